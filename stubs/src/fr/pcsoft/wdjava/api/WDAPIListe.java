// Stand-in for the runtime's list functions (combo boxes), written from the app's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIListe
{
	/** Appends an element; returns the new element count. */
	public static WDObjet listeAjoute(WDObjet liste, WDObjet texte)
	{
		return new WDEntier4(liste.checkType(WDCombo.class).ajouter(texte.getString()));
	}

	public static void listeSupprimeTout(WDObjet liste)
	{
		liste.checkType(WDCombo.class).supprimerTout();
	}
}
