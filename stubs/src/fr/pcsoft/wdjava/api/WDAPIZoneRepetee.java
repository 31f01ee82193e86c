// Stand-in for the runtime's repeated zone functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee
{
	/** Adds a row whose values fill the attributes in declaration order; returns the new row's index. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zone, WDObjet[] valeurs)
	{
		return new WDEntier4(zone.checkType(WDZoneRepetee.class).ajouterLigne(valeurs));
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zone)
	{
		zone.checkType(WDZoneRepetee.class).supprimerTout();
	}
}
