// Stand-in for the runtime's window functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDAPIFenetre
{
	/** Opens a window (the object or its name) as a child of the window in front, with its parameters. */
	public static void ouvreFille(WDObjet fenetre, WDObjet... parametres)
	{
		WDFenetre fen = fenetre instanceof WDFenetre ? (WDFenetre) fenetre : WDFenetre.trouverFenetre(fenetre.getString());
		if (fen == null)
		{
			throw new WDException("Fenêtre " + fenetre.getString() + " inconnue.");
		}
		Context ctx = WDContexte.getActiviteEnCours();
		WDFenetre.ouvrir(fen, WDFenetre.getFenetreEnCours(), parametres, ctx != null ? ctx : WDCollProcAndroid.getContexteApplication());
	}

	/** Closes the window in front. */
	public static void ferme()
	{
		WDFenetre fen = WDFenetre.getFenetreEnCours();
		if (fen != null)
		{
			fen.fermer();
		}
	}

	/** Closes the named open window (nothing when it is not open). */
	public static void ferme(WDObjet nom)
	{
		WDFenetre fen = nom instanceof WDFenetre ? (WDFenetre) nom : WDFenetre.trouverFenetre(nom.getString());
		if (fen != null && fen.isOuverte())
		{
			fen.fermer();
		}
	}

	/** Name of the window in front ("" when none). */
	public static WDObjet fenEnCours()
	{
		WDFenetre fen = WDFenetre.getFenetreEnCours();
		return new WDChaineU(fen != null ? fen.getNomFenetre() : "");
	}

	/** Is the sliding window of that side (0 = left) of the window in front shown? */
	public static WDObjet fenCoulissanteVisible(int cote)
	{
		WDSlidingMenu menu = getSlidingMenu();
		return new WDBooleen(menu != null && menu.isPanneauVisible());
	}

	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDSlidingMenu menu = getSlidingMenu();
		if (menu != null)
		{
			menu.setPanneauVisible(visible);
		}
	}

	private static WDSlidingMenu getSlidingMenu()
	{
		WDFenetre fen = WDFenetre.getFenetreEnCours();
		return fen != null ? fen.getSlidingMenu() : null;
	}
}
