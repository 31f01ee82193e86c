/*
 * Builds both list services inside the app and calls fWD_lister twice on the same objects. The
 * occurrence counts go into n: even slots hold the types and odd slots the history, with 0 and 1
 * for the first pass and 2 and 3 for the second.
 */
package com.pelretra.agri85.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.pelretra.agri85.Appli;
import com.pelretra.agri85.TestAppli;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.EWDPropriete;

/** Jobs 11 and 12 of the issue: listing the notification types or the device's notifications again on the same service gives the server's rows once. */
public class ListerTest extends TestAppli
{
	@Test
	public void listerDeNouveauRemplaceLesLignes()
	{
		Appli appli = connecte();
		JsonObject b = new JsonObject();
		b.addProperty("uidmat", WDAPISys.sysIdentifiant().getString());
		b.addProperty("titre", "Orage");
		b.addProperty("type", "1");
		// Adds one entry of type 1 for this device, so the history list has exactly one row to
		// expect at 654.
		api("notification_histo/add/85", b);
		int[] n = new int[4];
		appli.executer(() -> {
			GWDCcD_WebServiceNotification types = new GWDCcD_WebServiceNotification(GWDPAgri85.getInstance().vWD_gsCodeAgri);
			GWDCcD_WebServiceNotificationsAffichage historique = new GWDCcD_WebServiceNotificationsAffichage();
			for (int i = 0; i < 2; i++)
			{
				types.fWD_lister();
				historique.fWD_lister();
				n[2 * i] = types.pWD_p_tabNotifications.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
				n[2 * i + 1] = historique.pWD_p_tabNotifications.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
			}
		});
		assertEquals(4, n[0]);
		assertEquals(1, n[1]);
		// Equal counts mean the second listing replaced the rows. Appending would give 4 + 4 = 8
		// types here.
		assertEquals(n[0], n[2]);
		assertEquals(n[1], n[3]);
	}
}
