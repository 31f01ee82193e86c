/*
 * Builds and runs a settings screen with a geolocation switch and a multiline zone with one row
 * per notification entry. Each row holds a switch and a label. declarerGlobale must run first: it
 * stores the gpclPresentation parameter, converts it to GWDCcP_Parametre (creating one when none
 * is given) and then fills the zone from p_tabNotifications of its p_pclWebServiceNotification.
 * init then reads the geolocation authorization into the switch. Toggling a row switch writes "Y"
 * or "N" back into the matching notification entry and calls fWD_modifier; toggling the
 * geolocation switch calls fWD_geoPositionSuivieActiverDesactiver. Every WDException raised in
 * these paths is caught and shown in an error dialog built by fWD_messageGenerer.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Window class; the control classes nested below are inner classes, so they read the window's
 * vWD_gpclPresentation field directly.
 */
public class GWDFFEN_Parametres extends WDFenetre
{
	/**
	 * Control fields are only instantiated in creerChamps and configured and registered in
	 * initialiserObjet, so they stay null until creerChamps has run.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDINT_GEOLOCALISATION mWD_INT_GEOLOCALISATION;
	public GWDLIB_Geolocalisation mWD_LIB_Geolocalisation;
	public GWDLIB_NOTIFICATIONS mWD_LIB_NOTIFICATIONS;
	public GWDLIB_ParamNotif mWD_LIB_ParamNotif;
	public GWDZM_Notification mWD_ZM_Notification;

	/**
	 * Shared presentation object used by the window and by both switch handlers; it starts as an
	 * unallocated reference and is replaced in declarerGlobale.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	/**
	 * Sets the geolocation switch from the static authorization read; the try/finally pairs
	 * initExecProcLocale with finExecProcLocale even when the read throws, and the exception still
	 * reaches the catch in init.
	 */
	public void fWD_initialiser()
	{ 
		initExecProcLocale("Initialiser");
		try {
			mWD_INT_GEOLOCALISATION.setValeur(GWDCPCOL_GeoPosition.fWD_geoPositionAutorisationLire());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Adds one zone row per notification, in array order, using the runtime's 1-based indexing;
	 * with 3 entries the loop runs for indices 1, 2 and 3 and adds three rows, and with 0 entries
	 * it adds none.
	 */
	public void fWD_champNotification()
	{ 
		initExecProcLocale("ChampNotification");
		try {
			WDObjet vWD_iIndiceLigne = new WDEntier4();
			WDObjet vWD_lpclNotification = new WDInstanceDynamique(GWDCcE_Notification.class);
			WDObjet vWD_iNbrNotif = new WDEntier4();
			WDObjet vWD_iIndiceNotification = new WDEntier4();

			// The count is read once before the loop, so the loop only visits the entries present
			// at this point.
			vWD_iNbrNotif.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_iIndiceNotification.setValeur(1);
			while (vWD_iIndiceNotification.opInfEgal(vWD_iNbrNotif)) {
				vWD_lpclNotification.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.get(vWD_iIndiceNotification));
				// zmlAjouteLigne returns the index of the row it just added; that row index is
				// used for the child lookups below and may differ from the notification index if
				// the zone already held rows.
				vWD_iIndiceLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_Notification));
				// The row switch hides its caption (setPresenceLibelle(false)), so its caption is
				// used to store the notification index; modification() reads it back to find the
				// entry, e.g. caption 2 maps to p_tabNotifications[2].
				mWD_ZM_Notification.get(vWD_iIndiceLigne).get("INT_Notification").setProp(EWDPropriete.PROP_LIBELLE,vWD_iIndiceNotification);
				// Child controls are found by the names given through setNom in the row classes,
				// so renaming "INT_Notification" or "LIB_Notification" there breaks these lookups.
				mWD_ZM_Notification.get(vWD_iIndiceLigne).get("LIB_Notification").setProp(EWDPropriete.PROP_LIBELLE,vWD_lpclNotification.checkType(GWDCcE_Notification.class).pWD_p_sLibelleNotification);
				// The option is checked only when p_sActive equals "Y"; any other value leaves it
				// unchecked.
				mWD_ZM_Notification.get(vWD_iIndiceLigne).get("INT_Notification").get(1).setValeur(vWD_lpclNotification.checkType(GWDCcE_Notification.class).pWD_p_sActive.opEgal("Y"));
				vWD_iIndiceNotification.opInc();
			}
			// The same web-service object is read through its GWDCcDAO type to get the result flag
			// and message; when the flag is false the message is shown after the rows have been
			// added.
			if (!vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcDAO.class).pWD_p_bResultat.getBoolean())
			{
				WDAPIDialogue.info(vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcDAO.class).pWD_p_sMessage.getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters; at most the first one is used, as the presentation object.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet []params)
	{
		super.declarerGlobale(params, 0, 1);
		int nbParam = 0;
		if (params!=null)
			nbParam = params.length;
		// With a null or empty parameter array the field becomes NULL, which makes the isNull
		// branch below create a default object.
		if (nbParam > 0) {
			vWD_gpclPresentation = params[0];
		}
		else	{
			vWD_gpclPresentation = WDObjet.NULL;
		}
		super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);
		// The converted value replaces the field; the global was registered on the line above with
		// the value held before this conversion.
		vWD_gpclPresentation = WDParametre.traiterParametreClasse(vWD_gpclPresentation, 1, false, GWDCcP_Parametre.class, 37);

		try
		{
			// Only a null presentation gets a new GWDCcP_Parametre, so fWD_champNotification
			// always works on an object.
			if (vWD_gpclPresentation.isNull())
			{
				vWD_gpclPresentation.setValeur(new GWDCcP_Parametre());
			}
			// Runs only after the field is set, because fWD_champNotification reads the
			// notification array through vWD_gpclPresentation.
			fWD_champNotification();
		}
		catch (WDException e)
		{
			// A WDException from the creation or from filling the zone ends up here; the window
			// keeps whatever rows were added before the failure.
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}
	/**
	 * The base init runs before fWD_initialiser, and a WDException thrown by fWD_initialiser is
	 * shown in a dialog instead of being passed on.
	 */
	@Override
	public void init()
	{
		super.init();

		try
		{
			fWD_initialiser();
		}
		catch (WDException e)
		{
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	/**
	 * Only creates the control objects; their properties, names and parent links are set later in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_NOTIFICATIONS = new GWDLIB_NOTIFICATIONS();
		mWD_ZM_Notification = new GWDZM_Notification();
		mWD_LIB_ParamNotif = new GWDLIB_ParamNotif();
		mWD_LIB_Geolocalisation = new GWDLIB_Geolocalisation();
		mWD_INT_GEOLOCALISATION = new GWDINT_GEOLOCALISATION();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets window properties, then initialises and registers each control under its name in turn,
	 * and calls terminerInitialisation last, after every child has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3130755894434165396L);
		super.setChecksum("839381955");
		super.setNom("FEN_Paramètres");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Paramètres");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_app_background.png",524293,0,1);
		super.setCouleurTexteAutomatique(6179124);
		super.setCouleurBarreSysteme(-16777215);
		// Calls the override further down, which has an empty body, so the window itself registers
		// no listeners.
		activerEcoute();
		this.mWD_LIB_NOTIFICATIONS.initialiserObjet();
		super.ajouter("LIB_NOTIFICATIONS",this.mWD_LIB_NOTIFICATIONS);
		this.mWD_ZM_Notification.initialiserObjet();
		super.ajouter("ZM_Notification",this.mWD_ZM_Notification);
		this.mWD_LIB_ParamNotif.initialiserObjet();
		super.ajouter("LIB_ParamNotif",this.mWD_LIB_ParamNotif);
		this.mWD_LIB_Geolocalisation.initialiserObjet();
		super.ajouter("LIB_Géolocalisation",this.mWD_LIB_Geolocalisation);
		this.mWD_INT_GEOLOCALISATION.initialiserObjet();
		super.ajouter("INT_GEOLOCALISATION",this.mWD_INT_GEOLOCALISATION);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached with ajouterActionBar rather than registered by name like the
		// other controls.
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton from getInstance().
	 */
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
	/**
	 * This and the following overrides return fixed values and keep no state.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public String getNomGabarit()
	{
		return "GAB_AGRI85#WM";
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	/**
	 * Empty for the window, unlike the two switch classes, whose overrides call
	 * activerEcouteurModification.
	 */
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return true;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * The activity does not create a window; it returns the instance held in the project's
	 * mWD_FEN_Parametres field.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_Parametres;
		}
	}


	/**
	 * Action bar configuration; setFenetre links it to the enclosing window through
	 * GWDFFEN_Parametres.this.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(6179124,16777215,true);
			super.setImageFond("");
			// Finalises the action bar only after its window, name, buttons and style are set.
			super.terminerInitialisation();
		}
	}

	/**
	 * Static caption next to the geolocation switch; its empty activerEcoute means it handles no
	 * events.
	 */
	class GWDLIB_Geolocalisation extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setQuid(3154465801959599381L);
			super.setChecksum("967990364");
			super.setNom("LIB_Géolocalisation");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Suivi de la géolocalisation");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(34,85);
			super.setTailleInitiale(200,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Lato",-8,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,2,2,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Section caption above the notification zone; it is display-only and registers no listeners.
	 */
	class GWDLIB_NOTIFICATIONS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setQuid(3133758690761844658L);
			super.setChecksum("841254391");
			super.setNom("LIB_NOTIFICATIONS");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Notifications");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(25,133);
			super.setTailleInitiale(190,35);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6179124,-1,creerPolice_GEN("Lato Medium",-8,1),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13157566,4736062,-1,2,2,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Multiline zone whose rows are built on demand: creerLigneDynamique returns a new
	 * GWDZM_Notification_Ligne1 for each row, each with its own switch and label instances.
	 */
	class GWDZM_Notification extends WDZoneMultiligne
	{
		public GWDZM_Notification_Ligne1 mWD_ZM_Notification_Ligne1;

		public GWDZM_Notification()
		{
			// The row held in this field is created with the zone; the rows filled by
			// fWD_champNotification come from zmlAjouteLigne, and this class supplies rows through
			// creerLigneDynamique.
			mWD_ZM_Notification_Ligne1 = new GWDZM_Notification_Ligne1();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		protected LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_Notification_Ligne1();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(3134429976984693760L);
			super.setChecksum("855807037");
			super.setNom("ZM_Notification");
			super.setType(97);
			super.setBulle("");
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(24,166);
			super.setTailleInitiale(300,46);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setIndiceModeleLigneDynamique(1);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(2960685,creerPolice_GEN("Lato",-8,0),-1,0,8421504);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2,2,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,4.5,4.5,1,1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,6250335,2,2,1,1));
			activerEcoute();
			// Sub-objects are set up after activerEcoute and before terminerInitialisation,
			// matching the order used by the row and switch classes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Row template; the constructor creates both children, and initialiserSousObjets
		 * initialises each one before adding it, switch first, then label.
		 */
		class GWDZM_Notification_Ligne1 extends LigneZMLDynamique
		{
			public GWDINT_Notification mWD_INT_Notification;
			public GWDLIB_Notification mWD_LIB_Notification;

			GWDZM_Notification_Ligne1()
			{
				mWD_INT_Notification = new GWDINT_Notification();
				mWD_LIB_Notification = new GWDLIB_Notification();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				this.mWD_INT_Notification.initialiserObjet();
				super.ajouterChamp(this.mWD_INT_Notification);
				this.mWD_LIB_Notification.initialiserObjet();
				super.ajouterChamp(this.mWD_LIB_Notification);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The row height of 46 equals the zone's initial height set in initialiserObjet.
				super.setHauteurInitiale(46);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Row label; fWD_champNotification replaces its placeholder caption with
			 * p_sLibelleNotification.
			 */
			class GWDLIB_Notification extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
					super.setQuid(3154464530641119059L);
					super.setChecksum("959829362");
					super.setNom("LIB_Notification");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(10,7);
					super.setTailleInitiale(238,32);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(2960685,-1,creerPolice_GEN("MS Shell Dlg",-8,0),3,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Per-row switch; its hidden caption carries the notification index written by
			 * fWD_champNotification, and its modification() keeps the entry in sync.
			 */
			class GWDINT_Notification extends WDInterrupteur
			{
				public GWDINT_Notification_Option_0 mWD_INT_Notification_Option_0;

				public GWDINT_Notification()
				{
					mWD_INT_Notification_Option_0 = new GWDINT_Notification_Option_0();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					// The single option is added before positionnerOptions is called, so
					// positioning sees it.
					super.ajouterOption(this.mWD_INT_Notification_Option_0);
					positionnerOptions();
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
					super.setRectCompPrincipal(0,0,100,42);
					super.setQuid(3133801279726515684L);
					super.setChecksum("910229109");
					super.setNom("INT_Notification");
					super.setType(5);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(221,2);
					super.setTailleInitiale(100,42);
					// Starts unchecked; fWD_champNotification then sets the real state from
					// p_sActive.
					super.setValeurInitiale("0");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setNumTab(1);
					super.setLettreAppel(65535);
					super.setPersistant(false);
					super.setParamOptions(false,1,true,true,false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2960685,creerPolice_GEN("Lato",-8,0),-1,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,2,2,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,2,2,1,1));
					super.setParamAnimationChamp(18,19,300);
					super.setParamAnimationChamp(19,20,300);
					super.setImageCoche("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_Radio.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);
					activerEcoute();
					initialiserSousObjets();
					super.terminerInitialisation();
				}

				class GWDINT_Notification_Option_0 extends WDCaseACocherNatif
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setLibelle("");
						super.setHauteurOption(0);
						super.setStyleLibelleOption(2960685,GWDINT_Notification.this.creerPolice_GEN("",-8,0));
						super.terminerInitialisation();
					}
				}


				/**
				 * Runs on each change of a row switch: it finds the entry from the caption,
				 * updates p_sActive when online or reverts the switch when offline, shows any
				 * extra information, then calls fWD_modifier.
				 */
				@Override
				public void modification()
				{
					super.modification();
					WDObjet vWD_iIndiceNotification = new WDEntier4();
					try
					{
						// getMoiMeme() gives the switch that raised the event, so the index comes
						// from the caption of the row the user touched.
						vWD_iIndiceNotification.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
						// Online: the new checked state is written as "Y" (checked) or "N"
						// (unchecked) into that entry's p_sActive.
						if (GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).fWD_etatConnecteTester().getBoolean())
						{
							if (WDContexte.getMoiMeme().getBoolean())
							{
								vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.get(vWD_iIndiceNotification).checkType(GWDCcE_Notification.class).pWD_p_sActive.setValeur("Y");
							}
							else
							{
								vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.get(vWD_iIndiceNotification).checkType(GWDCcE_Notification.class).pWD_p_sActive.setValeur("N");
							}
						}
						else
						{
							// Offline: the value is inverted back, so the switch returns to its
							// state before the toggle and p_sActive is left as it was.
							WDContexte.getMoiMeme().setValeur(!WDContexte.getMoiMeme().getBoolean());
						}

						// The extra information is shown only when it differs from the empty
						// string and the entry is now active, so switching a notification off
						// never shows it.
						if (vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.get(vWD_iIndiceNotification).checkType(GWDCcE_Notification.class).pWD_p_sInfoComplementaire.opDiff("") && vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.get(vWD_iIndiceNotification).checkType(GWDCcE_Notification.class).pWD_p_sActive.opEgal("Y"))
						{
							WDAPIDialogue.info(vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).pWD_p_tabNotifications.get(vWD_iIndiceNotification).checkType(GWDCcE_Notification.class).pWD_p_sInfoComplementaire.getString());
						}
						// fWD_modifier is called with the entry index on both paths; when it
						// returns false, connectivity is tested again here to choose the message.
						if (!vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class).fWD_modifier(vWD_iIndiceNotification).getBoolean()) 
						{
							if (GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).fWD_etatConnecteTester().getBoolean())
							{
								WDAPIDialogue.info(vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcDAO.class).pWD_p_sMessage.getString());
							}
							else
							{
								// Offline failure: the connection service's message is shown, with
								// the DAO message passed as the extra string argument.
								WDAPIDialogue.info(GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcService.class).pWD_p_sMessage.getString(),new String[]{vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).pWD_p_pclWebServiceNotification.checkType(GWDCcDAO.class).pWD_p_sMessage.getString()});
							}
						}
					}
					catch (WDException e)
					{
						// Any WDException in the handler is shown in an error dialog, so the
						// switch is left in whatever state it reached.
						WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
					}
				}

				@Override
				public void activerEcoute()
				{
					// Registers the change listener so that the modification() override above runs
					// when the switch changes.
					super.activerEcouteurModification();
				}
			}
		}
	}

	/**
	 * Static caption at the top of the window; display-only, with no event handling.
	 */
	class GWDLIB_ParamNotif extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setQuid(3154457744460788651L);
			super.setChecksum("827825054");
			super.setNom("LIB_ParamNotif");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Paramètres");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(25,41);
			super.setTailleInitiale(104,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6179124,-1,creerPolice_GEN("Lato Medium",-8,1),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13157566,4736062,-1,2,2,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Geolocation switch; fWD_initialiser sets its value from the authorization read, and
	 * modification() forwards user changes.
	 */
	class GWDINT_GEOLOCALISATION extends WDInterrupteur
	{
		public GWDINT_GEOLOCALISATION_Option_0 mWD_INT_GEOLOCALISATION_Option_0;

		public GWDINT_GEOLOCALISATION()
		{
			mWD_INT_GEOLOCALISATION_Option_0 = new GWDINT_GEOLOCALISATION_Option_0();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(this.mWD_INT_GEOLOCALISATION_Option_0);
			// The option is added before positionnerOptions is called, the same order used by the
			// row switch.
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,100,42);
			super.setQuid(3130756083419913555L);
			super.setChecksum("840291405");
			super.setNom("INT_GEOLOCALISATION");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("Suivi de la géolocalisation");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(245,74);
			super.setTailleInitiale(100,42);
			// Starts unchecked until fWD_initialiser sets the value read from
			// GWDCcPOL_GeoPosition-style authorization storage through
			// fWD_geoPositionAutorisationLire.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false,1,true,true,false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("MS Shell Dlg",-11,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,2,2,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,13619151,5197647,-1,2,2,1,1));
			super.setParamAnimationChamp(18,19,300);
			super.setParamAnimationChamp(19,20,300);
			super.setImageCoche("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_Radio.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Sole option of the geolocation switch, created in the constructor and added in
		 * initialiserSousObjets.
		 */
		class GWDINT_GEOLOCALISATION_Option_0 extends WDCaseACocherNatif
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(2960685,GWDINT_GEOLOCALISATION.this.creerPolice_GEN("MS Shell Dlg",-8,0));
				super.terminerInitialisation();
			}
		}

		/**
		 * Runs on each change of the geolocation switch and performs no connectivity test, unlike
		 * the row switches.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				// Passes the switch's current value to fWD_geoPositionSuivieActiverDesactiver on
				// the presentation object; the switch is not reverted if that call throws.
				vWD_gpclPresentation.checkType(GWDCcP_Parametre.class).fWD_geoPositionSuivieActiverDesactiver(WDContexte.getMoiMeme().getValeur());
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			// Registers the change listener so that modification() above runs when the user
			// toggles geolocation.
			super.activerEcouteurModification();
		}
	}
}
