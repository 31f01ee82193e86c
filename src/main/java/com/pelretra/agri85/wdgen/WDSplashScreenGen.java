/*
 * Supplies the splash screen's fixed appearance to the runtime by returning Android resource ids
 * and constant settings, with no gradient and the loading animation turned on.
 */
package com.pelretra.agri85.wdgen;

import com.pelretra.agri85.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen
	implements IWDSplashScreen
{

	public int getIdImageFond()
	{
		return R.drawable.entete_bckgrd_dpi4x_2;
	}

	public int getModeAffichageImageFond()
	{
		return 8;
	}

	public int getIdLogo()
	{
		return R.drawable.agri_logo_1;
	}

	public int getCouleurFond()
	{
		return 16777215;
	}

	public IWDDegrade getFondDegrade()
	{
		// Null means no gradient background is supplied, so the fixed background colour and image
		// apply.
		return null;
	}

	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	public int getCouleurLibelle()
	{
		return 16777215;
	}

	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	public WDSplashScreenGen()
	{
	}

}
