// Stand-in for the runtime's internal window (a window shown inside a host window), written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
	/** Builds the internal window on its host's activity: creerChamps, initialiserObjet, declarerGlobale (no parameter), init. */
	public void construireDans(WDFenetre hote)
	{
		preparer(hote.getActivite());
		creerChamps();
		initialiserObjet();
		declarerGlobale(new WDObjet[0]);
		init();
	}
}
