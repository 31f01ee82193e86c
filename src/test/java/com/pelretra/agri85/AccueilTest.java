package com.pelretra.agri85;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class AccueilTest extends TestAppli
{
	private static final String SITE = "https://www.agri-site.example/";

	private static boolean lien(Appli appli, String url)
	{
		boolean[] garde = new boolean[1];
		appli.executer(() -> garde[0] = ((WDChampHTML) appli.champ("HTM_Site")).lienClique(url));
		return garde[0];
	}

	private static void charge(Appli appli, String url)
	{
		appli.executer(() -> ((WDChampHTML) appli.champ("HTM_Site")).pageChargee(url));
	}

	private static String page(Appli appli)
	{
		return appli.champ("HTM_Site").getValeur().getString();
	}

	/** Job: the home page is the first menu option's; a site link is followed, an outside one goes to the browser; back returns. */
	@Test
	public void accueilLiensEtRetour()
	{
		Appli appli = connecte().pageChargee("HTM_Site");
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals(SITE, page(appli));
		assertEquals("Accueil", appli.activite().getTitle().toString());

		assertEquals(false, lien(appli, SITE + "actualites"));
		appli.pageChargee("HTM_Site");
		assertEquals(SITE + "actualites", page(appli));

		assertTrue(lien(appli, "https://www.meteo.example/vendee"));
		assertEquals(SITE + "actualites", page(appli));
		assertEquals(1, appli.intentsExternes().size());
		assertEquals("https://www.meteo.example/vendee", appli.intentsExternes().get(0).getDataString());

		appli.retour();
		assertEquals("FEN_Accueil", appli.fenetre().getNomFenetre());
		assertEquals(SITE, page(appli));
	}

	/** Offline every link is kept; an addthis.com link is kept and not sent to the browser. */
	@Test
	public void liensBloques()
	{
		Appli appli = connecte().pageChargee("HTM_Site");
		assertTrue(lien(appli, "https://www.addthis.com/bookmark.php?url=x"));
		assertTrue(lien(appli, SITE + "partage?addthis.com"));
		appli.reseau(false);
		assertTrue(lien(appli, SITE + "contact"));
		assertTrue(lien(appli, "https://www.meteo.example/vendee"));
		assertEquals(SITE, page(appli));
		assertEquals(0, appli.intentsExternes().size());
	}

	/** History: a reload is kept once, a run of outside pages is one step skipped by back, back titles "AGRI85", the first page's back ends the home window. */
	@Test
	public void historiqueEtRetour()
	{
		Appli appli = connecte().pageChargee("HTM_Site");
		lien(appli, SITE + "actualites");
		appli.pageChargee("HTM_Site").pageChargee("HTM_Site");
		charge(appli, "https://www.partenaire.example/a");
		charge(appli, "https://www.partenaire.example/b");
		charge(appli, SITE + "contact");

		appli.retour().pageChargee("HTM_Site");
		assertEquals(SITE + "actualites", page(appli));
		assertEquals("AGRI85", appli.activite().getTitle().toString());
		appli.retour().pageChargee("HTM_Site");
		assertEquals(SITE, page(appli));
		appli.retour();
		assertEquals("FEN_Login", appli.fenetre().getNomFenetre());
	}
}
