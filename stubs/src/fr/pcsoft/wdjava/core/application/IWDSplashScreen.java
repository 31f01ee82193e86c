// Stand-in for the runtime's splash screen description, written from the app's callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	int getIdImageFond();

	int getModeAffichageImageFond();

	int getIdLogo();

	/** 0xBBGGRR. */
	int getCouleurFond();

	IWDDegrade getFondDegrade();

	int getIdNomApplication();

	int getIdInfoVersion();

	int getIdMessageChargement();

	/** 0xBBGGRR. */
	int getCouleurLibelle();

	boolean isAvecAnimationChargement();
}
