/*
 * Defines a window with an action bar and a main menu holding one option. Selecting that option
 * calls WDAPIFenetre.fenCoulissanteVisible(0, true). creerChamps constructs the bar and the menu,
 * and the menu constructor creates its option. initialiserObjet then initialises each child and
 * attaches it to the window. The window declares no global parameters.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Test extends WDFenetre
{
		// Gestionnaire de la barre de navigation
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Follows the usual sequence: base initialisation, binding to the enclosing window, then
		 * terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Test.this.getWDFenetreThis());
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 1, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 6179124, 16777215, true );
			super.setImageFond( "" );
			super.terminerInitialisation();
		}
	}

	// Menu 
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Option extends WDOptionMenu
		{
			/**
			 * Passes the caller's flag through with a fixed second argument of true.
			 */
			public GWDMOPT_Option(boolean bFlag)
			{
				super(bFlag, true);
			}

			/**
			 * Links the option to both the window and its parent menu, gives it number 1, and
			 * shows it in the action bar. Its last step enables its selection listener.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Test.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid( 3128214012481383801l );
				super.setNom( "OPT_Option" );
				super.setType( 40001 );
				super.setLibelle( "" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute();
			}

			/**
			 * Runs the base selection handling before acting.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.fenCoulissanteVisible(0, true);
			}
			public void activerEcoute()
			{
				// Activation de l'écouteur de l'évènement MENU_OPTION:SELECTION
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_Option mWD_OPT_Option;
		

		/**
		 * The option exists from construction, so initialiserSousObjets can initialise it without
		 * a null check.
		 */
		public GWDM_Menu() {
			super();
			mWD_OPT_Option = new GWDMOPT_Option(true);
		}

		/**
		 * Each submenu option is initialised before ajouterMenu registers it.
		 */
		public void initialiserSousObjets() 
		{
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		/**
		 * Sets identity and styles first, then initialises its options. Calling the window's
		 * activerEcoute here has no effect because that method is empty.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Test.this.getWDFenetreThis());
			super.setQuid( 3024189436375393722l );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -150994944, -16777215, GWDFFEN_Test.this.creerPolice_GEN("Tahoma", -11.0, 0) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFFEN_Test.this.creerPolice_GEN("Tahoma", -11.0, 0) );
			GWDFFEN_Test.this.activerEcoute();
			// Initialisation des sous menus
			initialiserSousObjets();
		}
	}

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Like the action bar field, this is null until creerChamps runs.
	 */
	public GWDM_Menu mWD__Menu;

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return ( GWDPAgri85.getInstance().mWD_FEN_Test );
		}
	}

	public GWDFFEN_Test() {
		super();
	}

	/**
	 * Passes zero expected parameters and stores nothing, so any arguments are ignored here.
	 */
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params,0,0 );
		
	}

	protected void creerChamps()
	{
			
		mWD_ACTB_ActionBar= new GWDACTB_ActionBar();
		mWD__Menu= new GWDM_Menu();
	}

	/**
	 * Attaches the action bar before the main menu, and each child is initialised before it is
	 * added.
	 */
	public void initialiserObjet()
	{
		super.setQuid( 3115883050041401878l );
		super.setChecksum( "1122178367" );
		super.setNom("FEN_Test");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 416);
		super.setTitre("Test");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	
	public WDProjet getProjet()
	{
		return( GWDPAgri85.getInstance() );
	}

	public IWDEnsembleElement getEnsemble()
	{
		return( GWDPAgri85.getInstance() );
	}

	/**
	 * This window, unlike the other, enables auto-scrolling.
	 */
	@Override
		public boolean isAvecAscenseurAuto() {
			return true;
		}
	@Override
		public boolean isMasquageAutomatiqueActionBar() {
			return false;
		}
	@Override
		public boolean isMaximisee() {
			return true;
		}
	@Override
		public boolean isAvecBarreDeTitre() {
			return true;
		}
	@Override
		public boolean isThemeDark() {
			return false;
		}
	@Override
		public int getModeActionBar() {
			return 1;
		}
	@Override
		public int getModeBarreSysteme() {
			return 1;
			}
	@Override
		public int getModeContexteHF() {
		return 1;
		}

	@Override
		public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
		public String getNomGabarit() {
		return "GAB_AGRI85#WM";
	}
	/**
	 * Empty, so the window itself registers no listeners; only the menu option enables one.
	 */
	public void activerEcoute() {}
	
}
