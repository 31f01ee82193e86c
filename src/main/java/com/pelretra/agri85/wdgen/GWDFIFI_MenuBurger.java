/*
 * Builds the sliding-menu panel and keeps its navigation state. The presentation (GWDCcP_Menu)
 * holds the option tree loaded from the web service, and vWD_gpclOptionParente records which level
 * ZR_Menu shows. fWD_menuRemplir turns that level into rows, and fWD_zRMenuCliquer uses each row's
 * stored index to go back, go down or run the option. Running an option, or picking the first one
 * at start, builds a GWDCcP_Accueil from its URL and title and gives it to FEN_Accueil's
 * presentation. The fixed buttons open other windows, and Déconnexion logs out through the
 * presentation, then empties FEN_Accueil's history and closes it.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window of FEN_Accueil's left sliding menu: the connected user, the dynamic menu of the
 * web service, and the entries that open the other windows as children of FEN_Accueil.
 */
public class GWDFIFI_MenuBurger extends WDFenetreInterne
{
	/**
	 * Controls stay null until creerChamps runs; initialiserObjet dereferences each one.
	 */
	public GWDLIB_MessageUtilisateur mWD_LIB_MessageUtilisateur;
	public GWDZR_Menu mWD_ZR_Menu;
	public GWDBTN_Notifications mWD_BTN_Notifications;
	public GWDLIB_NbNotifications mWD_LIB_NbNotifications;
	public GWDBTN_Parametres mWD_BTN_Parametres;
	public GWDBTN_MonCompte mWD_BTN_MonCompte;
	public GWDBTN_APropos mWD_BTN_APropos;
	public GWDBTN_TermesConditions mWD_BTN_TermesConditions;
	public GWDBTN_Deconnexion mWD_BTN_Deconnexion;

	/**
	 * Presentation (GWDCcP_Menu), created by declarerGlobale.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	/**
	 * Option whose sub-options ZR_Menu shows; NULL for the top level.
	 */
	public WDObjet vWD_gpclOptionParente = WDVarNonAllouee.ref;

	/**
	 * Header text from the user singleton.
	 */
	public void fWD_i_MessageUtilisateurConnecteRafraichir()
	{
		initExecProcLocale("i_MessageUtilisateurConnecteRafraichir");
		try
		{
			// Reads the user singleton, not this window's presentation, so the header follows
			// whatever the last login or token test stored there.
			if (GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer().checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.getBoolean())
			{
				// Surname comes first: with p_sNom "N" and p_sPrenom "P" the label reads "Bonjour
				// N P".
				mWD_LIB_MessageUtilisateur.setValeur(new WDChaineU("Bonjour ").opPlus(GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer().checkType(GWDCcE_Utilisateur.class).pWD_p_sNom).opPlus(" ").opPlus(GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer().checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom));
			}
			else
			{
				mWD_LIB_MessageUtilisateur.setValeur(new WDChaineU("Vous n'êtes pas connecté."));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Reloads the dynamic menu for the current session (its options follow the user's rights) and
	 * shows its top level.
	 */
	public void fWD_i_MenuAfficher()
	{
		initExecProcLocale("i_MenuAfficher");
		try
		{
			// On failure the list stays empty; the message is not shown.
			vWD_gpclPresentation.checkType(GWDCcP_Menu.class).fWD_menuDynamiqueCharger();
			// Reset after the reload so the refill starts at the top level of the new list,
			// whatever level was shown before.
			vWD_gpclOptionParente.setValeur(WDObjet.NULL);
			fWD_menuRemplir();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The first option becomes FEN_Accueil's page (an option without URL stands for its first
	 * sub-option). FEN_Accueil loads it in its own Initialiser.
	 */
	public void fWD_i_MenuDynamiqueOptionMenuExecuter()
	{
		initExecProcLocale("i_MenuDynamiqueOptionMenuExecuter");
		try
		{
			WDObjet vWD_pclOption = new WDInstanceDynamique(GWDCcE_OptionMenu.class);
			// An empty top level returns here and leaves FEN_Accueil's presentation untouched.
			if (vWD_gpclPresentation.checkType(GWDCcP_Menu.class).pWD_p_tabOptionMenu.getProp(EWDPropriete.PROP_OCCURRENCE).opInf(1))
			{
				return;
			}
			// Indexes start at 1, so get(1) is the first top-level option.
			vWD_pclOption.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Menu.class).pWD_p_tabOptionMenu.get(1));
			// Descends through first sub-options while the URL is empty. Example: a top option A
			// with no URL whose first sub-option B has a URL stops at B; a leaf with no URL also
			// ends the loop, and its empty URL is passed on.
			while (vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_sUrl.opEgal("") && vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_tabSousOptionMenu.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				vWD_pclOption.setValeur(vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_tabSousOptionMenu.get(1));
			}
			// Writes through the project field mWD_FEN_Accueil, whereas fWD_optionExecuter goes
			// through getFEN_Accueil() and then calls fWD_initialiser, which this procedure does
			// not do.
			GWDPAgri85.getInstance().mWD_FEN_Accueil.vWD_gpclPresentation.setValeur(new GWDCcP_Accueil(vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_sUrl, vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_sTitre));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Unread notifications count next to the Notifications entry.
	 */
	public void fWD_libNotificationMiseAJour()
	{
		initExecProcLocale("libNotificationMiseAJour");
		try
		{
			// Copies the project-wide unread count; this is the only place in this window that
			// writes the label, so it changes only when this procedure runs.
			mWD_LIB_NbNotifications.setValeur(GWDPAgri85.getInstance().vWD_gnNbNotificationsNonLues);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Options of the level shown: the top level, or the sub-options of gpclOptionParente.
	 */
	public WDObjet fWD_optionsNiveauRecuperer()
	{
		initExecProcLocale("OptionsNiveauRécupérer");
		try
		{
			// fWD_i_MenuAfficher and the back row set the parent to NULL; any other value is an
			// option whose sub-options form the level.
			if (vWD_gpclOptionParente.isNull())
			{
				return vWD_gpclPresentation.checkType(GWDCcP_Menu.class).pWD_p_tabOptionMenu;
			}
			// fWD_menuRemplir and fWD_zRMenuCliquer both call this, so a click is resolved against
			// the level the rows were built from, as long as the parent has not changed in
			// between.
			return vWD_gpclOptionParente.checkType(GWDCcE_OptionMenu.class).pWD_p_tabSousOptionMenu;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Fills ZR_Menu with the level shown. Below the top level, a first row leads back to it.
	 */
	public void fWD_menuRemplir()
	{
		initExecProcLocale("MenuRemplir");
		try
		{
			WDObjet vWD_tabOptions = fWD_optionsNiveauRecuperer();
			WDObjet vWD_nIndice = new WDEntier4();
			WDObjet vWD_nNbOptions = new WDEntier4();
			// All rows are removed first, so each call rebuilds the level from scratch.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Menu);
			if (vWD_gpclOptionParente.isNotNull())
			{
				// The back row carries index 0, which no option can have, since option indexes
				// start at 1.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Menu, new WDObjet[]{new WDChaineU("< ").opPlus(vWD_gpclOptionParente.checkType(GWDCcE_OptionMenu.class).pWD_p_sTitre), new WDEntier4(0)});
			}
			// With no options the loop body never runs: the list is then empty at the top level,
			// or holds only the back row.
			vWD_nNbOptions.setValeur(vWD_tabOptions.getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_nIndice.setValeur(1);
			while (vWD_nIndice.opInfEgal(vWD_nNbOptions))
			{
				// Each row gets the title and the option's own index. Example: below a parent
				// titled "X" with two sub-options, the rows are ("< X", 0), (first title, 1),
				// (second title, 2), so row positions and stored indexes differ by one and clicks
				// must use the stored index.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Menu, new WDObjet[]{vWD_tabOptions.get(vWD_nIndice).checkType(GWDCcE_OptionMenu.class).pWD_p_sTitre, new WDEntier4(vWD_nIndice.getInt())});
				vWD_nIndice.opInc();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Row clicked: back to the top level, down to the sub-options, or the option's page.
	 */
	public void fWD_zRMenuCliquer()
	{
		initExecProcLocale("ZRMenuCliquer");
		try
		{
			WDObjet vWD_tabOptions = fWD_optionsNiveauRecuperer();
			WDObjet vWD_nIndice = new WDEntier4();
			// Takes the index that fWD_menuRemplir stored in LIB_Indice for the selected row, not
			// the row's position.
			vWD_nIndice.setValeur(mWD_ZR_Menu.mWD_LIB_Indice.getValeur());
			// Index 0 goes straight to the top level, not one level up, so from a third-level list
			// the back row returns to the root.
			if (vWD_nIndice.opEgal(0))
			{
				vWD_gpclOptionParente.setValeur(WDObjet.NULL);
				fWD_menuRemplir();
			}
			else if (vWD_tabOptions.get(vWD_nIndice).checkType(GWDCcE_OptionMenu.class).pWD_p_tabSousOptionMenu.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				// An option with sub-options becomes the new parent and the list is redrawn one
				// level down; its own page is not opened.
				vWD_gpclOptionParente.setValeur(vWD_tabOptions.get(vWD_nIndice));
				fWD_menuRemplir();
			}
			else
			{
				// Only options without sub-options reach fWD_optionExecuter from a click.
				fWD_optionExecuter(vWD_tabOptions.get(vWD_nIndice));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows the option's page in FEN_Accueil; its Initialiser also closes the sliding menu.
	 */
	public void fWD_optionExecuter(WDObjet pOption)
	{
		initExecProcLocale("OptionExécuter");
		try
		{
			// Takes the argument as a GWDCcE_OptionMenu instance.
			WDObjet vWD_pclOption = WDParametre.traiterParametreClasse(pOption, 1, false, GWDCcE_OptionMenu.class, 37);
			WDObjet vWD_clsAccueil = new WDInstanceDynamique(GWDCcP_Accueil.class);
			// The new GWDCcP_Accueil is built from this option's URL and title only.
			vWD_clsAccueil.setValeur(new GWDCcP_Accueil(vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_sUrl, vWD_pclOption.checkType(GWDCcE_OptionMenu.class).pWD_p_sTitre));
			// The presentation is replaced before fWD_initialiser runs, because that call loads
			// FEN_Accueil from it.
			GWDPAgri85.getInstance().getFEN_Accueil().vWD_gpclPresentation.setValeur(vWD_clsAccueil);
			GWDPAgri85.getInstance().getFEN_Accueil().fWD_initialiser();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Logs out, then closes FEN_Accueil, which brings back FEN_Login.
	 */
	public void fWD_deconnecter()
	{
		initExecProcLocale("Déconnecter");
		try
		{
			// A failed logout is reported, but the procedure goes on, so the history is emptied
			// and FEN_Accueil is closed in both cases.
			if (!vWD_gpclPresentation.checkType(GWDCcP_Menu.class).fWD_utilisateurDeconnecter().getBoolean())
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
			}
			// FEN_Accueil's closing steps back through its history and stays open while an entry
			// is left, so the history is emptied first.
			WDAPITableau.tableauSupprimeTout(GWDPAgri85.getInstance().mWD_FEN_Accueil.vWD_gtabHistoNavigation);
			// FEN_Accueil is closed by the name read from its PROP_NOM property.
			WDAPIFenetre.ferme(GWDPAgri85.getInstance().mWD_FEN_Accueil.getProp(EWDPropriete.PROP_NOM));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params, 0, 0);
		try
		{
			// Both globals are registered before the presentation object is assigned;
			// gpclOptionParente gets no object here and keeps only its dynamic instance until a
			// click or fWD_i_MenuAfficher sets it.
			vWD_gpclPresentation = new WDInstanceDynamique(GWDCcP_Menu.class);
			super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);
			vWD_gpclOptionParente = new WDInstanceDynamique(GWDCcE_OptionMenu.class);
			super.ajouterVariableGlobale("gpclOptionParente", vWD_gpclOptionParente);
			vWD_gpclPresentation.setValeur(new GWDCcP_Menu());
		}
		catch (WDException e)
		{
			// Shown when building GWDCcP_Menu throws, with the text taken from the presentation's
			// p_pclException.
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences every control created here.
		mWD_LIB_MessageUtilisateur = new GWDLIB_MessageUtilisateur();
		mWD_ZR_Menu = new GWDZR_Menu();
		mWD_BTN_Notifications = new GWDBTN_Notifications();
		mWD_LIB_NbNotifications = new GWDLIB_NbNotifications();
		mWD_BTN_Parametres = new GWDBTN_Parametres();
		mWD_BTN_MonCompte = new GWDBTN_MonCompte();
		mWD_BTN_APropos = new GWDBTN_APropos();
		mWD_BTN_TermesConditions = new GWDBTN_TermesConditions();
		mWD_BTN_Deconnexion = new GWDBTN_Deconnexion();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_MenuBurger");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(280, 592);
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setImageFond("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_app_background_menu.png", 3, 0, 1);
		// Each control is initialised and then registered by name, and terminerInitialisation
		// comes last.
		activerEcoute();
		this.mWD_LIB_MessageUtilisateur.initialiserObjet();
		super.ajouter("LIB_MessageUtilisateur", this.mWD_LIB_MessageUtilisateur);
		this.mWD_ZR_Menu.initialiserObjet();
		super.ajouter("ZR_Menu", this.mWD_ZR_Menu);
		this.mWD_BTN_Notifications.initialiserObjet();
		super.ajouter("BTN_Notifications", this.mWD_BTN_Notifications);
		this.mWD_LIB_NbNotifications.initialiserObjet();
		super.ajouter("LIB_NbNotifications", this.mWD_LIB_NbNotifications);
		this.mWD_BTN_Parametres.initialiserObjet();
		super.ajouter("BTN_Parametres", this.mWD_BTN_Parametres);
		this.mWD_BTN_MonCompte.initialiserObjet();
		super.ajouter("BTN_MonCompte", this.mWD_BTN_MonCompte);
		this.mWD_BTN_APropos.initialiserObjet();
		super.ajouter("BTN_APropos", this.mWD_BTN_APropos);
		this.mWD_BTN_TermesConditions.initialiserObjet();
		super.ajouter("BTN_TermesConditions", this.mWD_BTN_TermesConditions);
		this.mWD_BTN_Deconnexion.initialiserObjet();
		super.ajouter("BTN_Deconnexion", this.mWD_BTN_Deconnexion);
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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Message for the connected user.
	 */
	class GWDLIB_MessageUtilisateur extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("LIB_MessageUtilisateur");
			super.setType(3);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(260, 40);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Options of the dynamic menu, one level at a time. LIB_Indice holds the option's index in the
	 * level shown, 0 for the row that goes back to the top level.
	 */
	class GWDZR_Menu extends WDZoneRepetee
	{
		/**
		 * Row attribute that puts each row's title into LIB_Titre's caption.
		 */
		class GWDATT_Titre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Titre");
				// mWD_LIB_Titre is a field of the zone set when the zone is created, so it already
				// exists when initialiserSousObjets calls this.
				setChampAssocie(mWD_LIB_Titre);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Menu.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Row attribute that puts each row's index into LIB_Indice's value, which
		 * fWD_zRMenuCliquer reads back.
		 */
		class GWDATT_Indice extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Indice");
				setChampAssocie(mWD_LIB_Indice);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Menu.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDLIB_Titre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("Option");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 8);
				super.setTailleInitiale(240, 32);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		class GWDLIB_Indice extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
				super.setNom("LIB_Indice");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("0");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(250, 8);
				super.setTailleInitiale(10, 32);
				// Hidden: the label only carries the option index for click handling.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Created together with the zone object, before initialiserSousObjets uses them.
		 */
		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();
		public GWDATT_Indice mWD_ATT_Indice = new GWDATT_Indice();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		public GWDLIB_Indice mWD_LIB_Indice = new GWDLIB_Indice();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Values passed to zoneRepeteeAjouteLigne follow this order: titre, indice.
			mWD_ATT_Titre.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Indice.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Indice);
			mWD_LIB_Titre.initialiserObjet();
			ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_LIB_Indice.initialiserObjet();
			ajouterChamp("LIB_Indice", mWD_LIB_Indice);
			// Runs after the explicit attributes and controls have been added.
			creerAttributAuto();
		}

		@Override
		public void activerEcoute()
		{
			// Selection listening is what routes a row tap to selectionLigne.
			activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 260, 48);
			setNom("ZR_Menu");
			setType(30);
			setBulle("");
			setLibelle("Menu");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(10, 56);
			// At 260 high with 48-high rows, the zone fits five full rows.
			setTailleInitiale(260, 260);
			setVisibleInitial(true);
			setAltitude(2);
			setModeSelection(99);
			setParamAffichage(0, 0, 1, 260, 48);
			setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// The base selection handling runs before the menu logic.
			super.selectionLigne();
			try
			{
				fWD_zRMenuCliquer();
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}
	}

	class GWDBTN_Notifications extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("BTN_Notifications");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Notifications");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 324);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// Tab numbers skip 4 because the count label beside this button has none.
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the notifications window; this click does not refresh the unread count
				// label.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_NotificationsAffichage);
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Unread notifications (gnNbNotificationsNonLues).
	 */
	class GWDLIB_NbNotifications extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("LIB_NbNotifications");
			super.setType(3);
			super.setBulle("");
			// Shows 0 until fWD_libNotificationMiseAJour writes the project count.
			super.setLibelle("0");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Sits to the right of BTN_Notifications on the same row, at y 324.
			super.setPositionInitiale(220, 324);
			super.setTailleInitiale(50, 40);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Parametres extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("BTN_Parametres");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Paramètres");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 368);
			super.setTailleInitiale(260, 40);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(5);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the settings window.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_Parametres);
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_MonCompte extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("BTN_MonCompte");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mon compte");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 412);
			super.setTailleInitiale(260, 40);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(6);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the account window.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_CompteUtilisateur);
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * FEN_InfosSite with type 1: A propos.
	 */
	class GWDBTN_APropos extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("BTN_APropos");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("A propos");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 456);
			super.setTailleInitiale(260, 40);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(7);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_InfosSite, new WDEntier4(1));
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * FEN_InfosSite with type 2: Termes et conditions.
	 */
	class GWDBTN_TermesConditions extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("BTN_TermesConditions");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Termes et conditions");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 500);
			super.setTailleInitiale(260, 40);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setNumTab(8);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_InfosSite, new WDEntier4(2));
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Deconnexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIFI_MenuBurger.this.getWDFenetreThis());
			super.setNom("BTN_Deconnexion");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Déconnexion");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Last entry in the column: starting at y 544 and 40 high, it ends at 584, inside the
			// 592-high panel.
			super.setPositionInitiale(10, 544);
			super.setTailleInitiale(260, 40);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setNumTab(9);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Logout, clearing of the history and closing of FEN_Accueil all happen in
				// fWD_deconnecter.
				fWD_deconnecter();
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
