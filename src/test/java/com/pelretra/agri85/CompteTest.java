package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;

import com.google.gson.JsonObject;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public class CompteTest extends TestAppli
{
	private static final String MDP = "Bocage85";
	private static int ms_nbUtilisateurs;

	/** Mon compte from the menu: the profile and codes loaded, then edited (postal code -> communes, a code) and saved. */
	@Test
	public void profilModifieEtEnregistre() throws Exception
	{
		String mail = nouvelUtilisateur("Mouilleron-le-Captif");
		Appli a = monCompte(mail, MDP, false);
		assertEquals("Girard", valeur(a, "SAI_Nom"));
		assertEquals(List.of("La Roche-sur-Yon", "Mouilleron-le-Captif"), InscriptionTest.villes(a));
		assertEquals(2, a.champ("COMBO_Ville").getValeur().getInt());
		assertEquals("Météo agricole", ((WDChamp) ligne(a, 1).get("LIB_Libelle")).getProp(EWDPropriete.PROP_LIBELLE).getString());

		a.saisir("SAI_Adresse", "8 rue du Port").saisir("SAI_CodePostal", "85300");
		assertEquals(List.of("Challans", "Froidfond", "Le Perrier", "Sallertaine", "Soullans"), InscriptionTest.villes(a));
		a.selectionner("COMBO_Ville", 5);
		saisirCode(a, 1, "SAI_Login", "agirard");
		saisirCode(a, 1, "SAI_MotDePasse", "orage85");
		a.cliquer("BTN_Enregistrer");
		assertEquals("Votre profil a bien été modifié.\r\nLe code 'Météo agricole' a bien été modifié.", a.dernierMessage());

		JsonObject u = InscriptionTest.utilisateur(mail, MDP);
		assertEquals("8 rue du Port 85300 Soullans", u.get("adresse").getAsString() + " " + u.get("cp").getAsString() + " " + u.get("ville").getAsString());
		JsonObject meteo = codes(u.get("session").getAsString()).getAsJsonObject("meteo");
		assertEquals("agirard orage85", meteo.get("login").getAsString() + " " + meteo.get("pass").getAsString());
	}

	/** Saving names the missing mandatory fields (an incomplete postal code leaves no commune), then refuses a malformed e-mail. */
	@Test
	public void champsObligatoiresEtEmail() throws Exception
	{
		String mail = nouvelUtilisateur("La Roche-sur-Yon");
		Appli a = monCompte(mail, MDP, false).saisir("SAI_Nom", "").saisir("SAI_Adresse", "").saisir("SAI_CodePostal", "850").cliquer("BTN_Enregistrer");
		assertEquals("Vous devez renseigner le(s) champ(s) suivant(s) : Nom, Adresse, Ville", a.dernierMessage());
		a.saisir("SAI_Nom", "Girard").saisir("SAI_Adresse", "3 rue des Halles").saisir("SAI_CodePostal", "85000").saisir("SAI_Mail", "anne.girard@").cliquer("BTN_Enregistrer");
		assertEquals("Email invalide", a.dernierMessage());
		assertEquals(mail, InscriptionTest.utilisateur(mail, MDP).get("mail").getAsString());
	}

	/** A stored commune missing from its postal code's communes is added to the list, selected, and kept on saving. */
	@Test
	public void communeHorsListeConservee() throws Exception
	{
		String mail = nouvelUtilisateur("Dompierre-sur-Yon");
		Appli a = monCompte(mail, MDP, false);
		assertEquals(List.of("Dompierre-sur-Yon", "La Roche-sur-Yon", "Mouilleron-le-Captif"), InscriptionTest.villes(a));
		assertEquals(1, a.champ("COMBO_Ville").getValeur().getInt());
		a.saisir("SAI_Telephone", "02 51 11 22 33").cliquer("BTN_Enregistrer");
		assertEquals("Votre profil a bien été modifié.", a.dernierMessage());
		assertEquals("Dompierre-sur-Yon", InscriptionTest.utilisateur(mail, MDP).get("ville").getAsString());
	}

	/** A profile the server refuses (another user's e-mail) shows the failure and changes nothing. */
	@Test
	public void profilRefuse() throws Exception
	{
		String mail = nouvelUtilisateur("La Roche-sur-Yon");
		Appli a = monCompte(mail, MDP, false).saisir("SAI_Mail", MAIL).cliquer("BTN_Enregistrer");
		assertEquals("Votre profil n'a pas été modifié.", a.dernierMessage());
		assertEquals(mail, InscriptionTest.utilisateur(mail, MDP).get("mail").getAsString());
	}

	/** An external code whose save failed (offline) is reported and sent again by the next save. */
	@Test
	public void codeNonEnregistreRenvoye() throws Exception
	{
		String mail = nouvelUtilisateur("La Roche-sur-Yon");
		Appli a = monCompte(mail, MDP, false);
		saisirCode(a, 3, "SAI_Login", "girard-pac");
		a.reseau(false).cliquer("BTN_Enregistrer");
		assertTrue(a.dernierMessage(), a.dernierMessage().startsWith("Votre profil n'a pas été modifié.")
			&& a.dernierMessage().endsWith("\r\nLe code 'Déclarations PAC' n'a pas été modifié."));
		a.reseau(true).cliquer("BTN_Enregistrer");
		assertEquals("Votre profil n'a pas été modifié.\r\nLe code 'Déclarations PAC' a bien été modifié.", a.dernierMessage());
		assertEquals("girard-pac", codes(InscriptionTest.utilisateur(mail, MDP).get("session").getAsString()).getAsJsonObject("telepac").get("login").getAsString());
	}

	/** Password change from Mon compte: saved on the server (the window closes once its box is), the remembered password follows, and a new login with it works. */
	@Test
	public void motDePasseChange() throws Exception
	{
		String mail = nouvelUtilisateur("La Roche-sur-Yon");
		Appli a = monCompte(mail, MDP, true).cliquer("BTN_ChangerMDP")
			.saisir("SAI_NouveauMDP", "Marais85").saisir("SAI_ConfirmationMDP", "Marais85").cliquer("BTN_Valider");
		assertEquals("Le mot de passe a bien été modifié.", a.dernierMessage());
		assertEquals("FEN_ChangerMDP", a.fenetreDernierRepondu());
		assertEquals("FEN_CompteUtilisateur", a.fenetre().getNomFenetre());

		a = Appli.demarrer().boutonGauche().cliquer("BTN_Deconnexion");
		assertEquals("FEN_Login", a.fenetre().getNomFenetre());
		assertEquals("Marais85", valeur(a, "SAI_MotDePasse"));
		a.cliquer("BTN_Connexion");
		assertEquals("FEN_Accueil", a.fenetre().getNomFenetre());
	}

	/** A new password that is empty or differs from its confirmation is refused and the old one stays. */
	@Test
	public void motDePasseRefuse() throws Exception
	{
		String mail = nouvelUtilisateur("La Roche-sur-Yon");
		Appli a = monCompte(mail, MDP, false).cliquer("BTN_ChangerMDP").cliquer("BTN_Valider");
		assertEquals("Le champ de saisie Nouveau mot de passe doit faire entre 1 et 255 caractères.", a.dernierMessage());
		a.saisir("SAI_NouveauMDP", "Marais85").saisir("SAI_ConfirmationMDP", "Marais58").cliquer("BTN_Valider");
		assertEquals("La confirmation ne correspond pas au nouveau mot de passe.", a.dernierMessage());
		assertEquals("FEN_ChangerMDP", a.fenetre().getNomFenetre());
		assertEquals(mail, InscriptionTest.utilisateur(mail, MDP).get("mail").getAsString());
	}

	/** Offline, the change fails with its message and the window stays. */
	@Test
	public void motDePasseHorsLigne() throws Exception
	{
		String mail = nouvelUtilisateur("La Roche-sur-Yon");
		Appli a = monCompte(mail, MDP, false).cliquer("BTN_ChangerMDP")
			.saisir("SAI_NouveauMDP", "Marais85").saisir("SAI_ConfirmationMDP", "Marais85").reseau(false).cliquer("BTN_Valider");
		assertEquals("La tentative de modification du mot de passe a échoué.", a.dernierMessage());
		assertEquals("FEN_ChangerMDP", a.fenetre().getNomFenetre());
	}

	/** A new user made through the server's sign-up route (postal code 85000, this commune, password MDP): its e-mail. */
	private static String nouvelUtilisateur(String ville)
	{
		String mail = "anne.girard" + (++ms_nbUtilisateurs) + "@agri85.example";
		JsonObject u = new JsonObject();
		for (String[] c : new String[][] {{"mail", mail}, {"pass", MDP}, {"civilite", "Mme"}, {"nom", "Girard"}, {"prenom", "Anne"},
			{"adresse", "3 rue des Halles"}, {"cp", "85000"}, {"ville", ville}})
		{
			u.addProperty(c[0], c[1]);
		}
		api("utilisateurs/add/85", u);
		return mail;
	}

	/** The external codes the server holds for this session, keyed by site. */
	private static JsonObject codes(String session)
	{
		return api("codesExternes/85/" + session, null).getAsJsonObject();
	}

	private static Appli monCompte(String mail, String mdp, boolean memoriser)
	{
		Appli a = Appli.demarrer().saisir("SAI_Mail", mail).saisir("SAI_MotDePasse", mdp);
		if (memoriser)
		{
			a.basculer("INT_Memoriser");
		}
		return a.cliquer("BTN_Connexion").boutonGauche().cliquer("BTN_MonCompte");
	}

	private static String valeur(Appli a, String champ)
	{
		return a.champ(champ).getValeur().getString();
	}

	private static WDZoneMultiligne.LigneZMLDynamique ligne(Appli a, int n)
	{
		return (WDZoneMultiligne.LigneZMLDynamique) ((WDZoneMultiligne) a.champ("ZM_CodesExternes")).get(n);
	}

	/** Types into a control of an external code's row. */
	private static void saisirCode(Appli a, int n, String champ, String texte)
	{
		View v = ((WDChamp) ligne(a, n).get(champ)).getVue();
		while (!(v instanceof EditText))
		{
			v = ((ViewGroup) v).getChildAt(0);
		}
		EditText e = (EditText) v;
		a.executer(() -> e.setText(texte));
	}
}
