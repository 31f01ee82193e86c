package com.pelretra.agri85;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import serveur.ServeurApi;

/**
 * Base of the job tests: each test class gets its own replacement server, started in-process from the data file,
 * and the app's web addresses point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestAppli
{
	protected static final String MAIL = "jean.martin@agri85.example";
	protected static final String MOT_DE_PASSE = "Vendee85";

	protected static ServeurApi serveur;

	@BeforeClass
	public static void demarrerServeur()
	{
		serveur = new ServeurApi(0, Paths.get("stubs/server/donnees.json"));
		serveur.start();
		System.setProperty("agri85.serveur", "http://127.0.0.1:" + serveur.getPort());
	}

	@AfterClass
	public static void arreterServeur()
	{
		serveur.stop();
		System.clearProperty("agri85.serveur");
	}

	/** Starts the app and logs in with the data file's user: FEN_Accueil is in front. */
	protected static Appli connecte()
	{
		return Appli.demarrer().saisir("SAI_Mail", MAIL).saisir("SAI_MotDePasse", MOT_DE_PASSE).cliquer("BTN_Connexion");
	}
}
