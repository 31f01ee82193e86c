// Stand-in for the runtime's string functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPIChaine
{
	/** Returned by extraitChaine when the requested field does not exist (ASCII end of transmission). */
	public static final String FIN_EXTRACTION = "\u0004";

	/** caractType flags (a character can carry several). */
	public static final int CT_CHIFFRE = 1, CT_MAJUSCULE = 2, CT_MINUSCULE = 4, CT_ESPACE = 8, CT_PONCTUATION = 16,
		CT_ALPHANUMERIQUE = 256, CT_LETTRE = 1024;

	/** Length in characters (in bytes for a buffer). */
	public static WDObjet taille(WDObjet s)
	{
		return new WDEntier4(s.getValeur() instanceof WDBuffer ? s.getDonneeBinaire().length : s.getString().length());
	}

	public static WDObjet UTF8VersChaine(WDObjet donnees)
	{
		return new WDChaineU(new String(donnees.getDonneeBinaire(), StandardCharsets.UTF_8));
	}

	public static WDObjet chaineVersUTF8(WDObjet s)
	{
		return new WDBuffer(s.getString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Category flags of the first character: CT_CHIFFRE, CT_MAJUSCULE, CT_MINUSCULE, CT_ESPACE, CT_PONCTUATION,
	 * CT_ALPHANUMERIQUE (letter or digit), CT_LETTRE. The callers' default mask 1280 = CT_LETTRE | CT_ALPHANUMERIQUE,
	 * i.e. "is a letter". 0 for an empty string.
	 */
	public static WDObjet caractType(String c)
	{
		if (c == null || c.isEmpty())
		{
			return new WDEntier4(0);
		}
		int cp = c.codePointAt(0), t = 0;
		if (Character.isDigit(cp))
		{
			t |= CT_CHIFFRE | CT_ALPHANUMERIQUE;
		}
		if (Character.isLetter(cp))
		{
			t |= CT_LETTRE | CT_ALPHANUMERIQUE;
		}
		if (Character.isUpperCase(cp))
		{
			t |= CT_MAJUSCULE;
		}
		if (Character.isLowerCase(cp))
		{
			t |= CT_MINUSCULE;
		}
		if (Character.isWhitespace(cp) || Character.isSpaceChar(cp))
		{
			t |= CT_ESPACE;
		}
		else if (!Character.isLetterOrDigit(cp) && !Character.isISOControl(cp))
		{
			t |= CT_PONCTUATION;
		}
		return new WDEntier4(t);
	}

	/** Non-zero (1) when s starts with debut, else 0. */
	public static WDObjet chaineCommencePar(WDObjet s, WDObjet debut)
	{
		return new WDEntier4(s.getString().startsWith(debut.getString()) ? 1 : 0);
	}

	public static WDObjet contient(WDObjet s, WDObjet cherche)
	{
		return new WDBooleen(s.getString().contains(cherche.getString()));
	}

	/** Field n (1-based) of s split on sep; FIN_EXTRACTION when there is no such field. */
	public static WDObjet extraitChaine(WDObjet s, int n, WDObjet sep)
	{
		String t = s.getString(), sp = sep.getString();
		if (n < 1 || sp.isEmpty())
		{
			return new WDChaineU(n == 1 ? t : FIN_EXTRACTION);
		}
		int debut = 0;
		for (int i = 1; i < n; i++)
		{
			int p = t.indexOf(sp, debut);
			if (p < 0)
			{
				return new WDChaineU(FIN_EXTRACTION);
			}
			debut = p + sp.length();
		}
		int fin = t.indexOf(sp, debut);
		return new WDChaineU(t.substring(debut, fin < 0 ? t.length() : fin));
	}

	public static WDObjet gauche(WDObjet s, int n)
	{
		String t = s.getString();
		return new WDChaineU(t.substring(0, Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet position(WDObjet s, WDObjet cherche)
	{
		return position(s, cherche, 1);
	}

	/**
	 * 1-based position of the first occurrence at or after debut, 0 if none (case-sensitive). When cherche is an
	 * array of strings, the earliest occurrence of any of its elements.
	 */
	public static WDObjet position(WDObjet s, WDObjet cherche, int debut)
	{
		String t = s.getString();
		int from = Math.max(0, debut - 1), best = -1;
		if (cherche.getValeur() instanceof WDTableauSimple)
		{
			int n = cherche.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
			for (int i = 1; i <= n; i++)
			{
				int p = t.indexOf(cherche.get(i).getString(), from);
				if (p >= 0 && (best < 0 || p < best))
				{
					best = p;
				}
			}
		}
		else
		{
			best = t.indexOf(cherche.getString(), from);
		}
		return new WDEntier4(best + 1);
	}

	/** Replaces every occurrence. */
	public static WDObjet remplace(WDObjet s, WDObjet cherche, WDObjet par)
	{
		String t = s.getString(), c = cherche.getString();
		return new WDChaineU(c.isEmpty() ? t : t.replace(c, par.getString()));
	}

	/** Drops the last n characters (the flag, always false in the callers, is not used). */
	public static WDObjet tronque(WDObjet s, int n, boolean option)
	{
		String t = s.getString();
		return new WDChaineU(t.substring(0, Math.max(0, t.length() - Math.max(0, n))));
	}

	/** True when the whole string matches the expression. */
	public static WDObjet verifieExpressionReguliere(WDObjet s, String expression)
	{
		return new WDBooleen(Pattern.compile(expression, Pattern.DOTALL).matcher(s.getString()).matches());
	}

	/** Replaces %1..%n with the arguments; other % sequences are kept. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... args)
	{
		String f = format.getString();
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < f.length(); i++)
		{
			int j = i + 1, num = 0;
			// longest run of digits that still names an argument (%12 with 12 arguments, else %1 then "2")
			while (f.charAt(i) == '%' && j < f.length() && Character.isDigit(f.charAt(j))
				&& num * 10 + (f.charAt(j) - '0') <= args.length)
			{
				num = num * 10 + (f.charAt(j++) - '0');
			}
			if (num >= 1)
			{
				r.append(args[num - 1].getString());
				i = j - 1;
			}
			else
			{
				r.append(f.charAt(i));
			}
		}
		return new WDChaineU(r.toString());
	}
}
