// Stand-in for the runtime's multiline zone functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public final class WDAPIZoneMultiligne
{
	/** Adds a dynamic row; returns its 1-based index. */
	public static WDObjet zmlAjouteLigne(WDObjet zone)
	{
		return new WDEntier4(zone.checkType(WDZoneMultiligne.class).ajouterLigne());
	}
}
