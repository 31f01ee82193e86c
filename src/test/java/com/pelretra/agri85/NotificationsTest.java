/*
 * Tests the notification list window on the test server's history for this device. The helpers
 * historique, lu and toutLire call the history routes with the device identifier from uid as
 * uidmat, so they always act on the same entries the app lists. Each test calls connecte first,
 * creates entries through historique, and opens the list from the side menu. Rows are 1-based and
 * the newest entry comes first.
 */
package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Job 12 of the issue: the device's notifications, grouped by date, unread marked, a click reads one and opens its link. */
public class NotificationsTest extends TestAppli
{
	/**
	 * Links under this address open inside the app; any other address goes to the browser.
	 */
	static final String SITE_NOTIFS = "https://www.notifs-demo.example/";

	/** Job 12: unread entries are marked; a click marks one read on the server, opens its page in FEN_Accueil and the count follows. */
	@Test
	public void lectureDepuisLaListe()
	{
		Appli appli = connecte();
		// Earlier entries are marked read first, so only the two added here count as unread; after
		// Orage is read, the unread count is 1.
		toutLire();
		// The add route answers with the new entry's id under id_notif_histo, and lu looks it up
		// by that id.
		int orage = historique("Orage", SITE_NOTIFS + "orage", null).get("id_notif_histo").getAsInt();
		historique("Marché", SITE_NOTIFS + "marche", null);
		appli.boutonGauche().cliquer("BTN_Notifications");
		// Marché was added last, so it is row 1 and Orage is row 2.
		assertEquals("Marché", titre(appli, 1));
		assertEquals("Orage", titre(appli, 2));
		for (int i = 1; i <= 2; i++)
		{
			// An unread row shows the unread image and a bold type label.
			assertTrue(ligne(appli, i).get("IMG_NotificationLue").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
			assertTrue(ligne(appli, i).get("LIB_TYPE").getProp(EWDPropriete.PROP_POLICEGRAS).getBoolean());
		}
		appli.selectionner("ZR_Notifications", 2);
		assertTrue(lu(orage));
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals(SITE_NOTIFS + "orage", appli.champ("HTM_Site").getValeur().getString());
		// The window title comes from titre_page, which historique builds as "Page " followed by
		// the title.
		assertEquals("Page Orage", appli.activite().getTitle().toString());
		assertEquals("1", appli.champ("LIB_NbNotifications").getValeur().getString());
		appli.boutonGauche().cliquer("BTN_Notifications");
		assertFalse(ligne(appli, 2).get("IMG_NotificationLue").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(ligne(appli, 2).get("LIB_TYPE").getProp(EWDPropriete.PROP_POLICEGRAS).getBoolean());
	}

	/** Job 12: a group starts at each date, headed Aujourd'hui, Hier or the date itself. */
	@Test
	public void groupesParDate()
	{
		Appli appli = connecte();
		// An explicit old date; entries with a null date are left for the server to date, and this
		// test expects them under today.
		historique("Ancienne", SITE_NOTIFS + "a", LocalDateTime.of(2020, 3, 5, 10, 0));
		historique("Veille tôt", SITE_NOTIFS + "b", LocalDate.now().minusDays(1).atTime(7, 0));
		historique("Veille", SITE_NOTIFS + "c", LocalDate.now().minusDays(1).atTime(8, 0));
		historique("Du jour", SITE_NOTIFS + "d", null);
		appli.boutonGauche().cliquer("BTN_Notifications");
		assertEquals("Aujourd'hui", rupture(appli, "Du jour"));
		assertEquals("Hier", rupture(appli, "Veille"));
		// Veille tôt, at 7:00, sorts after Veille, at 8:00, on the same day, so its row gets no
		// header of its own.
		assertEquals(null, rupture(appli, "Veille tôt"));
		// Dates older than yesterday are headed dd/MM/yyyy.
		assertEquals("05/03/2020", rupture(appli, "Ancienne"));
	}

	/** Job 12: an unreachable link shows the type and title (the row turns read); an address off the notifications site goes to the browser. */
	@Test
	public void liensInaccessibleEtExterne()
	{
		Appli appli = connecte();
		int panne = historique("Panne", SITE_NOTIFS + "api/absente", null).get("id_notif_histo").getAsInt();
		appli.boutonGauche().cliquer("BTN_Notifications").selectionner("ZR_Notifications", 1);
		// Type "1" is shown as Alertes météo, followed by the entry's title, when the page cannot
		// load.
		assertEquals("Alertes météo\r\nPanne", appli.dernierMessage());
		assertTrue(lu(panne));
		// The app stays on the list, where the row now shows the read background in place of the
		// unread image.
		assertEquals("FEN_NotificationsAffichage", appli.fenetre().getNomFenetre());
		assertFalse(ligne(appli, 1).get("IMG_NotificationLue").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(ligne(appli, 1).get("IMG_FondNotificationLue").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		appli.retour();
		// This address is outside SITE_NOTIFS, so selecting the entry hands it to the browser.
		historique("Ailleurs", "https://www.meteo-vendee.example/bulletin", null);
		appli.boutonGauche().cliquer("BTN_Notifications").selectionner("ZR_Notifications", 1);
		// The last external intent is the one sent by this click.
		Intent navigateur = appli.intentsExternes().get(appli.intentsExternes().size() - 1);
		assertEquals(Intent.ACTION_VIEW, navigateur.getAction());
		assertEquals(Uri.parse("https://www.meteo-vendee.example/bulletin"), navigateur.getData());
	}

	private static WDObjet ligne(Appli appli, int i)
	{
		return appli.champ("ZR_Notifications").get(i);
	}

	private static String titre(Appli appli, int i)
	{
		return ligne(appli, i).get("LIB_Titre").getProp(EWDPropriete.PROP_LIBELLE).getString();
	}

	/**
	 * Returns the group header text of the first row with this title, or null when no group starts
	 * at that row. It fails when no row has the title.
	 */
	private static String rupture(Appli appli, String titre)
	{
		WDZoneRepetee zr = (WDZoneRepetee) appli.champ("ZR_Notifications");
		for (int i = 1; i <= zr.getNbLignes(); i++)
		{
			if (titre(appli, i).equals(titre))
			{
				return zr.isRuptureVisible(i) ? ligne(appli, i).get("LIB_DateRupture").getValeur().getString() : null;
			}
		}
		throw new AssertionError("Pas de ligne " + titre);
	}

	static String uid()
	{
		return WDAPISys.sysIdentifiant().getString();
	}

	/**
	 * The date is sent as yyyy-MM-dd HH:mm:ss, so 5 March 2020 at 10:00 becomes 2020-03-05
	 * 10:00:00. A null date is not sent at all.
	 */
	static JsonObject historique(String titre, String url, LocalDateTime date)
	{
		JsonObject b = new JsonObject();
		b.addProperty("uidmat", uid());
		b.addProperty("titre", titre);
		b.addProperty("message", "Message " + titre);
		b.addProperty("url", url);
		b.addProperty("titre_page", "Page " + titre);
		b.addProperty("type", "1");
		if (date != null)
		{
			b.addProperty("date", date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		}
		return api("notification_histo/add/85", b).getAsJsonObject();
	}

	/**
	 * FLAG true means read. The first entry with this id decides, and a missing id fails the test.
	 */
	static boolean lu(int id)
	{
		for (JsonElement e : api("notification_histo/85/" + uid(), null).getAsJsonArray())
		{
			if (e.getAsJsonObject().get("id").getAsInt() == id)
			{
				return e.getAsJsonObject().get("FLAG").getAsBoolean();
			}
		}
		throw new AssertionError("Pas d'entrée " + id);
	}

	/**
	 * One update call per entry in the device's history, each setting lecture to true.
	 */
	static void toutLire()
	{
		for (JsonElement e : api("notification_histo/85/" + uid(), null).getAsJsonArray())
		{
			JsonObject l = new JsonObject();
			l.addProperty("uidmat", uid());
			l.add("id_notification", e.getAsJsonObject().get("id"));
			l.addProperty("lecture", true);
			api("notification_histo/update/85", l);
		}
	}

	/**
	 * Reads the app's preference file, named after the package with ".parametres" added, and gives
	 * "" when the key is absent.
	 */
	static String parametre(String nom)
	{
		Context c = RuntimeEnvironment.getApplication();
		return c.getSharedPreferences(c.getPackageName() + ".parametres", Context.MODE_PRIVATE).getString(nom, "");
	}
}
