/*
 * Tests the sign-up window by driving the app through Appli and then checking the server's side
 * through api and the mails it has recorded. The helper villes reads the commune combo, and it is
 * shared with the account tests. The helper motDePasseEnvoye pulls the password that sign-up mails
 * out. The helper utilisateur fetches the stored user through the login route, and a missing user
 * fails the test there.
 */
package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.google.gson.JsonObject;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class InscriptionTest extends TestAppli
{
	/** Sign-up from the login window: the communes of the postal code, the account created (the window closes once its box is), then a login with the mailed password. */
	@Test
	public void inscriptionPuisConnexion() throws Exception
	{
		Appli a = Appli.demarrer().cliquer("BTN_Inscription")
			.saisir("SAI_Mail", "paul.durand@agri85.example").saisir("SAI_Nom", "Durand").saisir("SAI_Prenom", "Paul")
			.saisir("SAI_CodePostal", "85300");
		assertEquals(List.of("Challans", "Froidfond", "Le Perrier", "Sallertaine", "Soullans"), villes(a));
		// The index is 1-based over the list just asserted: Challans 1, Froidfond 2, Le Perrier 3,
		// Sallertaine 4. So the account is saved with Sallertaine, which is what the last
		// assertion reads back.
		a.selectionner("COMBO_Ville", 4).cliquer("BTN_Valider");
		assertEquals("Le compte a bien été créé.", a.dernierMessage());
		// The box came from the sign-up window, which then closed back to FEN_Login.
		assertEquals("FEN_Inscription", a.fenetreDernierRepondu());
		assertEquals("FEN_Login", a.fenetre().getNomFenetre());

		String mdp = motDePasseEnvoye("paul.durand@agri85.example");
		a.saisir("SAI_Mail", "paul.durand@agri85.example").saisir("SAI_MotDePasse", mdp).cliquer("BTN_Connexion");
		assertEquals("FEN_Accueil", a.fenetre().getNomFenetre());
		JsonObject u = utilisateur("paul.durand@agri85.example", mdp);
		assertEquals("Durand Paul 85300 Sallertaine", u.get("nom").getAsString() + " " + u.get("prenom").getAsString() + " "
			+ u.get("cp").getAsString() + " " + u.get("ville").getAsString());
	}

	/** The missing mandatory fields are named (e-mail, nom, prénom), then a malformed e-mail is refused; nothing is sent. */
	@Test
	public void champsObligatoiresEtEmail()
	{
		// The server's mail list is shared across tests, so only the count before and after is
		// compared.
		int courriers = serveur.getCourriers().size();
		Appli a = Appli.demarrer().cliquer("BTN_Inscription").cliquer("BTN_Valider");
		assertEquals("Vous devez renseigner le(s) champ(s) suivant(s) : E-mail, Nom, Prénom", a.dernierMessage());
		a.saisir("SAI_Nom", "Durand").cliquer("BTN_Valider");
		assertEquals("Vous devez renseigner le(s) champ(s) suivant(s) : E-mail, Prénom", a.dernierMessage());
		a.saisir("SAI_Mail", "marie.durand@agri85").saisir("SAI_Prenom", "Marie").cliquer("BTN_Valider");
		assertEquals("Email invalide", a.dernierMessage());
		assertEquals("FEN_Inscription", a.fenetre().getNomFenetre());
		assertEquals(courriers, serveur.getCourriers().size());
	}

	/** Each postal code lists its communes sorted by name; an incomplete code empties the list. */
	@Test
	public void codePostalCommunes()
	{
		Appli a = Appli.demarrer().cliquer("BTN_Inscription").saisir("SAI_CodePostal", "85500");
		assertEquals(List.of("Beaurepaire", "Les Herbiers"), villes(a));
		// Four digits are not a full postal code, so the list empties.
		a.saisir("SAI_CodePostal", "8550");
		assertEquals(List.of(), villes(a));
		a.saisir("SAI_CodePostal", "85600");
		assertEquals(List.of("Montaigu-Vendée", "Treize-Septiers"), villes(a));
		// Indexing the combo by its own value reads the selected entry, so the first commune is
		// selected after a new code.
		assertEquals("Montaigu-Vendée", ((WDCombo) a.champ("COMBO_Ville")).get(a.champ("COMBO_Ville")).getString());
	}

	/** A refused sign-up shows the server's reason and keeps the form; offline, the network message. */
	@Test
	public void inscriptionRefuseeOuHorsLigne()
	{
		Appli a = Appli.demarrer().cliquer("BTN_Inscription").saisir("SAI_Mail", MAIL).saisir("SAI_Nom", "Martin").saisir("SAI_Prenom", "Jeanne")
			.cliquer("BTN_Valider");
		assertEquals("Un compte existe deja avec cette adresse e-mail", a.dernierMessage());
		assertEquals("FEN_Inscription", a.fenetre().getNomFenetre());
		// Only the e-mail changes and the rest of the form is kept; the network is cut before the
		// click, so the network message replaces a server refusal.
		a.saisir("SAI_Mail", "jeanne.martin@agri85.example").reseau(false).cliquer("BTN_Valider");
		assertEquals("Le réseau est déconnecté ou inaccessible. Veuillez vous reconnecter.", a.dernierMessage());
		assertEquals("FEN_Inscription", a.fenetre().getNomFenetre());
	}

	static List<String> villes(Appli a)
	{
		List<String> l = new ArrayList<>();
		WDCombo combo = (WDCombo) a.champ("COMBO_Ville");
		try
		{
			// The loop only ends when get throws past the last entry, so an empty combo yields an
			// empty list.
			for (int i = 1; ; i++)
			{
				l.add(combo.get(i).getString());
			}
		}
		catch (RuntimeException e)
		{
			return l;
		}
	}

	private static String motDePasseEnvoye(String mail)
	{
		for (JsonObject c : serveur.getCourriers())
		{
			// \S+ takes the password up to the first whitespace. The first matching mail to that
			// address in list order wins.
			Matcher m = Pattern.compile("Votre mot de passe : (\\S+)").matcher(c.get("texte").getAsString());
			if (c.get("a").getAsString().equals(mail) && m.find())
			{
				return m.group(1);
			}
		}
		throw new AssertionError("Aucun mot de passe envoyé à " + mail);
	}

	/** The user as the server's login route answers it. */
	static JsonObject utilisateur(String mail, String mdp)
	{
		// getAsJsonObject returns null when the answer has no utilisateur member, for example on a
		// refused login, and the assertion turns that into a failure.
		JsonObject u = api("utilisateurs/85/" + mail + "/" + mdp + "/test", null).getAsJsonObject().getAsJsonObject("utilisateur");
		assertNotNull(u);
		return u;
	}
}
