// Stand-in for the runtime's variant, written from the app's callers.
// Holds a simple value, or the object / array read from JSON (members and elements are variants themselves).
package fr.pcsoft.wdjava.core.types;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDVariant extends WDObjet
{
	private WDObjet m_valeur;
	private Map<String, WDObjet> m_membres;
	private List<WDObjet> m_elements;

	public WDVariant()
	{
	}

	/** The variant for a value read by org.json (JSONObject, JSONArray, String, Number, Boolean, JSONObject.NULL). */
	public static WDVariant depuisJSON(Object json)
	{
		WDVariant v = new WDVariant();
		if (json instanceof JSONObject o)
		{
			v.m_membres = new LinkedHashMap<>();
			for (Iterator<String> it = o.keys(); it.hasNext();)
			{
				String cle = it.next();
				v.m_membres.put(cle, depuisJSON(o.opt(cle)));
			}
		}
		else if (json instanceof JSONArray a)
		{
			v.m_elements = new ArrayList<>();
			for (int i = 0; i < a.length(); i++)
			{
				v.m_elements.add(depuisJSON(a.opt(i)));
			}
		}
		else if (json instanceof String s)
		{
			v.m_valeur = new WDChaineU(s);
		}
		else if (json instanceof Boolean b)
		{
			v.m_valeur = new WDBooleen(b);
		}
		else if (json instanceof Number n)
		{
			boolean entier = (n instanceof Integer || n instanceof Long) && n.longValue() == n.intValue();
			v.m_valeur = entier ? new WDEntier4(n.intValue()) : new WDReel(n.doubleValue());
		}
		return v;
	}

	private boolean estStructure()
	{
		return m_membres != null || m_elements != null;
	}

	/** Elements of an array, values of an object's members, nothing otherwise. */
	public List<WDObjet> getElements()
	{
		return m_elements != null ? m_elements : m_membres != null ? new ArrayList<>(m_membres.values()) : new ArrayList<>();
	}

	@Override
	public WDObjet getValeur()
	{
		return estStructure() ? this : m_valeur != null ? m_valeur : NULL;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet u = valeurBase(v);
		if (u == this)
		{
			return;
		}
		m_valeur = null;
		m_membres = null;
		m_elements = null;
		if (u instanceof WDVariant w)
		{
			m_membres = w.m_membres;
			m_elements = w.m_elements;
		}
		else if (u instanceof WDEntier4 || u instanceof WDBooleen)
		{
			m_valeur = u instanceof WDEntier4 ? new WDEntier4(u.getInt()) : new WDBooleen(u.getBoolean());
		}
		else if (u instanceof WDReel || u instanceof WDChaineU || u instanceof WDBuffer)
		{
			m_valeur = u instanceof WDReel ? new WDReel(u.getDouble()) : u instanceof WDBuffer ? new WDBuffer(u.getDonneeBinaire()) : new WDChaineU(u.getString());
		}
		else if (!u.isNull() && !(u instanceof WDVoid))
		{
			m_valeur = u;
		}
	}

	/** Member of a JSON object; an absent member (or a member of an empty variant) reads as an empty variant. */
	@Override
	public WDObjet get(String nom)
	{
		if (m_membres != null || (m_elements == null && m_valeur == null))
		{
			WDObjet v = m_membres != null ? m_membres.get(nom) : null;
			return v != null ? v : new WDVariant();
		}
		return super.get(nom);
	}

	/** 1-based element of an array. */
	@Override
	public WDObjet get(int indice)
	{
		return m_elements == null ? super.get(indice) : WDTableauSimple.element(m_elements, indice);
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return m_membres != null ? get(indice.getString()) : m_elements != null ? get(indice.getInt()) : super.get(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_OCCURRENCE && (estStructure() || m_valeur == null))
		{
			return new WDEntier4(getElements().size());
		}
		if (p == EWDPropriete.PROP_MEMBRE && (m_membres != null || m_valeur == null))
		{
			// the member list: each element reads as the member's value, PROP_NOM gives its name
			WDVariant liste = new WDVariant();
			liste.m_elements = new ArrayList<>();
			if (m_membres != null)
			{
				for (Map.Entry<String, WDObjet> e : m_membres.entrySet())
				{
					liste.m_elements.add(new Membre(e.getKey(), e.getValue()));
				}
			}
			return liste;
		}
		return super.getProp(p);
	}

	private static final class Membre extends WDObjet
	{
		private final String m_nom;
		private final WDObjet m_valeur;

		Membre(String nom, WDObjet valeur)
		{
			m_nom = nom;
			m_valeur = valeur;
		}

		@Override
		public WDObjet getValeur()
		{
			return m_valeur;
		}

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			return p == EWDPropriete.PROP_NOM ? new WDChaineU(m_nom) : super.getProp(p);
		}
	}
}
