// Stand-in for the runtime's root value type, written from the app's callers.
// Wrappers (properties, instance holders, variants, UI controls) only override getValeur()/setValeur():
// every read operator below first delegates to the wrapped value, then applies the loosely typed rules
// of the language on plain values.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Runtime values get conversions, assignment, member access and operators by following getValeur()
 * while it returns another object; on a plain value, assignment and member or property access
 * throw a WDException naming the operation. Plain values share loose rules: ordering is numeric
 * when either side is a number type and both parse, else by string; null equals null, a zero
 * number or a simple value with empty text; + concatenates unless the left side is a number type
 * and the right parses, so "2" + 3 gives "23" but 2 + "3" gives 5. Whole sums within int range
 * without a WDReel operand become WDEntier4, others WDReel.
 */
public abstract class WDObjet
{
	public static final WDObjet NULL = new Nul();

	private static final class Nul extends WDObjet
	{
		@Override
		public boolean isNull()
		{
			return true;
		}
	}

	private static final Pattern NOMBRE = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

	/** The underlying value: this for a plain value, the wrapped value for a wrapper. */
	public WDObjet getValeur()
	{
		return this;
	}

	/** The plain value at the end of the wrapper chain (NULL for a Java null). */
	public static WDObjet valeurBase(WDObjet o)
	{
		if (o == null)
		{
			return NULL;
		}
		for (WDObjet v = o.getValeur(); v != o; v = o.getValeur())
		{
			o = v;
		}
		return o;
	}

	private WDObjet sous()
	{
		WDObjet v = getValeur();
		return v == this ? null : v;
	}

	private WDObjet sous(String operation)
	{
		WDObjet v = sous();
		if (v == null)
		{
			throw new WDException(operation + " impossible sur une valeur de type " + getClass().getSimpleName());
		}
		return v;
	}

	// ---- conversions

	public String getString()
	{
		WDObjet v = sous();
		return v != null ? v.getString() : "";
	}

	public double getDouble()
	{
		WDObjet v = sous();
		if (v != null)
		{
			return v.getDouble();
		}
		Double d = nombre(getString());
		return d != null ? d : 0;
	}

	public int getInt()
	{
		WDObjet v = sous();
		return v != null ? v.getInt() : (int) getDouble();
	}

	public boolean getBoolean()
	{
		WDObjet v = sous();
		if (v != null)
		{
			return v.getBoolean();
		}
		String s = getString().trim();
		Double d = nombre(s);
		return d != null ? d != 0 : !(s.equalsIgnoreCase("false") || s.equalsIgnoreCase("faux"));
	}

	/** Bytes of the value; a string gives its UTF-8 bytes. */
	public byte[] getDonneeBinaire()
	{
		WDObjet v = sous();
		return v != null ? v.getDonneeBinaire() : getString().getBytes(StandardCharsets.UTF_8);
	}

	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this))
		{
			return c.cast(this);
		}
		WDObjet v = sous();
		if (v != null)
		{
			return v.checkType(c);
		}
		throw new WDException(isNull() ? "Accès à un objet non alloué (" + c.getSimpleName() + " attendu)"
			: "Type incompatible : " + getClass().getSimpleName() + " au lieu de " + c.getSimpleName());
	}

	public boolean isNull()
	{
		WDObjet v = sous();
		return v != null && v.isNull();
	}

	public boolean isNotNull()
	{
		return !isNull();
	}

	public void liberer()
	{
		WDObjet v = sous();
		if (v != null)
		{
			v.liberer();
		}
	}

	// ---- assignment

	public void setValeur(WDObjet v)
	{
		sous("Affectation").setValeur(v);
	}

	public void setValeur(String v)
	{
		setValeur(new WDChaineU(v));
	}

	public void setValeur(boolean v)
	{
		setValeur(new WDBooleen(v));
	}

	public void setValeur(int v)
	{
		setValeur(new WDEntier4(v));
	}

	public void setValeur(byte[] v)
	{
		setValeur(new WDBuffer(v));
	}

	// ---- elements and properties

	public WDObjet get(String nom)
	{
		return sous("Accès au membre " + nom).get(nom);
	}

	public WDObjet get(int indice)
	{
		return sous("Accès à l'indice " + indice).get(indice);
	}

	public WDObjet get(WDObjet indice)
	{
		WDObjet v = sous();
		return v != null ? v.get(indice) : get(indice.getInt());
	}

	public WDObjet getProp(EWDPropriete p)
	{
		return sous("Lecture de " + p).getProp(p);
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		sous("Écriture de " + p).setProp(p, v);
	}

	public void setProp(EWDPropriete p, boolean v)
	{
		setProp(p, new WDBooleen(v));
	}

	public void setProp(EWDPropriete p, String v)
	{
		setProp(p, new WDChaineU(v));
	}

	public void opIncProp(EWDPropriete p, WDObjet v)
	{
		WDObjet s = sous();
		if (s != null)
		{
			s.opIncProp(p, v);
		}
		else
		{
			setProp(p, getProp(p).opPlus(v));
		}
	}

	public void opDecProp(EWDPropriete p, WDObjet v)
	{
		WDObjet s = sous();
		if (s != null)
		{
			s.opDecProp(p, v);
		}
		else
		{
			setProp(p, somme(valeurBase(getProp(p)), valeurBase(v), -1));
		}
	}

	// ---- operators

	public WDObjet opPlus(WDObjet o)
	{
		WDObjet s = sous();
		return s != null ? s.opPlus(o) : somme(this, valeurBase(o), 1);
	}

	public WDObjet opPlus(String o)
	{
		return opPlus(new WDChaineU(o));
	}

	public WDObjet opPlus(int o)
	{
		return opPlus(new WDEntier4(o));
	}

	public WDObjet opMoins(int o)
	{
		WDObjet s = sous();
		return s != null ? s.opMoins(o) : somme(this, new WDEntier4(o), -1);
	}

	public WDObjet opEtBinaire(WDObjet o)
	{
		return new WDEntier4(getInt() & o.getInt());
	}

	public void opInc()
	{
		WDObjet s = sous();
		if (s != null)
		{
			s.opInc();
		}
		else
		{
			setValeur(somme(this, new WDEntier4(1), -2));
		}
	}

	public boolean opEgal(WDObjet o)
	{
		WDObjet s = sous();
		return s != null ? s.opEgal(o) : egal(this, valeurBase(o));
	}

	public boolean opEgal(String o)
	{
		return opEgal(new WDChaineU(o));
	}

	public boolean opEgal(int o)
	{
		return opEgal(new WDEntier4(o));
	}

	public boolean opEgal(boolean o)
	{
		return opEgal(new WDBooleen(o));
	}

	public boolean opDiff(WDObjet o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(String o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(int o)
	{
		return !opEgal(o);
	}

	/** Loose equality: case, accents and spaces are ignored. */
	public boolean opEgalSouple(WDObjet o)
	{
		return souple(getString()).equals(souple(o.getString()));
	}

	public boolean opSup(WDObjet o)
	{
		return comparer(o) > 0;
	}

	public boolean opSup(int o)
	{
		return comparer(new WDEntier4(o)) > 0;
	}

	public boolean opSupEgal(int o)
	{
		return comparer(new WDEntier4(o)) >= 0;
	}

	public boolean opInf(WDObjet o)
	{
		return comparer(o) < 0;
	}

	public boolean opInf(int o)
	{
		return comparer(new WDEntier4(o)) < 0;
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(o) <= 0;
	}

	public boolean opInfEgal(int o)
	{
		return comparer(new WDEntier4(o)) <= 0;
	}

	/** True when the value equals one of the list. */
	public boolean opDans(WDObjet[] liste)
	{
		for (WDObjet o : liste)
		{
			if (opEgal(o))
			{
				return true;
			}
		}
		return false;
	}

	/** Character at a 1-based position ("" outside the string). */
	public WDObjet extraireChaine(int position)
	{
		String s = getString();
		return new WDChaineU(position >= 1 && position <= s.length() ? s.substring(position - 1, position) : "");
	}

	/** Characters from debut to fin, both 1-based and included. */
	public WDObjet extraireSousChaine(int debut, int fin)
	{
		String s = getString();
		debut = Math.max(debut, 1);
		fin = Math.min(fin, s.length());
		return new WDChaineU(debut <= fin ? s.substring(debut - 1, fin) : "");
	}

	// ---- rules on plain values

	private int comparer(WDObjet o)
	{
		WDObjet s = sous();
		if (s != null)
		{
			return s.comparer(o);
		}
		WDObjet b = valeurBase(o);
		if (estNombre(this) || estNombre(b))
		{
			Double x = nombre(this), y = nombre(b);
			if (x != null && y != null)
			{
				return Double.compare(x, y);
			}
		}
		return getString().compareTo(b.getString());
	}

	private static boolean egal(WDObjet a, WDObjet b)
	{
		if (a.isNull() || b.isNull())
		{
			WDObjet v = a.isNull() ? b : a;
			return v.isNull() || (estSimple(v) && (estNombre(v) ? v.getDouble() == 0 : v.getString().isEmpty()));
		}
		if (!estSimple(a) || !estSimple(b))
		{
			return a == b;
		}
		if (a instanceof WDBooleen || b instanceof WDBooleen)
		{
			return a.getBoolean() == b.getBoolean();
		}
		if (estNombre(a) || estNombre(b))
		{
			Double x = nombre(a), y = nombre(b);
			if (x != null && y != null)
			{
				return x.doubleValue() == y.doubleValue();
			}
		}
		return a.getString().equals(b.getString());
	}

	/** a + b (signe 1), a - b (signe -1), or a + b as a number (signe -2); a and b are plain values. */
	private static WDObjet somme(WDObjet a, WDObjet b, int signe)
	{
		Double x = nombre(a), y = nombre(b);
		if (signe == 1 && (!estNombre(a) || y == null))
		{
			return new WDChaineU(a.getString() + b.getString());
		}
		double r = (x != null ? x : 0) + (signe == -1 ? -1 : 1) * (y != null ? y : 0);
		boolean entier = !(a instanceof WDReel) && !(b instanceof WDReel) && r == Math.rint(r) && Math.abs(r) <= Integer.MAX_VALUE;
		return entier ? new WDEntier4((int) r) : new WDReel(r);
	}

	private static boolean estNombre(WDObjet o)
	{
		return o instanceof WDEntier4 || o instanceof WDReel || o instanceof WDBooleen;
	}

	private static boolean estSimple(WDObjet o)
	{
		return estNombre(o) || o instanceof WDChaineU || o instanceof WDBuffer || o instanceof WDDate || o instanceof WDVoid;
	}

	private static Double nombre(WDObjet o)
	{
		return estNombre(o) ? Double.valueOf(o.getDouble()) : nombre(o.getString());
	}

	/** The number written in s ("" is 0), or null when s is not a number. */
	private static Double nombre(String s)
	{
		s = s.trim();
		return s.isEmpty() ? Double.valueOf(0) : NOMBRE.matcher(s).matches() ? Double.valueOf(s) : null;
	}

	private static String souple(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}|\\s", "").toLowerCase(Locale.ROOT);
	}
}
