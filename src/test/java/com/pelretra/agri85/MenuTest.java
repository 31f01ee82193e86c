package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fr.pcsoft.wdjava.api.WDAPISys;

public class MenuTest extends TestAppli
{
	private static final String SITE = "https://www.agri-site.example/";

	private static void notifier(String uid)
	{
		JsonObject n = new JsonObject();
		n.addProperty("uidmat", uid);
		n.addProperty("titre", "Vigilance orange");
		n.addProperty("message", "Vent fort");
		n.addProperty("url", "https://www.notifs-demo.example/vent");
		n.addProperty("titre_page", "Vent");
		n.addProperty("type", "1");
		api("notification_histo/add/85", n);
	}

	private static int nonLuesServeur(String uid)
	{
		int n = 0;
		for (JsonElement e : api("notification_histo/85/" + uid, null).getAsJsonArray())
		{
			n += e.getAsJsonObject().get("FLAG").getAsBoolean() ? 0 : 1;
		}
		return n;
	}

	private static String texte(Appli appli, String nom)
	{
		return appli.champ(nom).getValeur().getString();
	}

	private static boolean panneau(Appli appli)
	{
		return appli.fenetre().getSlidingMenu().isPanneauVisible();
	}

	/** Job: the menu greets the user, lists the server's options for the session, counts the unread notifications; an option loads its page. */
	@Test
	public void menuUtilisateurOptionsEtNonLues()
	{
		Appli appli = Appli.demarrer();
		String uid = WDAPISys.sysIdentifiant().getString();
		notifier(uid);
		appli.saisir("SAI_Mail", MAIL).saisir("SAI_MotDePasse", MOT_DE_PASSE).cliquer("BTN_Connexion").boutonGauche();
		assertTrue(panneau(appli));
		assertEquals("Bonjour Martin Jean", texte(appli, "LIB_MessageUtilisateur"));
		assertTrue(appli.ecran(), appli.ecran().contains("ZR_Menu: Accueil | Actualités | Productions | Mon exploitation | Contact\n"));
		assertEquals(String.valueOf(nonLuesServeur(uid)), texte(appli, "LIB_NbNotifications"));
		assertNotEquals("0", texte(appli, "LIB_NbNotifications"));

		appli.selectionner("ZR_Menu", 2);
		assertFalse(panneau(appli));
		assertEquals(SITE + "actualites", texte(appli, "HTM_Site"));
		assertEquals("Actualités", appli.activite().getTitle().toString());
	}

	/** An option with sub-options opens its level without loading a page; a sub-option loads; the first row goes back up. */
	@Test
	public void sousOptions()
	{
		Appli appli = connecte().boutonGauche().selectionner("ZR_Menu", 3);
		assertTrue(panneau(appli));
		assertEquals(SITE, texte(appli, "HTM_Site"));
		assertTrue(appli.ecran(), appli.ecran().contains("ZR_Menu: < Productions | Élevage | Grandes cultures | Maraîchage\n"));
		appli.selectionner("ZR_Menu", 3);
		assertEquals(SITE + "productions/grandes-cultures", texte(appli, "HTM_Site"));
		assertEquals("Grandes cultures", appli.activite().getTitle().toString());
		appli.boutonGauche().selectionner("ZR_Menu", 1);
		assertTrue(appli.ecran(), appli.ecran().contains("ZR_Menu: Accueil | Actualités | Productions | Mon exploitation | Contact\n"));
	}

	/** Offline an option closes the menu but keeps the page and title. */
	@Test
	public void optionHorsLigne()
	{
		Appli appli = connecte().reseau(false).boutonGauche().selectionner("ZR_Menu", 2);
		assertFalse(panneau(appli));
		assertEquals(SITE, texte(appli, "HTM_Site"));
		assertEquals("Accueil", appli.activite().getTitle().toString());
	}

	/** The unread count follows the server when a window opened from the menu closes. */
	@Test
	public void nonLuesApresFenetreFille()
	{
		Appli appli = connecte();
		int avant = Integer.parseInt(texte(appli, "LIB_NbNotifications"));
		notifier(WDAPISys.sysIdentifiant().getString());
		appli.boutonGauche().cliquer("BTN_APropos").retour();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals(String.valueOf(avant + 1), texte(appli, "LIB_NbNotifications"));
	}

	/** Job: A propos shows the server's page with the version text; Termes et conditions its page with no text. */
	@Test
	public void infosSite()
	{
		Appli appli = connecte().boutonGauche().cliquer("BTN_APropos");
		assertEquals("FEN_InfosSite", appli.fenetre().getNomFenetre());
		assertEquals("A Propos", appli.activite().getTitle().toString());
		assertEquals("https://www.app-site.example/a-propos.html", texte(appli, "HTM_InfosSite"));
		assertEquals("Version : 1.3.0.0\r\nDéveloppée par Exemple Studio.", texte(appli, "LIB_Complément"));

		appli.retour().boutonGauche().cliquer("BTN_TermesConditions");
		assertEquals("Termes et conditions", appli.activite().getTitle().toString());
		assertEquals("https://www.app-site.example/termes-et-conditions.html", texte(appli, "HTM_InfosSite"));
		assertEquals("", texte(appli, "LIB_Complément"));
		appli.retour();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
	}

	/** Offline the site info cannot load: the error box shows and back returns home. */
	@Test
	public void infosSiteHorsLigne()
	{
		Appli appli = connecte().reseau(false).boutonGauche().cliquer("BTN_APropos");
		assertTrue(appli.dernierMessage(), appli.dernierMessage().startsWith("Oups... Une erreur est survenue."));
		appli.retour();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
	}
}
