/*
 * Tests that drive the app's own windows and procedures through the Appli helper, then check the
 * message shown, the posted notifications or the server's state read back with TestAppli.api. Each
 * test logs in with connecte() first, so FEN_Accueil is the window that retour() goes back to. The
 * private helpers share no state. logs and textesNotifications only read. ouvrir and vrai run
 * their call through appli.executer, and vrai returns the boolean that the call gives.
 * numeroVersionTester changes the agri85.serveur property that every later call reads, so it puts
 * the property back in a finally block.
 */
package com.pelretra.agri85.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import android.app.Notification;
import android.app.NotificationManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Vibrator;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelretra.agri85.Appli;
import com.pelretra.agri85.TestAppli;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class FenetresTestTest extends TestAppli
{
	/**
	 * The server keeps log entries in the order they were added, so logs().get(logs().size() - 1)
	 * is the newest entry.
	 */
	private static JsonArray logs()
	{
		return api("log/85", null).getAsJsonArray();
	}

	private static Appli ouvrir(Appli appli, WDObjet fenetre)
	{
		return appli.executer(() -> WDAPIFenetre.ouvreFille(fenetre));
	}

	/**
	 * A lambda cannot assign a local variable, so the result is passed out through a one-element
	 * array and read after executer returns.
	 */
	private static boolean vrai(Appli appli, java.util.function.Supplier<WDObjet> appel)
	{
		boolean[] r = new boolean[1];
		appli.executer(() -> r[0] = appel.get().getBoolean());
		return r[0];
	}

	/**
	 * Reads every notification posted so far from Robolectric's shadow NotificationManager.
	 * String.valueOf turns a notification that has no text into "null" instead of throwing.
	 */
	private static List<String> textesNotifications()
	{
		List<String> textes = new ArrayList<>();
		NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		for (Notification n : shadowOf(nm).getAllNotifications())
		{
			textes.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
		}
		return textes;
	}

	/** Job: FEN_NOTIFICATION_TEST shows the device id, the push token received at start and the server's logs. */
	@Test
	public void fenetreNotificationTest()
	{
		// Adds a log entry with a known title and text, so the list shown by BTN_LISTE_LOG can be
		// matched at 502, where the fields are joined by CRLF.
		JsonObject log = new JsonObject();
		log.addProperty("title", "Trace de test");
		log.addProperty("txt", "Texte de la trace");
		log.addProperty("type", "Test");
		api("log/add/85", log);

		Appli appli = ouvrir(connecte(), GWDPAgri85.getInstance().getFEN_NOTIFICATION_TEST());
		assertEquals("FEN_NOTIFICATION_TEST", appli.fenetre().getNomFenetre());
		appli.cliquer("BTN_UID_MATERIEL");
		// The expected message ends with the same device id that the app reads through
		// WDAPISys.sysIdentifiant, so it does not depend on the device the test runs on.
		assertEquals("Info identifiant unique de l'appareil : \n" + WDAPISys.sysIdentifiant().getString(), appli.dernierMessage());
		appli.cliquer("BTN_NOTIFICATION_TOKEN");
		assertTrue(appli.dernierMessage(), appli.dernierMessage().contains("Token réceptionné"));
		assertTrue(appli.dernierMessage(), appli.dernierMessage().contains("Votre token firebase a bien été transmis."));
		appli.cliquer("BTN_LISTE_LOG");
		assertTrue(appli.dernierMessage(), appli.dernierMessage().contains("\r\nTrace de test\r\nTexte de la trace\r\n"));
		appli.retour();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
	}

	/** Job: FEN_TEST_B, FEN_Test (its action-bar option, with no sliding menu to show) and FEN_TEST_A open and close. */
	@Test
	public void autresFenetresDeTest()
	{
		// This window is checked by the activity title, not by getNomFenetre.
		Appli appli = ouvrir(connecte(), GWDPAgri85.getInstance().getFEN_TEST_CLEMENT());
		assertEquals("FEN_TEST_CLEMENT", appli.activite().getTitle().toString());
		appli.retour();
		ouvrir(appli, GWDPAgri85.getInstance().getFEN_Test());
		assertEquals("FEN_Test", appli.fenetre().getNomFenetre());
		// RoboMenuItem(1) stands for the action-bar item with id 1. onOptionsItemSelected must
		// report it as handled, and the next line checks that no other window came up.
		appli.executer(() -> assertTrue(appli.activite().onOptionsItemSelected(new RoboMenuItem(1))));
		assertEquals("FEN_Test", appli.fenetre().getNomFenetre());
		appli.retour();
		// getFEN_TEST_DAMIEN opens the window named FEN_TEST_A.
		ouvrir(appli, GWDPAgri85.getInstance().getFEN_TEST_DAMIEN());
		assertEquals("FEN_TEST_A", appli.fenetre().getNomFenetre());
		appli.retour();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
	}

	/** Job: NumeroVersionTester is true when the app's version is the server's, and offline; false on another version. */
	@Test
	public void numeroVersionTester() throws IOException
	{
		Appli appli = connecte();
		// With the unchanged data file the app's version is the one the server reports, so the
		// check gives true.
		assertTrue(vrai(appli, () -> new GWDCcP_Accueil().fWD_numeroVersionTester()));

		Path donnees = Files.createTempFile("donnees", ".json");
		Files.writeString(donnees, Files.readString(Paths.get("stubs/server/donnees.json")).replace("\"ver_android\": \"1.3.0.0\"", "\"ver_android\": \"1.4.0.0\""));
		// Port 0 lets this second server pick a free port, so it can run next to the class's own
		// server.
		serveur.ServeurApi autre = new serveur.ServeurApi(0, donnees);
		autre.start();
		// The saved address is put back in finally. Without that, every later test in the class
		// would call this second server after it has been stopped.
		String base = System.getProperty("agri85.serveur");
		try
		{
			System.setProperty("agri85.serveur", "http://127.0.0.1:" + autre.getPort());
			assertFalse(vrai(appli, () -> new GWDCcP_Accueil().fWD_numeroVersionTester()));
			// Offline, the check must give true even though the reachable server now reports
			// another version.
			appli.reseau(false);
			assertTrue(vrai(appli, () -> new GWDCcP_Accueil().fWD_numeroVersionTester()));
		}
		finally
		{
			System.setProperty("agri85.serveur", base);
			autre.stop();
			Files.delete(donnees);
		}
	}

	/** NotificationTracer and GeoPositionTracer leave their log entry on the server; offline nothing is logged. */
	@Test
	public void tracesSurLeServeur()
	{
		Appli appli = connecte();
		assertTrue(vrai(appli, () -> GWDCPCOL_NotificationPush.fWD_notificationTracer(new WDNotification("Alerte", "Gel", "{\"url\":\"u\"}"))));
		JsonObject trace = logs().get(logs().size() - 1).getAsJsonObject();
		assertEquals("Recept. notif", trace.get("type").getAsString());
		assertEquals("85", trace.get("agri").getAsString());
		// The title carries the date as dd/MM/yyyy, then à, the time as HH:mm:ss, then the
		// notification's title "Alerte".
		assertTrue(trace.get("title").getAsString(), trace.get("title").getAsString().matches("Notif du \\d\\d/\\d\\d/\\d{4} à \\d\\d:\\d\\d:\\d\\d : Alerte"));
		// The message and the content are on separate lines joined by CRLF. The content is the
		// JSON passed as the third WDNotification argument.
		assertEquals("Message : Gel\r\nContenu : {\"url\":\"u\"}", trace.get("txt").getAsString());

		assertTrue(vrai(appli, () -> GWDCPCOL_GeoPosition.fWD_geoPositionTracer(new WDGeoPosition(46.67, -1.43))));
		trace = logs().get(logs().size() - 1).getAsJsonObject();
		assertEquals("Géolocalisation", trace.get("type").getAsString());
		assertEquals("Position gps de l'appareil : " + WDAPISys.sysIdentifiant().getString(), trace.get("title").getAsString());
		assertEquals("Latitude : 46.67 Longitude : -1.43", trace.get("txt").getAsString());

		// Counted before going offline. Offline the tracer must return false and leave the
		// server's log count unchanged.
		int avant = logs().size();
		appli.reseau(false);
		assertFalse(vrai(appli, () -> GWDCPCOL_NotificationPush.fWD_notificationTracer(new WDNotification("Alerte", "Gel", ""))));
		assertEquals(avant, logs().size());
	}

	/** FEN_Accueil's InfoHisto lists the pages visited, an outside run as one marker. */
	@Test
	public void infoHisto()
	{
		Appli appli = connecte().pageChargee("HTM_Site");
		WDChampHTML site = (WDChampHTML) appli.champ("HTM_Site");
		// The first call is a click on a link inside the site. The second loads a page on another
		// host. The expected history keeps the two site pages in visit order and reduces the
		// outside page to the single URLHorsSite marker.
		appli.executer(() -> site.lienClique("https://www.agri-site.example/actualites")).pageChargee("HTM_Site");
		appli.executer(() -> site.pageChargee("https://www.partenaire.example/a"));
		appli.executer(() -> GWDPAgri85.getInstance().getFEN_Accueil().fWD_infoHisto());
		assertEquals("\r\nhttps://www.agri-site.example/\r\nhttps://www.agri-site.example/actualites\r\nURLHorsSite", appli.dernierMessage());
	}

	/** FEN_TEST_B's procedures: a position and the device's own as notifications, the alert (vibration, light, notification), a container's first button run. */
	@Test
	public void proceduresFenTestB()
	{
		Appli appli = ouvrir(connecte(), GWDPAgri85.getInstance().getFEN_TEST_CLEMENT());
		GWDFFEN_TEST_CLEMENT fen = GWDPAgri85.getInstance().getFEN_TEST_CLEMENT();
		// The position must come back as notification text in the form "Latitude : 46.67 Longitude
		// : -1.43".
		appli.executer(() -> fen.fWD_recuperePosition(new WDGeoPosition(46.67, -1.43)));
		assertTrue(textesNotifications().toString(), textesNotifications().contains("Latitude : 46.67 Longitude : -1.43"));

		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(46.5);
		position.setLongitude(-1.75);
		// Feeds a location to the shadow LocationManager before fWD_procEtatGPS runs, and the
		// notification it posts must carry that location's 46.5 and -1.75.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(position);
		appli.executer(() -> fen.fWD_procEtatGPS(new WDEntier4(0)));
		assertTrue(textesNotifications().toString(), textesNotifications().contains("Latitude : 46.5 Longitude : -1.75"));

		// fWD_procTraitementEmailEnArrierePlan must start the vibrator and add exactly two
		// notifications, so the count is taken before the call.
		int avant = textesNotifications().size();
		appli.executer(fen::fWD_procTraitementEmailEnArrierePlan);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).isVibrating());
		assertTrue(textesNotifications().toString(), textesNotifications().contains("Latitude : "));
		assertEquals(avant + 2, textesNotifications().size());

		// FEN_NOTIFICATION_TEST is opened first, and that same window object is then passed to
		// fWD_executeBouton. The message shown must be the token information from its button.
		ouvrir(appli, GWDPAgri85.getInstance().getFEN_NOTIFICATION_TEST());
		appli.executer(() -> fen.fWD_executeBouton(GWDPAgri85.getInstance().getFEN_NOTIFICATION_TEST()));
		assertTrue(appli.dernierMessage(), appli.dernierMessage().startsWith("Infos de réception du token Firebase : "));
	}
}
