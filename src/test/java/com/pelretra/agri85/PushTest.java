package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.notification.WDRecepteurNotificationPush;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Jobs 14 and 15 of the issue: push reception, and what happens when the connection comes back. */
public class PushTest extends TestAppli
{
	/** Job 14: a push marks its entry read, refreshes the unread count and shows its page in FEN_Accueil. */
	@Test
	public void pushRecu()
	{
		Appli appli = connecte();
		NotificationsTest.toutLire();
		JsonObject orage = NotificationsTest.historique("Orage", NotificationsTest.SITE_NOTIFS + "orage", null);
		NotificationsTest.historique("Marché", NotificationsTest.SITE_NOTIFS + "marche", null);
		appli.executer(() -> push(orage));
		assertEquals(NotificationsTest.SITE_NOTIFS + "orage", appli.champ("HTM_Site").getValeur().getString());
		assertEquals("Page Orage", appli.activite().getTitle().toString());
		assertTrue(NotificationsTest.lu(orage.get("id_notif_histo").getAsInt()));
		assertEquals("1", appli.champ("LIB_NbNotifications").getValeur().getString());
	}

	/** Job 14: a push that starts the app (user remembered) opens FEN_Accueil on its page. */
	@Test
	public void pushDemarreAppli()
	{
		connecte();
		JsonObject orage = NotificationsTest.historique("Orage", NotificationsTest.SITE_NOTIFS + "orage", null);
		WDAbstractLanceur.reinitialiser();
		new WDRecepteurNotificationPush().onReceive(application(), intentPush(orage));
		Intent lancement = shadowOf(application()).getNextStartedActivity();
		Appli appli = Appli.demarrer(lancement.getExtras());
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals(NotificationsTest.SITE_NOTIFS + "orage", appli.champ("HTM_Site").getValeur().getString());
		assertTrue(NotificationsTest.lu(orage.get("id_notif_histo").getAsInt()));
	}

	/** Job 14: the push closes the window in front, and from FEN_ChangerMDP FEN_CompteUtilisateur under it too. */
	@Test
	public void pushFermeLaFenetreEnFace()
	{
		Appli appli = connecte().boutonGauche().cliquer("BTN_Parametres");
		JsonObject orage = NotificationsTest.historique("Orage", NotificationsTest.SITE_NOTIFS + "orage", null);
		appli.executer(() -> push(orage));
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		JsonObject marche = NotificationsTest.historique("Marché", NotificationsTest.SITE_NOTIFS + "marche", null);
		appli.boutonGauche().cliquer("BTN_MonCompte").cliquer("BTN_ChangerMDP").executer(() -> push(marche));
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals(NotificationsTest.SITE_NOTIFS + "marche", appli.champ("HTM_Site").getValeur().getString());
	}

	/** Job 14: on FEN_Login (logged out), a push keeps the login window; its page opens once the user logs in. */
	@Test
	public void pushSurLogin()
	{
		Appli appli = connecte().boutonGauche().cliquer("BTN_Deconnexion");
		JsonObject orage = NotificationsTest.historique("Orage", NotificationsTest.SITE_NOTIFS + "orage", null);
		appli.executer(() -> push(orage));
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
		assertTrue(NotificationsTest.lu(orage.get("id_notif_histo").getAsInt()));
		appli.cliquer("BTN_Connexion");
		assertEquals(NotificationsTest.SITE_NOTIFS + "orage", appli.champ("HTM_Site").getValeur().getString());
	}

	/** Job 15: back online, the token is sent again, the user reloaded into the menu and the unread count refreshed; online again, nothing is resent. */
	@Test
	public void retourEnLigne()
	{
		String mail = "reseau@agri85.example";
		api("utilisateurs/add/85", JsonParser.parseString("{\"mail\":\"" + mail + "\",\"pass\":\"Reseau85\",\"nom\":\"Durand\",\"prenom\":\"Paul\"}").getAsJsonObject());
		Appli appli = Appli.demarrer().saisir("SAI_Mail", mail).saisir("SAI_MotDePasse", "Reseau85").cliquer("BTN_Connexion");
		NotificationsTest.toutLire();
		appli.reseau(true);
		int jetons = jetonsEnvoyes();
		appli.reseau(false);
		api("utilisateurs/update/85", JsonParser.parseString("{\"session\":\"" + NotificationsTest.parametre("JETON") + "\",\"mail\":\"" + mail
			+ "\",\"nom\":\"Durand\",\"prenom\":\"Pierre\"}").getAsJsonObject());
		NotificationsTest.historique("Orage", NotificationsTest.SITE_NOTIFS + "orage", null);
		assertEquals("Bonjour Durand Paul", appli.champ("LIB_MessageUtilisateur").getValeur().getString());
		appli.reseau(true);
		assertEquals(jetons + 1, jetonsEnvoyes());
		assertEquals("Bonjour Durand Pierre", appli.champ("LIB_MessageUtilisateur").getValeur().getString());
		assertEquals("1", appli.champ("LIB_NbNotifications").getValeur().getString());
		appli.reseau(true);
		assertEquals(jetons + 1, jetonsEnvoyes());
	}

	/** Job 15: a session ended on the server while offline gives, back online, the menu of a visitor. */
	@Test
	public void retourEnLigneSessionExpiree()
	{
		Appli appli = connecte();
		assertTrue(menu(appli).contains("Mon exploitation"));
		appli.reseau(false);
		api("utilisateurs/logout/85/" + NotificationsTest.parametre("JETON"), null);
		appli.reseau(true);
		assertFalse(menu(appli).contains("Mon exploitation"));
		assertTrue(menu(appli).contains("Actualités"));
	}

	/** Job 15: back online on FEN_Login after a logout, the token is sent again and the login window stays. */
	@Test
	public void retourEnLigneApresDeconnexion()
	{
		Appli appli = connecte().boutonGauche().cliquer("BTN_Deconnexion");
		int jetons = jetonsEnvoyes();
		appli.reseau(false).reseau(true);
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
		assertEquals(jetons + 1, jetonsEnvoyes());
	}

	private static Application application()
	{
		return RuntimeEnvironment.getApplication();
	}

	private static Intent intentPush(JsonObject contenu)
	{
		return new Intent("com.pelretra.agri85.NOTIF_PUSH").putExtra("title", contenu.get("title").getAsString())
			.putExtra("message", "Nouvelle alerte").putExtra("content", contenu.toString());
	}

	private static void push(JsonObject contenu)
	{
		application().sendBroadcast(intentPush(contenu));
	}

	private static int jetonsEnvoyes()
	{
		return (int) serveur.getRequetes().stream().filter(r -> r.contains("/api/firebase/update/85")).count();
	}

	private static List<String> menu(Appli appli)
	{
		WDZoneRepetee zr = (WDZoneRepetee) appli.champ("ZR_Menu");
		List<String> titres = new ArrayList<>();
		for (int i = 1; i <= zr.getNbLignes(); i++)
		{
			titres.add(zr.get(i).get("LIB_Titre").getProp(EWDPropriete.PROP_LIBELLE).getString());
		}
		return titres;
	}
}
