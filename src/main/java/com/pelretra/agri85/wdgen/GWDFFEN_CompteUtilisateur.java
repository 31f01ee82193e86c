/*
 * Shows and saves the connected user's profile and their login and password for each external
 * code. declarerGlobale builds the GWDCcP_CompteUtilisateur presentation, then fWD_initialiser
 * does four things: it copies the loaded user into the inputs, fills COMBO_Ville from p_tabVilles,
 * selects the stored commune and adds one ZM_CodesExternes row per external code. While the window
 * is open, editing the postal code reloads the communes, and editing a row's login or password
 * copies both into the matching code and flags it. fWD_enregistrer validates the form, copies it
 * back into the user, and sends the user and then the codes. All data lives in the presentation:
 * the combo's value is an index into p_tabVilles, and each row's hidden captions hold an index
 * into p_tabCodesExternes.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDSaisie;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Profile of the connected user ("Mon compte"), opened from FI_MenuBurger. The presentation loads
 * the user and the external codes with the stored token; Enregistrer sends both back.
 */
public class GWDFFEN_CompteUtilisateur extends WDFenetre
{
	/**
	 * These fields stay null until creerChamps assigns them. fWD_initialiser writes them and
	 * fWD_enregistrer reads them. The presentation field below is reached through checkType: as
	 * GWDCcP_CompteUtilisateur for user, communes and codes, or as GWDCcPresentation for the
	 * shared message and exception.
	 */
	public GWDSAI_Civilite mWD_SAI_Civilite;
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_Prenom mWD_SAI_Prenom;
	public GWDSAI_Adresse mWD_SAI_Adresse;
	public GWDSAI_CodePostal mWD_SAI_CodePostal;
	public GWDCOMBO_Ville mWD_COMBO_Ville;
	public GWDSAI_Telephone mWD_SAI_Telephone;
	public GWDSAI_Portable mWD_SAI_Portable;
	public GWDSAI_Fax mWD_SAI_Fax;
	public GWDSAI_Mail mWD_SAI_Mail;
	public GWDSAI_Societe mWD_SAI_Societe;
	public GWDSAI_Activite mWD_SAI_Activite;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDBTN_ChangerMDP mWD_BTN_ChangerMDP;
	public GWDZM_CodesExternes mWD_ZM_CodesExternes;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Presentation (GWDCcP_CompteUtilisateur), created by declarerGlobale.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	/**
	 * Binds the window's activity to the instance the project object holds in
	 * mWD_FEN_CompteUtilisateur.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_CompteUtilisateur;
		}
	}

	/**
	 * Fills the form from the loaded user, selects the stored commune and lists the external
	 * codes.
	 */
	public void fWD_initialiser()
	{
		// The finally block pairs initExecProcLocale with finExecProcLocale, so the "Initialiser"
		// context is closed even when a call on the presentation throws.
		initExecProcLocale("Initialiser");
		try
		{
			// Eleven inputs are filled from the user object held by the presentation's user
			// web-service object. They mirror the twelve fields fWD_enregistrer writes back; the
			// twelfth, p_sVille, goes through the combo instead of an input.
			mWD_SAI_Civilite.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCivilite);
			mWD_SAI_Nom.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sNom);
			mWD_SAI_Prenom.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom);
			mWD_SAI_Adresse.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sAdresse);
			mWD_SAI_CodePostal.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp);
			mWD_SAI_Telephone.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sTelephone);
			mWD_SAI_Portable.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPort);
			mWD_SAI_Fax.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sFax);
			mWD_SAI_Mail.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail);
			mWD_SAI_Societe.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSociete);
			mWD_SAI_Activite.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sActivite);
			// No commune lookup without a postal code.
			if (vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp.opDiff(""))
			{
				// This calls the presentation's fWD_villeCharger directly, not this window's
				// method, so the combo is not filled here; fWD_villeSelectionner fills it from
				// p_tabVilles just below. When the postal code is empty, p_tabVilles is used as
				// the presentation already holds it.
				vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).fWD_villeCharger(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp);
			}
			// Must follow the load, so the name lookup searches the communes of the stored postal
			// code.
			fWD_villeSelectionner(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sVille);
			// Runs last, after the inputs and the combo are set.
			fWD_codesExternesAfficher();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Loads the communes of the typed postal code and lists them in COMBO_Ville.
	 */
	public void fWD_villeCharger()
	{
		initExecProcLocale("VilleCharger");
		try
		{
			// Uses the postal code as currently typed, not the stored one. The combo is refilled,
			// but this method selects no commune.
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).fWD_villeCharger(mWD_SAI_CodePostal.getValeur());
			GWDCPCOL_ProceduresGlobales.fWD_villeComboRemplir(mWD_COMBO_Ville, vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_tabVilles);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Selects the stored commune. A name missing from the postal code's communes is added to the
	 * list, so the stored value is kept.
	 */
	public void fWD_villeSelectionner(WDObjet pVille)
	{
		initExecProcLocale("VilleSélectionner");
		try
		{
			// traiterParametre converts the argument into the local vWD_sVille used below.
			WDObjet vWD_sVille = WDParametre.traiterParametre(pVille, 1, false, 16);
			WDObjet vWD_nIndice = new WDEntier4();
			// The combo is filled first, so the index found below refers to the same rows the
			// combo shows.
			GWDCPCOL_ProceduresGlobales.fWD_villeComboRemplir(mWD_COMBO_Ville, vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_tabVilles);
			// 0 for an empty name.
			vWD_nIndice.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).fWD_villeIndiceSelonNomRecuperer(vWD_sVille));
			// Any index of 0 or less counts as not found. With an empty name nothing is added and
			// 0 is set on the combo. Example: p_tabVilles holds 3 communes and the stored name is
			// absent. The lookup gives a value of 0 or less, fWD_villeAjouter adds the name with
			// the typed postal code and returns its new position, and the combo is refilled with 4
			// rows.
			if (vWD_nIndice.opInfEgal(0) && vWD_sVille.opDiff(""))
			{
				// The list is sorted again by the addition, so the combo is refilled.
				vWD_nIndice.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).fWD_villeAjouter(vWD_sVille, mWD_SAI_CodePostal.getValeur()));
				GWDCPCOL_ProceduresGlobales.fWD_villeComboRemplir(mWD_COMBO_Ville, vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_tabVilles);
			}
			// The combo's value is a row index, the same position the presentation's lookup or
			// addition returned for p_tabVilles.
			mWD_COMBO_Ville.setValeur(vWD_nIndice);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * One row per external code. Rows are added in the order of p_tabCodesExternes, so row n shows
	 * code n.
	 */
	public void fWD_codesExternesAfficher()
	{
		initExecProcLocale("CodesExternesAfficher");
		try
		{
			WDObjet vWD_nLigne = new WDEntier4();
			WDObjet vWD_nIndice = new WDEntier4();
			WDObjet vWD_nNbCodes = new WDEntier4();
			WDObjet vWD_pclCode = new WDInstanceDynamique(GWDCcE_CodeExterne.class);
			// PROP_OCCURRENCE gives the element count of p_tabCodesExternes. With no codes the
			// loop body never runs and the zone gets no row.
			vWD_nNbCodes.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.getProp(EWDPropriete.PROP_OCCURRENCE));
			// Indexing here is 1-based, so the loop runs from 1 to nNbCodes inclusive; with 3
			// codes it runs for 1, 2 and 3.
			vWD_nIndice.setValeur(1);
			while (vWD_nIndice.opInfEgal(vWD_nNbCodes))
			{
				vWD_pclCode.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.get(vWD_nIndice));
				// zmlAjouteLigne returns the number of the row it appended; the lines below use
				// that number to reach the row's controls by name.
				vWD_nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_CodesExternes));
				// The label's caption shows the code's p_sLibelle.
				mWD_ZM_CodesExternes.get(vWD_nLigne).get("LIB_Libelle").setProp(EWDPropriete.PROP_LIBELLE, vWD_pclCode.checkType(GWDCcE_CodeExterne.class).pWD_p_sLibelle);
				// The hidden captions carry the code's index for modification(); they are written
				// before the values.
				mWD_ZM_CodesExternes.get(vWD_nLigne).get("SAI_Login").setProp(EWDPropriete.PROP_LIBELLE, vWD_nIndice);
				mWD_ZM_CodesExternes.get(vWD_nLigne).get("SAI_MotDePasse").setProp(EWDPropriete.PROP_LIBELLE, vWD_nIndice);
				mWD_ZM_CodesExternes.get(vWD_nLigne).get("SAI_Login").setValeur(vWD_pclCode.checkType(GWDCcE_CodeExterne.class).pWD_p_sLogin);
				mWD_ZM_CodesExternes.get(vWD_nLigne).get("SAI_MotDePasse").setValeur(vWD_pclCode.checkType(GWDCcE_CodeExterne.class).pWD_p_sPass);
				vWD_nIndice.opInc();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Copies the row's login and password into code n and flags it for Modifier. A row whose
	 * values equal the code's (e.g. while the zone is filled) flags nothing.
	 */
	public void fWD_codeExterneModifier(WDObjet pIndice)
	{
		initExecProcLocale("CodeExterneModifier");
		try
		{
			WDObjet vWD_nIndice = new WDEntier4();
			WDObjet vWD_sLogin = new WDChaineU();
			WDObjet vWD_sPass = new WDChaineU();
			// The index arrives as a control caption, so it is first converted to an integer.
			vWD_nIndice.setValeur(pIndice);
			// An index below 1 returns before any row or array access.
			if (vWD_nIndice.opInf(1))
			{
				return;
			}
			// One number addresses both the zone row and the array element, so this relies on row
			// n showing code n. Both values are read whichever input was edited, so a single edit
			// keeps the pair in step.
			vWD_sLogin.setValeur(mWD_ZM_CodesExternes.get(vWD_nIndice).get("SAI_Login").getValeur());
			vWD_sPass.setValeur(mWD_ZM_CodesExternes.get(vWD_nIndice).get("SAI_MotDePasse").getValeur());
			// If either field differs, both are copied and p_bModifie is set. This method never
			// clears the flag, so a code edited back to its first value stays flagged.
			if (vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.get(vWD_nIndice).checkType(GWDCcE_CodeExterne.class).pWD_p_sLogin.opDiff(vWD_sLogin) || vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.get(vWD_nIndice).checkType(GWDCcE_CodeExterne.class).pWD_p_sPass.opDiff(vWD_sPass))
			{
				vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.get(vWD_nIndice).checkType(GWDCcE_CodeExterne.class).pWD_p_sLogin.setValeur(vWD_sLogin);
				vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.get(vWD_nIndice).checkType(GWDCcE_CodeExterne.class).pWD_p_sPass.setValeur(vWD_sPass);
				vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).pWD_p_tabCodesExternes.get(vWD_nIndice).checkType(GWDCcE_CodeExterne.class).pWD_p_bModifie.setValeur(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Checks the required fields and the e-mail, copies the form into the user, then saves the
	 * user and the changed external codes and shows their messages.
	 */
	public void fWD_enregistrer()
	{
		initExecProcLocale("Enregistrer");
		try
		{
			WDObjet vWD_sVille = new WDChaineU();
			WDObjet vWD_sMessage = new WDChaineU();
			// The commune name comes from the combo's selected row through p_tabVilles, not from
			// the user object.
			vWD_sVille.setValeur(GWDCPCOL_ProceduresGlobales.fWD_villeSelectionneeRecuperer(mWD_COMBO_Ville, vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_tabVilles));
			// The argument order is postal code, commune, address, first name, name. Each failed
			// check shows the presentation's message and returns before anything is copied, so a
			// rejected save leaves the user object as it was.
			if (!vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).fWD_valeurObligatoireRenseigner(mWD_SAI_CodePostal.getValeur(), vWD_sVille, mWD_SAI_Adresse.getValeur(), mWD_SAI_Prenom.getValeur(), mWD_SAI_Nom.getValeur()).getBoolean())
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				return;
			}
			// The e-mail is checked only after the required fields pass, and only when saving, not
			// while typing.
			if (!vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).fWD_saisieEmailControler(mWD_SAI_Mail.getValeur()).getBoolean())
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_sMessage.getString());
				return;
			}
			// The twelve form values, including the commune name taken from the combo, overwrite
			// the user's fields before fWD_modifier on the user web-service object sends them.
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCivilite.setValeur(mWD_SAI_Civilite.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sNom.setValeur(mWD_SAI_Nom.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom.setValeur(mWD_SAI_Prenom.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sAdresse.setValeur(mWD_SAI_Adresse.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp.setValeur(mWD_SAI_CodePostal.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sVille.setValeur(vWD_sVille);
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sTelephone.setValeur(mWD_SAI_Telephone.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPort.setValeur(mWD_SAI_Portable.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sFax.setValeur(mWD_SAI_Fax.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail.setValeur(mWD_SAI_Mail.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSociete.setValeur(mWD_SAI_Societe.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sActivite.setValeur(mWD_SAI_Activite.getValeur());
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_modifier();
			// Modifier appends one line per changed code to p_sMessage, so it starts empty.
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcDAO.class).pWD_p_sMessage.setValeur("");
			// The codes are sent after the user, whether or not the user save succeeded.
			vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).fWD_modifier();
			// The two messages, read through GWDCcDAO on each web-service object, are joined with
			// the user's first and shown in one dialog.
			vWD_sMessage.setValeur(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_sMessage.opPlus(vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceCodeExterne.checkType(GWDCcDAO.class).pWD_p_sMessage));
			// Only the user save's p_bResultat decides between the info and error dialogs; the
			// codes' outcome does not change the dialog type.
			if (vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_bResultat.getBoolean())
			{
				WDAPIDialogue.info(vWD_sMessage.getString());
			}
			else
			{
				WDAPIDialogue.erreur(vWD_sMessage.getString());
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
			// the object is built, the same name FEN_ChangerMDP uses.
			vWD_gpclPresentation = new WDInstanceDynamique(GWDCcP_CompteUtilisateur.class);
			super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);
			// The constructor loads the user and the external codes with the stored token.
			vWD_gpclPresentation.setValeur(new GWDCcP_CompteUtilisateur());
			// fWD_initialiser reads the user and codes the constructor loaded, so it must come
			// after setValeur. A WDException from either step goes to the catch.
			fWD_initialiser();
		}
		catch (WDException e)
		{
			// The dialog text is built by the presentation's exception object through
			// fWD_messageGenerer.
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}
	}

	@Override
	protected void creerChamps()
	{
		// creerChamps only allocates; parent window, names and settings are applied in
		// initialiserObjet.
		mWD_SAI_Civilite = new GWDSAI_Civilite();
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_Prenom = new GWDSAI_Prenom();
		mWD_SAI_Adresse = new GWDSAI_Adresse();
		mWD_SAI_CodePostal = new GWDSAI_CodePostal();
		mWD_COMBO_Ville = new GWDCOMBO_Ville();
		mWD_SAI_Telephone = new GWDSAI_Telephone();
		mWD_SAI_Portable = new GWDSAI_Portable();
		mWD_SAI_Fax = new GWDSAI_Fax();
		mWD_SAI_Mail = new GWDSAI_Mail();
		mWD_SAI_Societe = new GWDSAI_Societe();
		mWD_SAI_Activite = new GWDSAI_Activite();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
		mWD_BTN_ChangerMDP = new GWDBTN_ChangerMDP();
		mWD_ZM_CodesExternes = new GWDZM_CodesExternes();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Named as registered: the push handler closes this window by name.
		super.setNom("FEN_CompteUtilisateur");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// A height of 1152 fits the lowest control: ZM_CodesExternes starts at y 916 and is 216
		// high, ending at 1132, plus 20 to match SAI_Civilite's top offset.
		super.setTailleInitiale(360, 1152);
		super.setTitre("Mon compte");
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
		// The window listens to nothing itself. Each control is initialised and then added under
		// its lookup name, the action bar goes through ajouterActionBar, and
		// terminerInitialisation follows every control.
		activerEcoute();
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
		this.mWD_SAI_Mail.initialiserObjet();
		super.ajouter("SAI_Mail", this.mWD_SAI_Mail);
		this.mWD_SAI_Societe.initialiserObjet();
		super.ajouter("SAI_Societe", this.mWD_SAI_Societe);
		this.mWD_SAI_Activite.initialiserObjet();
		super.ajouter("SAI_Activite", this.mWD_SAI_Activite);
		this.mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", this.mWD_BTN_Enregistrer);
		this.mWD_BTN_ChangerMDP.initialiserObjet();
		super.ajouter("BTN_ChangerMDP", this.mWD_BTN_ChangerMDP);
		this.mWD_ZM_CodesExternes.initialiserObjet();
		super.ajouter("ZM_CodesExternes", this.mWD_ZM_CodesExternes);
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
		// getProjet and getEnsemble return the project singleton, which holds this window as
		// mWD_FEN_CompteUtilisateur and FEN_ChangerMDP as mWD_FEN_ChangerMDP.
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	/**
	 * Fixed settings read by the framework, identical to FEN_ChangerMDP's.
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
			// getWDFenetreThis attaches the action bar to this window instance, as every control
			// below does through setFenetre.
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(6179124, 16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Civilite extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Civilite");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Civilité");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Inputs are stacked at 64-pixel steps from y 20 (20, 84, 148 up to 724), each 48
			// high. Tab numbers 1 to 12 follow the same order.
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
		 * No listener is registered, so edits here run no code; the value is read only by
		 * fWD_enregistrer.
		 */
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
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Nom");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Nom");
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

	class GWDSAI_Prenom extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Prenom");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Prénom");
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

	class GWDSAI_Adresse extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Adresse");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Adresse");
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

	class GWDSAI_CodePostal extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_CodePostal");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Code postal");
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
			// SAI_CodePostal is the only top-level input that registers a modification listener.
			super.activerEcouteurModification();
		}

		/**
		 * A changed postal code reloads the communes.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				// p_bCodePostalModifie is set to true before the reload; nothing in this window
				// sets it back.
				vWD_gpclPresentation.checkType(GWDCcP_CompteUtilisateur.class).pWD_p_bCodePostalModifie.setValeur(true);
				// If loading the communes throws a WDException, the catch shows the presentation's
				// error text.
				fWD_villeCharger();
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}
	}

	class GWDCOMBO_Ville extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("COMBO_Ville");
			// The combo's value is a row index into p_tabVilles. fWD_villeSelectionner sets it,
			// and GWDCPCOL_ProceduresGlobales.fWD_villeSelectionneeRecuperer turns it back into a
			// name. With no listener, picking a commune runs no code.
			super.setType(14);
			super.setBulle("");
			super.setLibelle("Ville");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 340);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(6);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_Telephone extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Telephone");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Téléphone");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 404);
			super.setTailleInitiale(320, 48);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(7);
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
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Portable");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Portable");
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

	class GWDSAI_Fax extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Fax");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("Fax");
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

	class GWDSAI_Mail extends WDSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Mail");
			super.setType(2);
			super.setBulle("");
			super.setLibelle("E-mail");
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
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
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
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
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
	 * Multiline zone with one dynamic row per external code: its caption, login and password.
	 */
	class GWDZM_CodesExternes extends WDZoneMultiligne
	{
		public GWDZM_CodesExternes_Ligne1 mWD_ZM_CodesExternes_Ligne1;

		public GWDZM_CodesExternes()
		{
			// The constructor builds one row model up front; the rows that show codes are produced
			// by creerLigneDynamique.
			mWD_ZM_CodesExternes_Ligne1 = new GWDZM_CodesExternes_Ligne1();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		protected LigneZMLDynamique creerLigneDynamique()
		{
			// Each dynamic row gets its own label, login and password controls, so every row keeps
			// its own captions and therefore its own code index.
			return new GWDZM_CodesExternes_Ligne1();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setNom("ZM_CodesExternes");
			super.setType(97);
			super.setBulle("");
			super.setLibelle("Codes externes");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The zone sits below both buttons (Enregistrer at y 788, ChangerMDP at 852). Its tab
			// number 13 still comes before their 14 and 15.
			super.setPositionInitiale(20, 916);
			super.setTailleInitiale(320, 216);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setNumTab(13);
			super.setIndiceModeleLigneDynamique(1);
			activerEcoute();
			// Sub-objects are initialised before terminerInitialisation closes the zone's setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		class GWDZM_CodesExternes_Ligne1 extends LigneZMLDynamique
		{
			public GWDLIB_Libelle mWD_LIB_Libelle;
			public GWDSAI_Login mWD_SAI_Login;
			public GWDSAI_MotDePasse mWD_SAI_MotDePasse;

			GWDZM_CodesExternes_Ligne1()
			{
				mWD_LIB_Libelle = new GWDLIB_Libelle();
				mWD_SAI_Login = new GWDSAI_Login();
				mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
			}

			@Override
			public void initialiserSousObjets()
			{
				// The three controls are added in order: caption label, login, then password.
				super.initialiserSousObjets();
				this.mWD_LIB_Libelle.initialiserObjet();
				super.ajouterChamp(this.mWD_LIB_Libelle);
				this.mWD_SAI_Login.initialiserObjet();
				super.ajouterChamp(this.mWD_SAI_Login);
				this.mWD_SAI_MotDePasse.initialiserObjet();
				super.ajouterChamp(this.mWD_SAI_MotDePasse);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// A row height of 72 fits the label (y 4, 20 high) above the inputs (y 28, 40
				// high), which end at 68.
				super.setHauteurInitiale(72);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			class GWDLIB_Libelle extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
					super.setNom("LIB_Libelle");
					super.setType(3);
					super.setBulle("");
					super.setLibelle("Libellé");
					super.setNote("", "");
					super.setEtatInitial(0);
					// Its caption is replaced per row by the code's p_sLibelle in
					// fWD_codesExternesAfficher.
					super.setPositionInitiale(10, 4);
					super.setTailleInitiale(300, 20);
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

			class GWDSAI_Login extends WDSaisie
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
					super.setNom("SAI_Login");
					super.setType(2);
					super.setBulle("");
					super.setLibelle("");
					super.setNote("", "");
					super.setEtatInitial(0);
					super.setPositionInitiale(10, 28);
					// Login and password sit side by side: the login spans x 10 to 155, leaving a
					// 10-pixel gap before the password at x 165, which ends at 310.
					super.setTailleInitiale(145, 40);
					super.setValeurInitiale("");
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setTypeSaisie(0);
					// The caption is never shown; it carries the code's index.
					super.setPresenceLibelle(false);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void modification()
				{
					super.modification();
					try
					{
						// getMoiMeme returns the control whose event is running, this row's login
						// input. The caption read is therefore the one fWD_codesExternesAfficher
						// wrote for this row.
						fWD_codeExterneModifier(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
					}
					catch (WDException e)
					{
						WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
					}
				}

				@Override
				public void activerEcoute()
				{
					// The modification listener is what routes each edit to
					// fWD_codeExterneModifier.
					super.activerEcouteurModification();
				}
			}

			class GWDSAI_MotDePasse extends WDSaisie
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
					super.setNom("SAI_MotDePasse");
					super.setType(2);
					super.setBulle("");
					super.setLibelle("");
					super.setNote("", "");
					super.setEtatInitial(0);
					super.setPositionInitiale(165, 28);
					super.setTailleInitiale(145, 40);
					super.setValeurInitiale("");
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setTypeSaisie(0);
					super.setMotDePasse(true);
					// The caption is never shown; it carries the code's index.
					super.setPresenceLibelle(false);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void modification()
				{
					super.modification();
					try
					{
						// Calls the same method as the login input; it reads both values of the
						// row, so either edit keeps login and password in step.
						fWD_codeExterneModifier(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
					}
					catch (WDException e)
					{
						WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
					}
				}

				@Override
				public void activerEcoute()
				{
					super.activerEcouteurModification();
				}
			}
		}
	}

	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 788);
			super.setTailleInitiale(240, 48);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setNumTab(14);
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
				// A WDException from fWD_enregistrer becomes an error dialog built from the
				// presentation's exception object.
				fWD_enregistrer();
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

	class GWDBTN_ChangerMDP extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CompteUtilisateur.this.getWDFenetreThis());
			super.setNom("BTN_ChangerMDP");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Changer le mot de passe");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 852);
			super.setTailleInitiale(240, 48);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setNumTab(15);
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
				// Opens the project's FEN_ChangerMDP instance as a child window. That window
				// builds its own presentation and reads none of this window's inputs.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_ChangerMDP);
			}
			catch (WDException e)
			{
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche run on this button,
			// as it does for BTN_Enregistrer.
			super.activerEcouteurClic();
		}
	}
}
