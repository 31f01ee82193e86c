// Stand-in for the runtime's indirection (a control found by its name at run time), written from the app's callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection
{
	/** A control by name: "CTRL" in the window in front, or "FEN.CTRL". */
	public static WDObjet get(String nom, int options)
	{
		int point = nom.indexOf('.');
		WDFenetre fenetre = point > 0 ? WDFenetre.trouverFenetre(nom.substring(0, point)) : WDFenetre.getFenetreEnCours();
		WDChamp champ = fenetre != null ? fenetre.getChamp(point > 0 ? nom.substring(point + 1) : nom) : null;
		if (champ == null)
		{
			throw new WDException("Le champ '" + nom + "' est inconnu.");
		}
		return champ;
	}
}
