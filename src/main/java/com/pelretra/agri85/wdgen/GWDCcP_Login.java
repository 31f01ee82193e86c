/*
 * Drives a login screen's logic by keeping a user web service, a password web service and a
 * parameter store, and using that store to keep or forget saved credentials. On construction it
 * reads the "Géré en mémoire" parameter and, when true, preloads the saved mail and password into
 * the user web service's user object. fWD_connecter ties the pieces together: it records the
 * remember choice, calls the web service, then saves credentials and a "JETON" session parameter.
 * The inherited m_pclParametre is a scratch parameter object that every method overwrites before
 * each store call, so no method can rely on its earlier content.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCcP_Login extends GWDCcPresentation
{
	/**
	 * Holds a dynamic instance of the user web service, replaced in the constructor; fWD_connecter
	 * reads its result, message and session from it.
	 */
	private WDObjet mWD_m_pclWebServiceUtilisateur=WDVarNonAllouee.ref;;
	private WDObjet mWD_m_pclWebServicePassword=WDVarNonAllouee.ref;;
	/**
	 * Parameter store used by every read, write and delete of saved values here.
	 */
	private WDObjet mWD_m_pclDAOParametre=WDVarNonAllouee.ref;;
	/**
	 * Remember-credentials flag, first loaded from the store in the constructor, then overwritten
	 * by each fWD_connecter call.
	 */
	private WDObjet mWD_m_bEstGereEnMemoire=new WDBooleen();
	
	public GWDCcP_Login()
	{
		mWD_m_pclWebServiceUtilisateur=new WDInstanceDynamique(GWDCcD_WebServiceUtilisateur.class);
		mWD_m_pclWebServicePassword=new WDInstanceDynamique(GWDCcD_WebServicePassword.class);
		mWD_m_pclDAOParametre=new WDInstanceDynamique(GWDCcD_Parametre.class);
		// The framework's constructor bookkeeping opens before the try so the finally block can
		// close it even when a step below throws.
		initExecConstructeurClasse();
		try
		{
			mWD_m_pclWebServiceUtilisateur.setValeur(new GWDCcD_WebServiceUtilisateur(GWDPAgri85.getInstance().vWD_gsCodeAgri));;
			mWD_m_pclWebServicePassword.setValeur(new GWDCcD_WebServicePassword(GWDPAgri85.getInstance().vWD_gsCodeAgri));;
			mWD_m_pclDAOParametre.setValeur(new GWDCcD_Parametre());
			// Reads back the stored "Géré en mémoire" value by name; the parameter object is built
			// with the key only, and fWD_lire's result becomes the flag.
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Géré en mémoire")));
			mWD_m_bEstGereEnMemoire.setValeur(mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire(mWD_m_pclParametre));
			// Preloading credentials needs the user web service instance assigned above, so this
			// must stay after it.
			if (mWD_m_bEstGereEnMemoire.getBoolean())
			{
				fWD_identifiantEnMemoireCharger();
			}
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	
	
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	
	
	/**
	 * Keys are matched with case-sensitive equals against all-lowercase names, so only the
	 * lowercase form of a member name is found here; anything else falls through to the parent
	 * lookup.
	 */
	protected WDObjet getMembreByName(String pStrNom)
	{
		if(pStrNom.equals("m_pclwebserviceutilisateur"))
		{
			return mWD_m_pclWebServiceUtilisateur;
		}
		else
		{
			if(pStrNom.equals("m_pclwebservicepassword"))
			{
				return mWD_m_pclWebServicePassword;
			}
			else
			{
				if(pStrNom.equals("m_pcldaoparametre"))
				{
					return mWD_m_pclDAOParametre;
				}
				else
				{
					if(pStrNom.equals("m_bestgereenmemoire"))
					{
						return mWD_m_bEstGereEnMemoire;
					}
				}
			}
		}
		return super.getMembreByName(pStrNom);
	}
	
	
	/**
	 * Indices 0 to 3 describe this class's four fields with their framework names; each is
	 * reported as non-static and serialisable.
	 */
	protected boolean getMembreByIndex(int piIndice, WDClasse.Membre pAttributMembre)
	{
		switch(piIndice)
		{
			case 0:
			{
				pAttributMembre.m_refMembre=mWD_m_pclWebServiceUtilisateur;
				pAttributMembre.m_strNomMembre="mWD_m_pclWebServiceUtilisateur";
				pAttributMembre.m_bStatique=false;
				pAttributMembre.m_strNomMembreWL="m_pclWebServiceUtilisateur";
				pAttributMembre.m_bSerialisable=true;
				pAttributMembre.m_strNomSerialisation=null;
				pAttributMembre.m_strMapping=null;
				
				return true;
			}
			case 1:
			{
				pAttributMembre.m_refMembre=mWD_m_pclWebServicePassword;
				pAttributMembre.m_strNomMembre="mWD_m_pclWebServicePassword";
				pAttributMembre.m_bStatique=false;
				pAttributMembre.m_strNomMembreWL="m_pclWebServicePassword";
				pAttributMembre.m_bSerialisable=true;
				pAttributMembre.m_strNomSerialisation=null;
				pAttributMembre.m_strMapping=null;
				
				return true;
			}
			case 2:
			{
				pAttributMembre.m_refMembre=mWD_m_pclDAOParametre;
				pAttributMembre.m_strNomMembre="mWD_m_pclDAOParametre";
				pAttributMembre.m_bStatique=false;
				pAttributMembre.m_strNomMembreWL="m_pclDAOParametre";
				pAttributMembre.m_bSerialisable=true;
				pAttributMembre.m_strNomSerialisation=null;
				pAttributMembre.m_strMapping=null;
				
				return true;
			}
			case 3:
			{
				pAttributMembre.m_refMembre=mWD_m_bEstGereEnMemoire;
				pAttributMembre.m_strNomMembre="mWD_m_bEstGereEnMemoire";
				pAttributMembre.m_bStatique=false;
				pAttributMembre.m_strNomMembreWL="m_bEstGéréEnMémoire";
				pAttributMembre.m_bSerialisable=true;
				pAttributMembre.m_strNomSerialisation=null;
				pAttributMembre.m_strMapping=null;
				
				return true;
			}
		}
		// Shifts the index past this class's four members so the parent numbers its own from zero,
		// e.g. index 5 reaches the parent as 1.
		return super.getMembreByIndex(piIndice-4,pAttributMembre);
	}
	
	/**
	 * Lowercase keys as in getMembreByName; these three properties return the field objects
	 * themselves, not copies.
	 */
	protected WDPropriete getProprieteByName(String pStrNom)
	{
		if(pStrNom.equals("p_pclwebserviceutilisateur"))
		{
			return (WDPropriete) pWD_p_pclWebServiceUtilisateur;
		}
		else
		{
			if(pStrNom.equals("p_bestgereenmemoire"))
			{
				return (WDPropriete) pWD_p_bEstGereEnMemoire;
			}
			else
			{
				if(pStrNom.equals("p_pclwebservicepassword"))
				{
					return (WDPropriete) pWD_p_pclWebServicePassword;
				}
			}
		}
		return super.getProprieteByName(pStrNom);
	}
	
	
	/**
	 * The order here (user service, flag, password service) differs from the member order, so
	 * indices of members and properties do not line up.
	 */
	protected WDPropriete getProprieteByIndex(int piIndice)
	{
		switch(piIndice)
		{
			case 0:
			{
				return (WDPropriete) pWD_p_pclWebServiceUtilisateur;
			}
			case 1:
			{
				return (WDPropriete) pWD_p_bEstGereEnMemoire;
			}
			case 2:
			{
				return (WDPropriete) pWD_p_pclWebServicePassword;
			}
		}
		// Index 4 reaches the parent as 1, as three properties are taken here.
		return super.getProprieteByIndex(piIndice-3);
	}
	
	/**
	 * Reading returns the field object directly; writing passes the value through
	 * traiterParametreClasse with the expected class before storing it.
	 */
	public final WDObjet pWD_p_pclWebServiceUtilisateur=new WDPropriete("p_pclWebServiceUtilisateur")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Login.this.initRecuperationValeurPropriete("p_pclWebServiceUtilisateur");
			try
			{
				return GWDCcP_Login.this.mWD_m_pclWebServiceUtilisateur;
			}
			finally
			{
				// The closing call runs in finally so the framework's property tracking is ended
				// even if the return throws.
				GWDCcP_Login.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet pWDObjetAffectation)
		{
			GWDCcP_Login.this.initAffectationValeurPropriete("p_pclWebServiceUtilisateur");
			try
			{
				GWDCcP_Login.this.mWD_m_pclWebServiceUtilisateur.setValeur(WDParametre.traiterParametreClasse(pWDObjetAffectation,1,false,GWDCcD_WebServiceUtilisateur.class, 37));;
			}
			finally
			{
				GWDCcP_Login.finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 37;
		}
		
	}
	;
	
	public final WDObjet pWD_p_bEstGereEnMemoire=new WDPropriete("p_bEstGéréEnMémoire")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Login.this.initRecuperationValeurPropriete("p_bEstGéréEnMémoire");
			try
			{
				return GWDCcP_Login.this.mWD_m_bEstGereEnMemoire;
			}
			finally
			{
				GWDCcP_Login.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet pWDObjetAffectation)
		{
			GWDCcP_Login.this.initAffectationValeurPropriete("p_bEstGéréEnMémoire");
			try
			{
				// Unlike the two service properties, this write goes through traiterParametre
				// without a class check.
				GWDCcP_Login.this.mWD_m_bEstGereEnMemoire.setValeur(WDParametre.traiterParametre(pWDObjetAffectation,1,false, 1));;
			}
			finally
			{
				GWDCcP_Login.finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 1;
		}
		
	}
	;
	
	public final WDObjet pWD_p_pclWebServicePassword=new WDPropriete("p_pclWebServicePassword")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Login.this.initRecuperationValeurPropriete("p_pclWebServicePassword");
			try
			{
				return GWDCcP_Login.this.mWD_m_pclWebServicePassword;
			}
			finally
			{
				GWDCcP_Login.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet pWDObjetAffectation)
		{
			GWDCcP_Login.this.initAffectationValeurPropriete("p_pclWebServicePassword");
			try
			{
				GWDCcP_Login.this.mWD_m_pclWebServicePassword.setValeur(WDParametre.traiterParametreClasse(pWDObjetAffectation,1,false,GWDCcD_WebServicePassword.class, 37));;
			}
			finally
			{
				GWDCcP_Login.finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 37;
		}
		
	}
	;
	
	/**
	 * Registers the class under the name "cP_Login"; nothing is declared between the begin and end
	 * calls.
	 */
	public static void init()
	{
		initDeclarationClasse("cP_Login");
		
		finDeclarationClasse();
	}
	
	/**
	 * Returns the inherited m_bResultat field object itself, so a later call changes a result the
	 * caller still holds.
	 */
	public WDObjet fWD_connecter(WDObjet p_sMail,WDObjet p_sMotDePasse,WDObjet p_bGereEnMemoire)
	{
		initExecMethodeClasse("Connecter");
		try
		{
			WDObjet vWD_sMail= WDParametre.traiterParametre(p_sMail,1,false,16);;
			WDObjet vWD_sMotDePasse= WDParametre.traiterParametre(p_sMotDePasse,2,false,16);;
			WDObjet vWD_bGereEnMemoire= WDParametre.traiterParametre(p_bGereEnMemoire,3,false, 1);;
			mWD_m_bEstGereEnMemoire.setValeur(vWD_bGereEnMemoire);;
			// Turning remembering off deletes all three saved keys before the login attempt, so
			// they are removed even if the login then fails.
			if (!mWD_m_bEstGereEnMemoire.getBoolean())
			{
				fWD_identifiantEnMemoireSupprimer();
			}
			mWD_m_bResultat.setValeur(mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_connecter(vWD_sMail,vWD_sMotDePasse));;
			// The message is copied right after the call so the caller sees the web service's text
			// even on failure.
			mWD_m_sMessage.setValeur(mWD_m_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_sMessage);;
			if (mWD_m_bResultat.getBoolean())
			{
				// Credentials are saved only after a successful login with the flag on; a failed
				// login leaves the store unchanged when the flag is on.
				if (mWD_m_bEstGereEnMemoire.getBoolean())
				{
					fWD_identifiantEnMemoireEnregistrer(vWD_sMail,vWD_sMotDePasse,mWD_m_bEstGereEnMemoire);
				}
				// Stores the session from the logged-in user under "JETON"; this relies on the
				// user web service having filled its user object during fWD_connecter.
				mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("JETON"),mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession));;
				if (mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(mWD_m_pclParametre).getBoolean())
				{
					mWD_m_bResultat.setValeur(true);;
				}
				else
				{
					// A failed token save turns an accepted login into a failure, and the message
					// switches to the store's message.
					mWD_m_bResultat.setValeur(false);;
					mWD_m_sMessage.setValeur(mWD_m_pclDAOParametre.checkType(GWDCcDAO.class).pWD_p_sMessage);;
				}
			}
			return mWD_m_bResultat;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Fills mail and password from the store into the user object behind the
	 * p_pclWebServiceUtilisateur property; each read reuses m_pclParametre, so the key must be set
	 * before each fWD_lire.
	 */
	public void fWD_identifiantEnMemoireCharger()
	{
		initExecMethodeClasse("IdentifiantEnMémoireCharger");
		try
		{
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Mail")));;
			pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail.setValeur(mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire(mWD_m_pclParametre));;
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Mot de passe")));;
			pWD_p_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMotDePasse.setValeur(mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire(mWD_m_pclParametre));;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Writes three keys in a fixed order, flag then mail then password, each by rebuilding
	 * m_pclParametre; results of fWD_enregistrer are ignored, so a failed write is not reported to
	 * the caller.
	 */
	public void fWD_identifiantEnMemoireEnregistrer(WDObjet p_sMail,WDObjet p_sMotDePasse,WDObjet p_bGereEnMemoire)
	{
		initExecMethodeClasse("IdentifiantEnMémoireEnregistrer");
		try
		{
			WDObjet vWD_sMail= WDParametre.traiterParametre(p_sMail,1,false,16);;
			WDObjet vWD_sMotDePasse= WDParametre.traiterParametre(p_sMotDePasse,2,false,16);;
			WDObjet vWD_bGereEnMemoire= WDParametre.traiterParametre(p_bGereEnMemoire,3,false, 1);;
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Géré en mémoire"),vWD_bGereEnMemoire));;
			mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(mWD_m_pclParametre);;
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Mail"),vWD_sMail));;
			mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(mWD_m_pclParametre);;
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Mot de passe"),vWD_sMotDePasse));;
			mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(mWD_m_pclParametre);;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Deletes the same three keys that fWD_identifiantEnMemoireEnregistrer writes, by name only;
	 * return values are not checked.
	 */
	public void fWD_identifiantEnMemoireSupprimer()
	{
		initExecMethodeClasse("IdentifiantEnMémoireSupprimer");
		try
		{
			mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_supprimer(new WDChaineU("Géré en mémoire"));;
			mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_supprimer(new WDChaineU("Mail"));;
			mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_supprimer(new WDChaineU("Mot de passe"));;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Returns a new boolean: false if either field equals an empty string, e.g. mail "a@b" with
	 * password "" gives false, otherwise true.
	 */
	public WDObjet fWD_saisieControler(WDObjet p_sMail,WDObjet p_sMotDePasse)
	{
		initExecMethodeClasse("SaisieContrôler");
		try
		{
			WDObjet vWD_sMail= WDParametre.traiterParametre(p_sMail,1,false,16);;
			WDObjet vWD_sMotDePasse= WDParametre.traiterParametre(p_sMotDePasse,2,false,16);;
			// The non-short-circuit | evaluates both comparisons, which only costs a second
			// comparison since neither has side effects here.
			if (vWD_sMail.opEgal("") | vWD_sMotDePasse.opEgal(""))
			{
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Either shows an error, asks for confirmation then calls the password web service, or does
	 * nothing when the user answers no.
	 */
	public void fWD_motDePasseReinitialiser(WDObjet p_sMail)
	{
		initExecMethodeClasse("MotDePasseRéinitialiser");
		try
		{
			WDObjet vWD_sMail= WDParametre.traiterParametre(p_sMail,1,false,16);;
			// On a failed e-mail check this shows whatever m_sMessage then holds as the error
			// text.
			if (!fWD_saisieEmailControler(vWD_sMail).getBoolean())
			{
				WDAPIDialogue.erreur(mWD_m_sMessage.getString());
			}
			else if (WDAPIDialogue.ouiNon(new WDEntier4(1),new String[]{"Votre mot de passe va être réinitialisé, vous recevrez  le nouveau mot de passe par mail à l\'adresse indiquée","Voulez-vous continuer ?"}).getBoolean())
			{
				// Runs only after the yes/no dialog returns true; the outcome is read afterwards
				// from the password service's own result and message properties.
				mWD_m_pclWebServicePassword.checkType(GWDCcD_WebServicePassword.class).fWD_motDePasseReinitialiser(vWD_sMail);;
				// Success shows an information dialog and failure an error dialog, both with the
				// service's message text.
				if (mWD_m_pclWebServicePassword.checkType(GWDCcDAO.class).pWD_p_bResultat.getBoolean())
				{
					WDAPIDialogue.info(mWD_m_pclWebServicePassword.checkType(GWDCcDAO.class).pWD_p_sMessage.getString());
				}
				else
				{
					WDAPIDialogue.erreur(mWD_m_pclWebServicePassword.checkType(GWDCcDAO.class).pWD_p_sMessage.getString());
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Empty body, so destroying an instance does nothing here.
	 */
	protected void destructeur()
	{
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
}
