package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

	/** Calls the server's /api/chemin (a POST of corps unless null), asserts 200 and returns the answer's "data". */
	protected static JsonElement api(String chemin, JsonObject corps)
	{
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + serveur.getPort() + "/api/" + chemin).openConnection();
			if (corps != null)
			{
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream())
				{
					out.write(corps.toString().getBytes(StandardCharsets.UTF_8));
				}
			}
			assertEquals(chemin, 200, c.getResponseCode());
			try (InputStream in = c.getInputStream())
			{
				return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
