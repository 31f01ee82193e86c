/*
 * Lets the connected user set a new password by typing it twice. declarerGlobale builds the
 * GWDCcP_ChangerMDP presentation and registers it as the window's global. fWD_valider runs when
 * Valider is clicked: it checks the two inputs, asks the presentation to change the password, then
 * reads the outcome the presentation leaves in p_bResultat and p_sMessage. The controls are
 * allocated in creerChamps and configured in initialiserObjet, which dereferences each field and
 * so must come after it.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDSaisie;

/**
 * Password change, opened over FEN_CompteUtilisateur. The new password is typed twice; the
 * presentation loads the connected user and sends the change.
 */
public class GWDFFEN_ChangerMDP extends WDFenetre
{
	/**
	 * These fields stay null until creerChamps assigns them; initialiserObjet and fWD_valider both
	 * read them. The presentation field below is reached only through checkType: as
	 * GWDCcP_ChangerMDP for the password operations, or as GWDCcPresentation for the shared
	 * result, message and exception fields.
	 */
	public GWDSAI_NouveauMDP mWD_SAI_NouveauMDP;
	public GWDSAI_ConfirmationMDP mWD_SAI_ConfirmationMDP;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Presentation (GWDCcP_ChangerMDP), created by declarerGlobale.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	/**
	 * Binds the window's activity to the instance the project object holds in mWD_FEN_ChangerMDP,
	 * so the activity and the rest of the program work on the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_ChangerMDP;
		}
	}

	/**
	 * Checks both entries, then sends the new password. On success the window closes and
	 * FEN_CompteUtilisateur is shown again.
	 */
	public void fWD_valider()
	{
		// initExecProcLocale opens the "Valider" procedure context. The finally block pairs it
		// with finExecProcLocale, so the context is closed on each early return and on any
		// exception.
		initExecProcLocale("Valider");
		try
		{
			// Same bounds as the e-mail check: not empty, at most 255 characters.
			if (!vWD_gpclPresentation.checkType(GWDCcP_ChangerMDP.class).fWD_saisieChampTexteControler(mWD_SAI_NouveauMDP.getValeur(), new WDEntier4(1), new WDEntier4(255), new WDChaineU("Nouveau mot de passe")).getBoolean())
			{
				// When this check fails, the presentation's p_sMessage supplies the dialog text,
				// and the return leaves the confirmation unchecked and nothing sent.
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				return;
			}
			// The confirmation gets no length check of its own: it must equal the new password,
			// which has just passed the bounds. For example, "abc" and "abd" stop here, while
			// "abc" typed twice goes on to the change. Because the length check runs first, an
			// empty pair fails with the presentation's message rather than passing as equal.
			if (mWD_SAI_NouveauMDP.getValeur().opDiff(mWD_SAI_ConfirmationMDP.getValeur()))
			{
				WDAPIDialogue.erreur("La confirmation ne correspond pas au nouveau mot de passe.");
				return;
			}
			// The call's return value is not used; its outcome is read from the presentation on
			// the next lines, so those reads must stay after it.
			vWD_gpclPresentation.checkType(GWDCcP_ChangerMDP.class).fWD_motDePasseModifier(mWD_SAI_NouveauMDP.getValeur());
			if (vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_bResultat.getBoolean())
			{
				WDAPIDialogue.info(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				// Closes the window running this code. On failure the window is not closed and
				// neither input is cleared here, so the user can correct and retry.
				WDAPIFenetre.ferme();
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
			// The dynamic instance is registered under the global name "gpclPrésentation" before
			// the object is built. That is the same name FEN_CompteUtilisateur uses for its own
			// presentation.
			vWD_gpclPresentation = new WDInstanceDynamique(GWDCcP_ChangerMDP.class);
			super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);
			// The constructor reads the token and loads the user from the web service.
			vWD_gpclPresentation.setValeur(new GWDCcP_ChangerMDP());
		}
		catch (WDException e)
		{
			// A WDException from the constructor lands here; the dialog text comes from the
			// presentation's exception object through fWD_messageGenerer.
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	@Override
	protected void creerChamps()
	{
		// creerChamps only allocates the controls; their parent window, names and settings are
		// applied later in initialiserObjet.
		mWD_SAI_NouveauMDP = new GWDSAI_NouveauMDP();
		mWD_SAI_ConfirmationMDP = new GWDSAI_ConfirmationMDP();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Named as registered: the push handler compares this name with the current window.
		super.setNom("FEN_ChangerMDP");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 592);
		super.setTitre("Changer le mot de passe");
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
		// The window's own activerEcoute is empty, so it listens to no window-level events. Each
		// control is then initialised before being added under the name used to look it up.
		activerEcoute();
		this.mWD_SAI_NouveauMDP.initialiserObjet();
		super.ajouter("SAI_NouveauMDP", this.mWD_SAI_NouveauMDP);
		this.mWD_SAI_ConfirmationMDP.initialiserObjet();
		super.ajouter("SAI_ConfirmationMDP", this.mWD_SAI_ConfirmationMDP);
		this.mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", this.mWD_BTN_Valider);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar rather than ajouter.
		// terminerInitialisation comes last, after every control is attached.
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
		// getProjet and getEnsemble both return the project singleton, which also holds this
		// window as mWD_FEN_ChangerMDP.
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	/**
	 * Fixed settings read by the framework. FEN_CompteUtilisateur returns the same template name
	 * and the same value for each of these overrides.
	 */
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

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// getWDFenetreThis attaches the action bar to this window instance, as each control
			// below does with its own setFenetre call.
			super.setFenetre(GWDFFEN_ChangerMDP.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(6179124, 16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDSAI_NouveauMDP extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChangerMDP.this.getWDFenetreThis());
			super.setNom("SAI_NouveauMDP");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Nouveau mot de passe");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Controls run top to bottom: new password at y 40, confirmation at 104 and Valider at
			// 176, each 48 high. Tab numbers 1, 2 and 3 follow the same order.
			super.setPositionInitiale(20, 40);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			super.setTypeSaisie(0);
			// The typed text is masked; the confirmation input sets the same option.
			super.setMotDePasse(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listener is registered, so typing in either input runs no code; both are read only
		 * when Valider is clicked.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_ConfirmationMDP extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChangerMDP.this.getWDFenetreThis());
			super.setNom("SAI_ConfirmationMDP");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Confirmation du mot de passe");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 104);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setTypeSaisie(0);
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

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChangerMDP.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 176);
			super.setTailleInitiale(240, 48);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, then the validation. A WDException thrown by
			// fWD_valider or the presentation becomes an error dialog instead of escaping the
			// handler.
			super.clicSurBoutonGauche();
			try
			{
				fWD_valider();
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche run; without it the
			// button would do nothing.
			super.activerEcouteurClic();
		}
	}
}
