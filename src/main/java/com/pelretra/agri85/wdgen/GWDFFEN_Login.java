/*
 * Runs the sign-in window. declarerGlobale creates the login presentation object and publishes it
 * as the window global gpclPrésentation. init then copies the remembered e-mail, password and
 * remember choice into the controls, and opens FEN_Accueil at once when the user singleton already
 * reports a connection. The Connexion button runs fWD_connecter, which validates the two entries
 * through the presentation, asks it to log in and shows the message it leaves in p_sMessage. Every
 * catch block here reads its text from the presentation's exception object, so the handlers rely
 * on vWD_gpclPresentation having been allocated.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.saisie.WDSaisie;

/**
 * First window of the application. When the start-up token test has connected the user, it opens
 * FEN_Accueil at once; otherwise it asks for the e-mail and password.
 */
public class GWDFFEN_Login extends WDFenetre
{
	/**
	 * Each control is an inner class below that sets its own position, size, label and tab number
	 * in its initialiserObjet.
	 */
	public GWDSAI_Mail mWD_SAI_Mail;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDINT_Memoriser mWD_INT_Memoriser;
	public GWDBTN_Connexion mWD_BTN_Connexion;
	public GWDBTN_MotDePasseOublie mWD_BTN_MotDePasseOublie;
	public GWDBTN_Inscription mWD_BTN_Inscription;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Presentation (GWDCcP_Login), created by declarerGlobale. Its constructor loads the remembered
	 * e-mail and password.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	/**
	 * Activity entry point for this window: getFenetre hands back the FEN_Login object held by the
	 * project instance, so the activity shows that object's controls and presentation.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_Login;
		}
	}

	/**
	 * Fills the entries with the remembered identifiers and the check box with the remembering
	 * choice.
	 */
	public void fWD_initialiser()
	{
		// Opens the local-procedure context under the name Initialiser; the finally block closes
		// it on every exit, including when a setter throws.
		initExecProcLocale("Initialiser");
		try
		{
			// Follows presentation, then p_pclWebServiceUtilisateur, then p_pclUtilisateur,
			// casting each link with checkType; the entry takes whatever e-mail that user object
			// holds, empty or not.
			mWD_SAI_Mail.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Login.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail);
			mWD_SAI_MotDePasse.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Login.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMotDePasse);
			// Overrides the check box's initial value of 0 with the presentation's remembering
			// flag.
			mWD_INT_Memoriser.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Login.class).pWD_p_bEstGereEnMemoire);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Connexion: both entries are required. A successful login opens FEN_Accueil as a child of this
	 * window, so closing FEN_Accueil comes back here.
	 */
	public void fWD_connecter()
	{
		initExecProcLocale("Connecter");
		try
		{
			// Message buffer, filled only on the validation-failure path.
			WDObjet vWD_sMessage = new WDChaineU();
			// SaisieContrôler sets no message, so the empty fields are named here.
			if (!vWD_gpclPresentation.checkType(GWDCcP_Login.class).fWD_saisieControler(mWD_SAI_Mail.getValeur(), mWD_SAI_MotDePasse.getValeur()).getBoolean())
			{
				// Example: with both entries empty the text becomes the header, then ' E-mail,',
				// then ' Mot de passe,', and tronque then removes the last character; with only
				// the password empty it ends in ': Mot de passe'.
				vWD_sMessage.setValeur("Vous devez renseigner le(s) champ(s) suivant(s) :");
				// Each test appends only for an entry that is exactly empty, so the fields are
				// named in form order.
				if (mWD_SAI_Mail.getValeur().opEgal(""))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus(" E-mail,"));
				}
				if (mWD_SAI_MotDePasse.getValeur().opEgal(""))
				{
					vWD_sMessage.setValeur(vWD_sMessage.opPlus(" Mot de passe,"));
				}
				// Drops the final comma.
				vWD_sMessage.setValeur(WDAPIChaine.tronque(vWD_sMessage, 1, false));
				WDAPIDialogue.erreur(vWD_sMessage.getString());
				// Returning here skips the login call; the finally block still closes the
				// procedure context.
				return;
			}
			// The remember choice is passed with the identifiers; the result is read as a boolean
			// success flag.
			if (vWD_gpclPresentation.checkType(GWDCcP_Login.class).fWD_connecter(mWD_SAI_Mail.getValeur(), mWD_SAI_MotDePasse.getValeur(), mWD_INT_Memoriser.getValeur()).getBoolean())
			{
				// On both outcomes p_sMessage is read through the GWDCcPresentation view of the
				// same object; on success it is shown before FEN_Accueil opens.
				WDAPIDialogue.info(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_Accueil);
			}
			else
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
			}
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
			// The dynamic instance is registered under the global name before the object is
			// assigned, so the global and this field share the wrapper that then receives the
			// GWDCcP_Login object.
			vWD_gpclPresentation = new WDInstanceDynamique(GWDCcP_Login.class);
			super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);
			vWD_gpclPresentation.setValeur(new GWDCcP_Login());
		}
		catch (WDException e)
		{
			// Reached when building the presentation throws; the text comes from the
			// presentation's p_pclException.
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	@Override
	public void init()
	{
		super.init();
		try
		{
			// Runs before the connected test, so the entries are filled even when the window is
			// left at once for FEN_Accueil.
			fWD_initialiser();
			// The start-up token test (trtInitProjet) leaves its outcome in the user singleton.
			// Its p_bRésultat can be overwritten by the geo-tracking callback, so the singleton is
			// read instead.
			if (GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer().checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.getBoolean())
			{
				// Opened as a child, as in fWD_connecter, so this window stays underneath.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_Accueil);
			}
		}
		catch (WDException e)
		{
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which calls initialiserObjet on every control created
		// here.
		mWD_SAI_Mail = new GWDSAI_Mail();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_INT_Memoriser = new GWDINT_Memoriser();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
		mWD_BTN_MotDePasseOublie = new GWDBTN_MotDePasseOublie();
		mWD_BTN_Inscription = new GWDBTN_Inscription();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Login");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 592);
		super.setTitre("Connexion");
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
		// Window-level listening is empty; events are taken by each control's own activerEcoute.
		activerEcoute();
		// Each control is initialised before ajouter registers it under its name; the action bar
		// goes through ajouterActionBar instead, and terminerInitialisation comes only after all
		// of them.
		this.mWD_SAI_Mail.initialiserObjet();
		super.ajouter("SAI_Mail", this.mWD_SAI_Mail);
		this.mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", this.mWD_SAI_MotDePasse);
		this.mWD_INT_Memoriser.initialiserObjet();
		super.ajouter("INT_Memoriser", this.mWD_INT_Memoriser);
		this.mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", this.mWD_BTN_Connexion);
		this.mWD_BTN_MotDePasseOublie.initialiserObjet();
		super.ajouter("BTN_MotDePasseOublie", this.mWD_BTN_MotDePasseOublie);
		this.mWD_BTN_Inscription.initialiserObjet();
		super.ajouter("BTN_Inscription", this.mWD_BTN_Inscription);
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
		// Same template name as the menu and test windows.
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

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// First window: no back button.
			super.setParamBoutonGauche(false, 0, "", "");
			// The right button is turned off the same way as the left one.
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(6179124, 16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Mail extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("SAI_Mail");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("E-mail");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 40);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Tab numbers run from 1 to 6, from the e-mail entry down to Inscription, following
			// the vertical positions 40, 104, 164, 212, 276 and 340.
			super.setNumTab(1);
			super.setTypeSaisie(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_MotDePasse extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("SAI_MotDePasse");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Mot de passe");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 104);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setTypeSaisie(0);
			// Masks the characters typed in this entry.
			super.setMotDePasse(true);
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
	 * Check box "Se souvenir de moi" (= p_bEstGéréEnMémoire of the presentation).
	 */
	class GWDINT_Memoriser extends WDCaseACocher
	{
		public GWDINT_Memoriser_Option_0 mWD_INT_Memoriser_Option_0;

		public GWDINT_Memoriser()
		{
			// The option is created with the check box so that initialiserSousObjets can add it;
			// the box has this single option.
			mWD_INT_Memoriser_Option_0 = new GWDINT_Memoriser_Option_0();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(this.mWD_INT_Memoriser_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("INT_Memoriser");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 164);
			super.setTailleInitiale(320, 32);
			// Starts unchecked; fWD_initialiser then sets the remembered choice.
			super.setValeurInitiale("0");
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setParamOptions(false, 1, true, true, false);
			super.setPresenceLibelle(false);
			activerEcoute();
			// Sub-objects are added after the listener and before terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDINT_Memoriser_Option_0 extends WDCaseACocherNatif
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Se souvenir de moi");
				super.terminerInitialisation();
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("BTN_Connexion");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Connexion");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 212);
			super.setTailleInitiale(240, 48);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(4);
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
				// Validation, login and the follow-up dialogs all happen in fWD_connecter.
				fWD_connecter();
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			// Turns on click listening, which lets clicSurBoutonGauche receive taps.
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_MotDePasseOublie extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("BTN_MotDePasseOublie");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mot de passe oublié");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 276);
			super.setTailleInitiale(240, 48);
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
			// Passes the e-mail entry as typed, even when empty; this window does no check of its
			// own first.
			try
			{
				// The presentation checks the address, asks for confirmation and shows the outcome.
				vWD_gpclPresentation.checkType(GWDCcP_Login.class).fWD_motDePasseReinitialiser(mWD_SAI_Mail.getValeur());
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

	class GWDBTN_Inscription extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
			super.setNom("BTN_Inscription");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Inscription");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 340);
			super.setTailleInitiale(240, 48);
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
				// Opens the sign-up window as a child of this one.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_Inscription);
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
