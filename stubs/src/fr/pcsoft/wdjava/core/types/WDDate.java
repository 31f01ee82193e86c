// Stand-in for the runtime's date (and date-time) value, written from the app's callers.
// A date reads as "AAAAMMJJ", a date-time as "AAAAMMJJHHMMSSCC" (CC = hundredths).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDDate extends WDObjet
{
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter DATE_HEURE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	private LocalDateTime m_dateHeure;
	private final boolean m_avecHeure;

	/** Today. */
	public WDDate()
	{
		this(LocalDate.now());
	}

	public WDDate(LocalDate date)
	{
		m_dateHeure = date.atStartOfDay();
		m_avecHeure = false;
	}

	public WDDate(LocalDateTime dateHeure)
	{
		m_dateHeure = dateHeure;
		m_avecHeure = true;
	}

	public LocalDateTime getDateHeure()
	{
		return m_dateHeure;
	}

	@Override
	public String getString()
	{
		if (!m_avecHeure)
		{
			return m_dateHeure.format(DATE);
		}
		return m_dateHeure.format(DATE_HEURE) + String.format("%02d", m_dateHeure.getNano() / 10_000_000);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet u = valeurBase(v);
		LocalDateTime dh;
		if (u instanceof WDDate d)
		{
			dh = d.m_dateHeure;
		}
		else
		{
			String s = u.getString().trim();
			try
			{
				dh = LocalDate.parse(s.substring(0, Math.min(8, s.length())), DATE).atStartOfDay();
				if (s.length() >= 14)
				{
					dh = LocalDateTime.parse(s.substring(0, 14), DATE_HEURE).plusNanos(s.length() >= 16 ? Integer.parseInt(s.substring(14, 16)) * 10_000_000L : 0);
				}
			}
			catch (DateTimeParseException | NumberFormatException e)
			{
				throw new WDException("Date invalide : " + s);
			}
		}
		m_dateHeure = m_avecHeure ? dh : dh.toLocalDate().atStartOfDay();
	}

	@Override
	public void opDecProp(EWDPropriete p, WDObjet v)
	{
		if (p != EWDPropriete.PROP_JOUR)
		{
			super.opDecProp(p, v);
			return;
		}
		m_dateHeure = m_dateHeure.minusDays(v.getInt());
	}
}
