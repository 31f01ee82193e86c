// Stand-in for the runtime's repeated-zone break, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Break header (or footer) of a repeated zone, with its own fields, repeated in each row that opens a group. */
public class WDRuptureZR extends WDChamp
{
	final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private WDZoneRepetee m_zone;

	public void setZoneRepetee(WDZoneRepetee zone)
	{
		m_zone = zone;
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
		if (m_zone != null)
		{
			champ.rattacherZone(m_zone);
		}
	}

	public void setHauteur(int hauteur)
	{
		m_hauteur = hauteur;
	}

	public void setToujoursVisible(boolean toujours)
	{
	}
}
