package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

/** Jobs 1-4 and 10 of the issue: start, login, remembered credentials, password reset, logout. */
public class ConnexionTest extends TestAppli
{
	/** Job 1: a first start shows FEN_Login, sends the push token to the server and starts location tracking. */
	@Test
	public void demarrage()
	{
		Appli appli = Appli.demarrer();
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
		assertTrue(parametre("Info token de notification"), parametre("Info token de notification").endsWith("Votre token firebase a bien été transmis."));
		assertFalse(shadowOf(localisation()).getLocationUpdateListeners().isEmpty());
	}

	/** Job 1: a start with the stored token of a valid session goes straight to FEN_Accueil with the user loaded. */
	@Test
	public void demarrageAvecJetonValide()
	{
		connecte();
		Appli appli = Appli.demarrer();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals("Bonjour Martin Jean", texte(appli, "LIB_MessageUtilisateur"));
	}

	/** Job 1: a stored token the server no longer accepts leaves the user on FEN_Login. */
	@Test
	public void demarrageAvecJetonRefuse()
	{
		connecte();
		api("utilisateurs/logout/85/" + parametre("JETON"), null);
		assertEquals("FEN_Login", Appli.demarrer().fenetre().getNomFenetre());
	}

	/** Job 1: with tracking set Inactif in the settings, the next start does not track the location. */
	@Test
	public void demarrageSuiviInactif()
	{
		connecte().boutonGauche().cliquer("BTN_Parametres").basculer("INT_GEOLOCALISATION");
		assertEquals("Inactif", parametre("Suivi géolocalisation"));
		Appli.demarrer();
		assertTrue(shadowOf(localisation()).getLocationUpdateListeners().isEmpty());
	}

	/** Job 2: good mail and password -> "Connexion OK", a token the server accepts is stored, FEN_Accueil once the box is closed. */
	@Test
	public void connexion()
	{
		Appli appli = connecte();
		assertEquals("Connexion OK\r\nBonjour Martin Jean", appli.dernierMessage());
		assertEquals("FEN_Login", appli.fenetreDernierRepondu());
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		api("session/85/" + parametre("JETON"), null);
	}

	/** Job 2: an empty field is refused and named, without calling the server. */
	@Test
	public void connexionChampVide()
	{
		Appli appli = Appli.demarrer().saisir("SAI_Mail", MAIL).cliquer("BTN_Connexion");
		assertEquals("Vous devez renseigner le(s) champ(s) suivant(s) : Mot de passe", appli.dernierMessage());
		appli.saisir("SAI_Mail", "").saisir("SAI_MotDePasse", MOT_DE_PASSE).cliquer("BTN_Connexion");
		assertEquals("Vous devez renseigner le(s) champ(s) suivant(s) : E-mail", appli.dernierMessage());
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
		assertEquals("", parametre("JETON"));
	}

	/** Job 2: a wrong password shows the message for the server's refusal (401) and stores neither token nor credentials. */
	@Test
	public void connexionMauvaisMotDePasse()
	{
		Appli appli = Appli.demarrer().saisir("SAI_Mail", MAIL).saisir("SAI_MotDePasse", "Faux85").basculer("INT_Memoriser").cliquer("BTN_Connexion");
		assertEquals("Erreur d'authentification", appli.dernierMessage());
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
		assertEquals("", parametre("JETON"));
		assertEquals("", parametre("Mail"));
	}

	/** Job 2: offline, the login shows the network message and stays on FEN_Login. */
	@Test
	public void connexionHorsLigne()
	{
		Appli appli = Appli.demarrer().reseau(false).saisir("SAI_Mail", MAIL).saisir("SAI_MotDePasse", MOT_DE_PASSE).cliquer("BTN_Connexion");
		assertEquals("Le réseau est déconnecté ou inaccessible. Veuillez vous reconnecter.", appli.dernierMessage());
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
	}

	/** Job 3: ticked, the next start pre-fills mail and password; unticked at a later login, they are forgotten. */
	@Test
	public void identifiantsMemorises()
	{
		Appli.demarrer().saisir("SAI_Mail", MAIL).saisir("SAI_MotDePasse", MOT_DE_PASSE).basculer("INT_Memoriser").cliquer("BTN_Connexion")
			.boutonGauche().cliquer("BTN_Deconnexion");
		Appli appli = Appli.demarrer();
		assertEquals(MAIL, texte(appli, "SAI_Mail"));
		assertEquals(MOT_DE_PASSE, texte(appli, "SAI_MotDePasse"));
		assertEquals("1", appli.champ("INT_Memoriser").getValeur().getString());
		appli.basculer("INT_Memoriser").cliquer("BTN_Connexion").boutonGauche().cliquer("BTN_Deconnexion");
		appli = Appli.demarrer();
		assertEquals("", texte(appli, "SAI_Mail"));
		assertEquals("", texte(appli, "SAI_MotDePasse"));
	}

	/** Job 4: a known mail, confirmed -> the server issues and mails a new password, which then logs in. */
	@Test
	public void motDePasseReinitialise()
	{
		String mail = nouvelUtilisateur("reinit");
		Appli appli = Appli.demarrer().saisir("SAI_Mail", mail).repondre("Oui").cliquer("BTN_MotDePasseOublie");
		assertEquals("Un e-mail vous a été envoyé avec votre nouveau mot de passe.", appli.dernierMessage());
		JsonObject courrier = serveur.getCourriers().get(serveur.getCourriers().size() - 1);
		assertEquals(mail, courrier.get("a").getAsString());
		String nouveau = courrier.get("texte").getAsString().replaceAll("(?s).*: ", "");
		appli.saisir("SAI_MotDePasse", nouveau).cliquer("BTN_Connexion");
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
	}

	/** Job 4: a malformed mail is refused, Non sends nothing, an unknown mail shows the server's message. */
	@Test
	public void motDePasseReinitialisationRefusee()
	{
		int courriers = serveur.getCourriers().size();
		Appli appli = Appli.demarrer().saisir("SAI_Mail", "jean.martin.agri85").cliquer("BTN_MotDePasseOublie");
		assertEquals("Email invalide", appli.dernierMessage());
		appli.saisir("SAI_Mail", MAIL).repondre("Non").cliquer("BTN_MotDePasseOublie");
		assertTrue(appli.dernierMessage().endsWith("Voulez-vous continuer ?"));
		appli.saisir("SAI_Mail", "inconnu@agri85.example").repondre("Oui").cliquer("BTN_MotDePasseOublie");
		assertEquals("Aucun compte avec cette adresse e-mail", appli.dernierMessage());
		assertEquals(courriers, serveur.getCourriers().size());
	}

	/** Job 10: Déconnexion deletes the token and comes back to FEN_Login, and the next start shows FEN_Login. */
	@Test
	public void deconnexion()
	{
		Appli appli = connecte().boutonGauche().cliquer("BTN_Deconnexion");
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
		assertEquals("", parametre("JETON"));
		assertEquals("FEN_Login", Appli.demarrer().fenetre().getNomFenetre());
	}

	private static String texte(Appli appli, String champ)
	{
		return appli.champ(champ).getValeur().getString();
	}

	private static String parametre(String nom)
	{
		Context c = RuntimeEnvironment.getApplication();
		SharedPreferences sp = c.getSharedPreferences(c.getPackageName() + ".parametres", Context.MODE_PRIVATE);
		return sp.getString(nom, "");
	}

	private static LocationManager localisation()
	{
		return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
	}

	private static String nouvelUtilisateur(String prefixe)
	{
		String mail = prefixe + "@agri85.example";
		JsonObject u = new JsonObject();
		u.addProperty("mail", mail);
		u.addProperty("pass", "Depart85");
		u.addProperty("nom", "Durand");
		u.addProperty("prenom", "Paul");
		api("utilisateurs/add/85", u);
		return mail;
	}
}
