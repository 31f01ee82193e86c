// Stand-in for the runtime's program information functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe
{
	/**
	 * "LANCEMENT": "NOTIF_PUSH" when a push notification started this run, else "".
	 * "VERSION": the application's version.
	 */
	public static WDObjet exeInfo(String sInfo)
	{
		switch(sInfo.toUpperCase())
		{
			case "LANCEMENT": return new WDChaineU(WDAPINotificationPush.isLancementParNotification() ? "NOTIF_PUSH" : "");
			case "VERSION": return new WDChaineU(WDProjet.ms_instance.getVersionApplication());
			default: throw new WDException("exeInfo : information inconnue : " + sInfo);
		}
	}
}
