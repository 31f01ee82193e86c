/*
 * Sets up an empty test window. declarerGlobale adds no variables, creerChamps builds only the
 * action bar, and initialiserObjet sets the window properties and attaches that bar. The activity
 * class and the project accessors resolve through the project instance, as the sign-in window
 * does.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Empty test window, registered in the project as "FEN_TEST_A". It only has its action bar.
 */
public class GWDFFEN_TEST_DAMIEN extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDFFEN_TEST_DAMIEN()
	{
		super();
	}

	/**
	 * The activity shows the window object held in the project instance's field for this class.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_TEST_DAMIEN;
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TEST_DAMIEN.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Unlike the sign-in window, the left action-bar button is enabled here; the right one
			// stays off.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(6179124, 16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Hands the parameters to the base class and declares no variables of its own.
	 */
	@Override
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params, 0, 0);
	}

	@Override
	protected void creerChamps()
	{
		// The action bar is the only control, and it must exist before initialiserObjet attaches
		// it.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// The registered name is "FEN_TEST_A", so the window carries that name.
		super.setNom("FEN_TEST_A");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 407);
		super.setTitre("FEN_TEST_A");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(6179124);
		super.setCouleurBarreSysteme(-16777215);
		// Nothing is listened to at window level; the bar is initialised before ajouterActionBar
		// attaches it, and terminerInitialisation ends the setup.
		activerEcoute();
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	@Override
	public String getNomGabarit()
	{
		return "GAB_AGRI85#WM";
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
}
