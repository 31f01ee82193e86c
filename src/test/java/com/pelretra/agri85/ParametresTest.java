package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/** Jobs 11 and 16 of the issue: the settings (location tracking, notification types) and the positions sent. */
public class ParametresTest extends TestAppli
{
	private static int ms_positions;

	/** Job 11: the switch shows the stored setting, also at the next start; off stores Inactif and stops tracking, on stores Actif and tracks again. */
	@Test
	public void suiviGeolocalisation()
	{
		Appli appli = parametres();
		assertEquals("1", appli.champ("INT_GEOLOCALISATION").getValeur().getString());
		appli.basculer("INT_GEOLOCALISATION");
		assertEquals("Inactif", NotificationsTest.parametre("Suivi géolocalisation"));
		assertTrue(shadowOf(localisation()).getLocationUpdateListeners().isEmpty());
		int positions = serveur.getPositions().size();
		position(appli, 46.67, -1.43);
		assertEquals(positions, serveur.getPositions().size());
		appli.basculer("INT_GEOLOCALISATION");
		assertEquals("Actif", NotificationsTest.parametre("Suivi géolocalisation"));
		position(appli, 46.67, -1.43);
		assertEquals(positions + 1, serveur.getPositions().size());
		appli.basculer("INT_GEOLOCALISATION");
		assertEquals("0", Appli.demarrer().boutonGauche().cliquer("BTN_Parametres").champ("INT_GEOLOCALISATION").getValeur().getString());
	}

	/** Job 11: the types come from the server with their state; a change is sent, and switching on shows the type's extra information. */
	@Test
	public void notificationsParametrees()
	{
		Appli appli = parametres();
		List<String> libelles = List.of("Alertes météo", "Actualités agricoles", "Cours des marchés", "Formations et événements");
		for (int i = 1; i <= 4; i++)
		{
			assertEquals(libelles.get(i - 1), ligne(appli, i).get("LIB_Notification").getProp(EWDPropriete.PROP_LIBELLE).getString());
			assertEquals(actif(libelles.get(i - 1)).equals("Y"), ligne(appli, i).get("INT_Notification").getBoolean());
		}
		appli.basculer(ligne(appli, 3).get("INT_Notification"));
		assertEquals("Bulletin hebdomadaire des cotations", appli.dernierMessage());
		assertEquals("Y", actif("Cours des marchés"));
		appli.basculer(ligne(appli, 3).get("INT_Notification"));
		assertEquals("N", actif("Cours des marchés"));
		assertEquals("Bulletin hebdomadaire des cotations", appli.dernierMessage());
	}

	/** Job 11: offline, a switch goes back to its state, the server keeps it, and the network message tells why. */
	@Test
	public void notificationHorsLigne()
	{
		Appli appli = parametres();
		String avant = actif("Actualités agricoles");
		boolean affiche = ligne(appli, 2).get("INT_Notification").getBoolean();
		appli.reseau(false).basculer(ligne(appli, 2).get("INT_Notification"));
		assertEquals(affiche, ligne(appli, 2).get("INT_Notification").getBoolean());
		assertEquals("Le réseau est déconnecté ou inaccessible. Veuillez vous reconnecter.\nImpossible de modifier le paramètrage des notifications.",
			appli.dernierMessage());
		assertEquals(avant, actif("Actualités agricoles"));
	}

	/** Job 11: opened offline, the settings say the list could not be loaded and show no type. */
	@Test
	public void listeHorsLigne()
	{
		Appli appli = connecte().reseau(false).boutonGauche().cliquer("BTN_Parametres");
		assertEquals("Impossible de charger la liste des notifications.", appli.dernierMessage());
		assertEquals(0, ((WDZoneMultiligne) appli.champ("ZM_Notification")).getNbLignes());
	}

	/** Job 16: the start asks for the location permission; allowed, each location update sends the device's position to the server. */
	@Test
	public void positionEnvoyee()
	{
		assertFalse(autorise());
		Appli appli = connecte();
		assertTrue(autorise());
		int avant = serveur.getPositions().size();
		position(appli, 46.67, -1.43);
		position(appli, 46.5, -1.78);
		List<JsonObject> positions = serveur.getPositions();
		assertEquals(avant + 2, positions.size());
		JsonObject p = positions.get(positions.size() - 1);
		assertEquals(NotificationsTest.uid(), p.get("uidmat").getAsString());
		assertEquals(46.5, p.get("lat").getAsDouble(), 1e-9);
		assertEquals(-1.78, p.get("lng").getAsDouble(), 1e-9);
		assertTrue(p.get("lastupdate_date").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	/** Job 16: the location permission refused at start, nothing is tracked or sent. */
	@Test
	public void autorisationRefusee()
	{
		Appli.refuserAutorisation();
		Appli appli = connecte();
		assertFalse(autorise());
		assertTrue(shadowOf(localisation()).getLocationUpdateListeners().isEmpty());
		int avant = serveur.getPositions().size();
		position(appli, 46.67, -1.43);
		assertEquals(avant, serveur.getPositions().size());
	}

	private static boolean autorise()
	{
		return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	private static Appli parametres()
	{
		return connecte().boutonGauche().cliquer("BTN_Parametres");
	}

	private static WDObjet ligne(Appli appli, int i)
	{
		return appli.champ("ZM_Notification").get(i);
	}

	private static String actif(String libelle)
	{
		for (var e : api("notification/85/" + NotificationsTest.uid(), null).getAsJsonArray())
		{
			if (e.getAsJsonObject().get("libelle_notification").getAsString().equals(libelle))
			{
				return e.getAsJsonObject().get("actif").getAsString();
			}
		}
		throw new AssertionError(libelle);
	}

	private static LocationManager localisation()
	{
		return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
	}

	private static void position(Appli appli, double lat, double lng)
	{
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		l.setTime(System.currentTimeMillis());
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + 61_000_000_000L * ms_positions++);
		appli.executer(() -> shadowOf(localisation()).simulateLocation(l));
	}
}
