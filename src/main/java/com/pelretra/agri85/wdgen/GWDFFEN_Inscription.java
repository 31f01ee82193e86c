/*
 * Sign-up window that collects a user's contact details and submits them through the presentation
 * object stored in vWD_gpclPresentation. declarerGlobale creates that object, and both handlers
 * reach everything through it. Editing the postal code calls fWD_villeCharger, which asks the
 * presentation object for the communes and fills COMBO_Ville from its pWD_p_tabVilles array. The
 * validate button calls fWD_valider, which runs two checks, copies every field into the user held
 * by the web-service object, calls fWD_ajouter, and then reads the DAO result flag and message. A
 * WDException escaping either handler is caught by the control that raised the event and shown as
 * an error dialog.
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
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDSaisie;

/**
 * Sign-up, opened from FEN_Login. E-mail, nom and prénom are required; the commune is chosen among
 * those of the postal code. The server mails the password, so none is asked here.
 */
public class GWDFFEN_Inscription extends WDFenetre
{
	/**
	 * Control instances are null until creerChamps assigns them, and they are configured only when
	 * initialiserObjet runs, so no handler may touch them before both steps.
	 */
	public GWDSAI_Mail mWD_SAI_Mail;
	public GWDSAI_Civilite mWD_SAI_Civilite;
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_Prenom mWD_SAI_Prenom;
	public GWDSAI_Adresse mWD_SAI_Adresse;
	public GWDSAI_CodePostal mWD_SAI_CodePostal;
	public GWDCOMBO_Ville mWD_COMBO_Ville;
	public GWDSAI_Telephone mWD_SAI_Telephone;
	public GWDSAI_Portable mWD_SAI_Portable;
	public GWDSAI_Fax mWD_SAI_Fax;
	public GWDSAI_Societe mWD_SAI_Societe;
	public GWDSAI_Activite mWD_SAI_Activite;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Presentation (GWDCcP_Inscription), created by declarerGlobale.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	/**
	 * getFenetre returns the window stored in mWD_FEN_Inscription on the project singleton, so the
	 * activity works on that shared window object rather than on one of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_Inscription;
		}
	}

	/**
	 * Loads the communes of the typed postal code and lists them in COMBO_Ville.
	 */
	public void fWD_villeCharger()
	{
		// initExecProcLocale and finExecProcLocale come as a pair; the finally block ends the
		// procedure even when the load or fill throws.
		initExecProcLocale("VilleCharger");
		try
		{
			// The postal code is passed as typed, with no length or format check here, so partial
			// codes also trigger a load.
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).fWD_villeCharger(mWD_SAI_CodePostal.getValeur());
			// pWD_p_tabVilles is read only after the presentation's load call returns, so the
			// combo shows whatever the array holds at that point.
			GWDCPCOL_ProceduresGlobales.fWD_villeComboRemplir(mWD_COMBO_Ville, vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_tabVilles);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Checks the required fields and the e-mail, copies the entries into the new user and creates
	 * the account. On success the window closes and FEN_Login is shown again.
	 */
	public void fWD_valider()
	{
		// Both early returns below sit inside the try, so finExecProcLocale still runs on a failed
		// check.
		initExecProcLocale("Valider");
		try
		{
			// The required-field check runs before the e-mail check, so an empty e-mail gets the
			// required-field message rather than a format message. The text shown comes from
			// pWD_p_sMessage, read through the GWDCcPresentation view of the same presentation
			// object.
			if (!vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).fWD_valeurObligatoireRenseigner(mWD_SAI_Mail.getValeur(), mWD_SAI_Prenom.getValeur(), mWD_SAI_Nom.getValeur()).getBoolean())
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				return;
			}
			// Only the e-mail's form is checked; the phone, postal code and other optional fields
			// pass to the server exactly as typed.
			if (!vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).fWD_saisieEmailControler(mWD_SAI_Mail.getValeur()).getBoolean())
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				return;
			}
			// From here to fWD_ajouter, each value is copied into the user object reached through
			// the web-service object, one field per line, so a new form field needs both a control
			// and a matching setter line.
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail.setValeur(mWD_SAI_Mail.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCivilite.setValeur(mWD_SAI_Civilite.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sNom.setValeur(mWD_SAI_Nom.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom.setValeur(mWD_SAI_Prenom.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sAdresse.setValeur(mWD_SAI_Adresse.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp.setValeur(mWD_SAI_CodePostal.getValeur());
			// The commune is not taken from the combo's displayed text but looked up by
			// fWD_villeSelectionneeRecuperer from the selection and pWD_p_tabVilles. The combo and
			// the array must therefore stay in step, which holds when the combo was last filled
			// from that same array by fWD_villeCharger.
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sVille.setValeur(GWDCPCOL_ProceduresGlobales.fWD_villeSelectionneeRecuperer(mWD_COMBO_Ville, vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_tabVilles));
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sTelephone.setValeur(mWD_SAI_Telephone.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPort.setValeur(mWD_SAI_Portable.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sFax.setValeur(mWD_SAI_Fax.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSociete.setValeur(mWD_SAI_Societe.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sActivite.setValeur(mWD_SAI_Activite.getValeur());
			// fWD_ajouter must come after every setter above, because it works on the user object
			// as filled at this moment.
			vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_ajouter();
			// The outcome is read through the GWDCcDAO view of the web-service object. On failure
			// the window stays open with all entries kept, so the user can correct them and press
			// Valider again.
			if (vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_bResultat.getBoolean())
			{
				WDAPIDialogue.info(vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_sMessage.getString());
				WDAPIFenetre.ferme();
			}
			else
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcP_Inscription.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_sMessage.getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs before the handlers and creates the presentation object they all dereference; until
	 * then vWD_gpclPresentation holds WDVarNonAllouee.ref.
	 */
	@Override
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params, 0, 0);
		try
		{
			vWD_gpclPresentation = new WDInstanceDynamique(GWDCcP_Inscription.class);
			// The variable is registered under the name "gpclPrésentation", accent included, so
			// any lookup by name must use that exact spelling.
			super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);
			// The dynamic instance is typed to GWDCcP_Inscription first and filled afterwards, so
			// checkType(GWDCcP_Inscription.class) in the handlers matches the object stored here.
			vWD_gpclPresentation.setValeur(new GWDCcP_Inscription());
		}
		catch (WDException e)
		{
			// A WDException raised while creating the presentation object is shown as an error
			// dialog instead of propagating out of the declaration step.
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on every field assigned here.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_Mail = new GWDSAI_Mail();
		mWD_SAI_Civilite = new GWDSAI_Civilite();
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_Prenom = new GWDSAI_Prenom();
		mWD_SAI_Adresse = new GWDSAI_Adresse();
		mWD_SAI_CodePostal = new GWDSAI_CodePostal();
		mWD_COMBO_Ville = new GWDCOMBO_Ville();
		mWD_SAI_Telephone = new GWDSAI_Telephone();
		mWD_SAI_Portable = new GWDSAI_Portable();
		mWD_SAI_Fax = new GWDSAI_Fax();
		mWD_SAI_Societe = new GWDSAI_Societe();
		mWD_SAI_Activite = new GWDSAI_Activite();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Each child below is initialised and then added under the same name its own setNom uses,
		// and the action bar goes through ajouterActionBar instead of ajouter;
		// terminerInitialisation is called last, after every control is attached.
		super.setNom("FEN_Inscription");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 360-pixel width matches the column layout: controls sit at x = 20 and are 320 wide,
		// leaving 20 on each side. The 864 height fits the last control, the button at y = 796
		// with height 48, which ends at 844 and leaves a 20-pixel margin.
		super.setTailleInitiale(360, 864);
		super.setTitre("Inscription");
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
		// The window-level activerEcoute below is empty, so the window itself registers no
		// listeners; only SAI_CodePostal and BTN_Valider do.
		activerEcoute();
		this.mWD_SAI_Mail.initialiserObjet();
		super.ajouter("SAI_Mail", this.mWD_SAI_Mail);
		this.mWD_SAI_Civilite.initialiserObjet();
		super.ajouter("SAI_Civilite", this.mWD_SAI_Civilite);
		this.mWD_SAI_Nom.initialiserObjet();
		super.ajouter("SAI_Nom", this.mWD_SAI_Nom);
		this.mWD_SAI_Prenom.initialiserObjet();
		super.ajouter("SAI_Prenom", this.mWD_SAI_Prenom);
		this.mWD_SAI_Adresse.initialiserObjet();
		super.ajouter("SAI_Adresse", this.mWD_SAI_Adresse);
		this.mWD_SAI_CodePostal.initialiserObjet();
		super.ajouter("SAI_CodePostal", this.mWD_SAI_CodePostal);
		this.mWD_COMBO_Ville.initialiserObjet();
		super.ajouter("COMBO_Ville", this.mWD_COMBO_Ville);
		this.mWD_SAI_Telephone.initialiserObjet();
		super.ajouter("SAI_Telephone", this.mWD_SAI_Telephone);
		this.mWD_SAI_Portable.initialiserObjet();
		super.ajouter("SAI_Portable", this.mWD_SAI_Portable);
		this.mWD_SAI_Fax.initialiserObjet();
		super.ajouter("SAI_Fax", this.mWD_SAI_Fax);
		this.mWD_SAI_Societe.initialiserObjet();
		super.ajouter("SAI_Societe", this.mWD_SAI_Societe);
		this.mWD_SAI_Activite.initialiserObjet();
		super.ajouter("SAI_Activite", this.mWD_SAI_Activite);
		this.mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", this.mWD_BTN_Valider);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton that WDActiviteFenetre
	 * reads the window from.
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

	/**
	 * The style reuses 6179124, the value given to the window's automatic text colour, and
	 * 16777215, the value of its background colour, so the bar keeps the same colour pair as the
	 * window.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(6179124, 16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Every entry field follows this pattern: x = 20, size 320 by 48, y stepping by 64 (20, 84,
	 * 148 and so on up to 724), with altitude and tab number rising by one in the same order, so
	 * tabbing moves top to bottom.
	 */
	class GWDSAI_Mail extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Mail");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("E-mail");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			super.setTypeSaisie(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty, so typing in the e-mail field triggers nothing; it is read only when Valider is
		 * pressed.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_Civilite extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Civilite");
			super.setType(2);
			super.setBulle("");
			// Civilité is a free-text entry rather than a list, so fWD_valider copies whatever is
			// typed into pWD_p_sCivilite.
			super.setLibelle("Civilité");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 84);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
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

	class GWDSAI_Nom extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Nom");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Nom");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 148);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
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

	class GWDSAI_Prenom extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Prenom");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Prénom");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 212);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(4);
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

	class GWDSAI_Adresse extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Adresse");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Adresse");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 276);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(5);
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

	/**
	 * The only entry field with a handler; its changes drive what the Ville combo offers.
	 */
	class GWDSAI_CodePostal extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_CodePostal");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Code postal");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 340);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(6);
			super.setTypeSaisie(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Without this registration modification() below is never called, and the Ville combo
			// stays empty.
			super.activerEcouteurModification();
		}

		/**
		 * Each change of the postal code reloads the communes.
		 */
		@Override
		public void modification()
		{
			// The base behaviour runs first, then the reload, which reads the new postal code
			// through getValeur. Any WDException from the load or fill is shown in a dialog and
			// does not leave this handler.
			super.modification();
			try
			{
				fWD_villeCharger();
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}
	}

	/**
	 * No initial value or list is set, so the combo is empty until the first postal-code change
	 * fills it through fWD_villeCharger.
	 */
	class GWDCOMBO_Ville extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("COMBO_Ville");
			super.setType(14);
			super.setBulle("");
			super.setLibelle("Ville");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 404);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(7);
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
	 * Téléphone, Portable, Fax, Société and Activité are optional: fWD_valider copies them
	 * unchecked, so empty text is sent as is.
	 */
	class GWDSAI_Telephone extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Telephone");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Téléphone");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 468);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setNumTab(8);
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

	class GWDSAI_Portable extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Portable");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Portable");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 532);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setNumTab(9);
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

	class GWDSAI_Fax extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Fax");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Fax");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 596);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setNumTab(10);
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

	class GWDSAI_Societe extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Societe");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Société");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 660);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setNumTab(11);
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

	class GWDSAI_Activite extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("SAI_Activite");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Activité");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 724);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(12);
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

	/**
	 * The button is centred in the 360-wide window: x = 60 plus a width of 240 leaves 60 on each
	 * side. At y = 796 it sits 24 below the last field, which ends at 772.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 796);
			super.setTailleInitiale(240, 48);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setNumTab(13);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before fWD_valider. A WDException from validation or
			// from the account call is caught here and shown through the exception helper's
			// message, so a failed submission leaves the window open.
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
			// Registers the click listener; without it clicSurBoutonGauche is not called, and the
			// form can never be submitted.
			super.activerEcouteurClic();
		}
	}
}
