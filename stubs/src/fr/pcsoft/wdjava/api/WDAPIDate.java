// Stand-in for the runtime's date and time functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

public final class WDAPIDate
{
	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	public static WDObjet heureSys()
	{
		return new WDDate(LocalDateTime.now());
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDate(LocalDateTime.now());
	}

	/** Default format "JJ/MM/AAAA", the form of the first 10 characters of the server's DATE_FR. */
	public static WDObjet dateVersChaine(WDObjet date)
	{
		return dateVersChaine(date, "JJ/MM/AAAA");
	}

	/** Tokens: AAAA year, MM month, JJ day, HH hour, mm minutes, SS seconds; anything else is copied. */
	public static WDObjet dateVersChaine(WDObjet date, String format)
	{
		return new WDChaineU(formater(valeur(date), format, false));
	}

	/** Tokens: HH hour, MM or mm minutes, SS seconds. */
	public static WDObjet heureVersChaine(WDObjet heure, String format)
	{
		return new WDChaineU(formater(valeur(heure), format, true));
	}

	private static LocalDateTime valeur(WDObjet o)
	{
		if (o.getValeur() instanceof WDDate d)
		{
			return d.getDateHeure();
		}
		throw new WDException("Date or time value expected: " + o.getString());
	}

	private static String formater(LocalDateTime t, String f, boolean heure)
	{
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < f.length(); )
		{
			if (f.startsWith("AAAA", i))
			{
				r.append(String.format(Locale.ROOT, "%04d", t.getYear()));
				i += 4;
				continue;
			}
			String tk = f.startsWith("MM", i) ? "MM" : f.startsWith("mm", i) ? "mm" : f.startsWith("JJ", i) ? "JJ"
				: f.startsWith("HH", i) ? "HH" : f.startsWith("SS", i) ? "SS" : null;
			if (tk == null)
			{
				r.append(f.charAt(i++));
				continue;
			}
			int v = switch (tk)
			{
				case "MM" -> heure ? t.getMinute() : t.getMonthValue();
				case "mm" -> t.getMinute();
				case "JJ" -> t.getDayOfMonth();
				case "HH" -> t.getHour();
				default -> t.getSecond();
			};
			r.append(String.format(Locale.ROOT, "%02d", v));
			i += 2;
		}
		return r.toString();
	}
}
