// Stand-in for the runtime's call context (running control, internal windows, activity in front), written from the app's callers.
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDContexte
{
	private static WDObjet ms_moiMeme;

	/** The control whose event is running (MoiMême). */
	public static WDObjet getMoiMeme()
	{
		return ms_moiMeme;
	}

	/** Controls call this around their event code (WDChamp.evenement), restoring the previous value afterwards. */
	public static void setMoiMeme(WDObjet champ)
	{
		ms_moiMeme = champ;
	}

	/** The internal window of that name hosted by an open window, else null. */
	public WDFenetre getFenetreInterne(String nom)
	{
		List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
		for (int i = ouvertes.size() - 1; i >= 0; i--)
		{
			WDSlidingMenu menu = ouvertes.get(i).getSlidingMenu();
			if (menu != null && menu.getFenetreInterne(nom) != null)
			{
				return menu.getFenetreInterne(nom);
			}
		}
		return null;
	}

	/** The activity in front: the front window's, else the launcher's while it runs; null when none. */
	public static Activity getActiviteEnCours()
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		if (fenetre != null && fenetre.getActivite() != null)
		{
			return fenetre.getActivite();
		}
		return WDAbstractLanceur.getLanceurEnCours();
	}

	/** Forgets the running control (test support: a new app run in the same process). */
	public static void reinitialiser()
	{
		ms_moiMeme = null;
	}
}
