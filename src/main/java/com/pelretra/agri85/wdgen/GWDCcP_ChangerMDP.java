/*
 * Presenter behind the password change screen: on construction it reads the stored token parameter
 * through the parameter DAO, puts it as the session of the web service's user and loads that user
 * from the server. The password change method then sends the new password through the same web
 * service and, if the server accepts it, saves it locally only when a "Géré en mémoire" parameter
 * is found. The outcome goes into the inherited result flag and message fields. The remaining
 * methods expose the two members and one property to the runtime by name and by index.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcP_ChangerMDP extends GWDCcPresentation
{
	// Membre : m_pclDAOParametre (DAO des paramètres)
	private WDObjet mWD_m_pclDAOParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
	// Membre : m_pclWebServiceUtilisateur (WebService utilisateur)
	private WDObjet mWD_m_pclWebServiceUtilisateur = new WDInstanceDynamique(GWDCcD_WebServiceUtilisateur.class);

	public GWDCcP_ChangerMDP()
	{
		// The runtime's constructor bracketing is paired with the finally block, so it is closed
		// even if the token read or the user load throws.
		initExecConstructeurClasse();
		try
		{
			// Contient le paramètre Jeton lu dans la table.
			WDObjet pclJeton = new WDInstanceDynamique(GWDCcE_Parametre.class);
			pclJeton.setValeur(new GWDCcE_Parametre(new WDChaineU("JETON")));
			// Contient le WebService utilisateur et le code agri85 du client.
			GWDPAgri85.getInstance();
			// The web service is built with the global agri code, so the project instance is
			// fetched first.
			mWD_m_pclWebServiceUtilisateur.setValeur(new GWDCcD_WebServiceUtilisateur(GWDPAgri85.vWD_gsCodeAgri));
			// Récupération du jeton.
			mWD_m_pclDAOParametre.setValeur(new GWDCcD_Parametre());
			// The DAO must be created before this read, and the value it returns becomes the token
			// parameter's value.
			pclJeton.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.setValeur((mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire(pclJeton)));
			// Chargement des données utilisateur par Webservice.
			mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession.setValeur(pclJeton.checkType(GWDCcE_Parametre.class).pWD_p_sValeur);
			mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_charger((mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur));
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

	protected WDObjet getMembreByName(String pi_sNom)
	{
		// Keys are matched in lower case, so callers must pass lower-case member names.
		if (pi_sNom.equals("m_pcldaoparametre"))
		{
			return mWD_m_pclDAOParametre;
		}
		if (pi_sNom.equals("m_pclwebserviceutilisateur"))
		{
			return mWD_m_pclWebServiceUtilisateur;
		}
		return super.getMembreByName(pi_sNom);
	}

	protected boolean getMembreByIndex(int pi_iIndice, WDClasse.Membre pi_structMembre)
	{
		switch (pi_iIndice)
		{
			case 0:
				pi_structMembre.m_refMembre = mWD_m_pclDAOParametre;
				pi_structMembre.m_strNomMembre = "mWD_m_pclDAOParametre";
				pi_structMembre.m_bStatique = false;
				pi_structMembre.m_strNomMembreWL = "m_pclDAOParametre";
				pi_structMembre.m_bSerialisable = true;
				pi_structMembre.m_strNomSerialisation = null;
				pi_structMembre.m_strMapping = null;
				return true;
			case 1:
				pi_structMembre.m_refMembre = mWD_m_pclWebServiceUtilisateur;
				pi_structMembre.m_strNomMembre = "mWD_m_pclWebServiceUtilisateur";
				pi_structMembre.m_bStatique = false;
				pi_structMembre.m_strNomMembreWL = "m_pclWebServiceUtilisateur";
				pi_structMembre.m_bSerialisable = true;
				pi_structMembre.m_strNomSerialisation = null;
				pi_structMembre.m_strMapping = null;
				return true;
			default:
				// This class's members take indexes 0 and 1, so the rest are shifted for the
				// parent; for example index 3 becomes parent index 1.
				return super.getMembreByIndex(pi_iIndice - 2, pi_structMembre);
		}
	}

	// Propriété : p_pclWebServiceUtilisateur (accès au WebService utilisateur)
	public final WDObjet pWD_p_pclWebServiceUtilisateur = new WDPropriete("p_pclWebServiceUtilisateur")
	{
		public WDObjet recuperation()
		{
			GWDCcP_ChangerMDP.this.initRecuperationValeurPropriete("p_pclWebServiceUtilisateur");
			try				
			{
				return mWD_m_pclWebServiceUtilisateur;
			}
			finally
			{
				GWDCcP_ChangerMDP.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet pi_val)
		{
			GWDCcP_ChangerMDP.this.initAffectationValeurPropriete("p_pclWebServiceUtilisateur");
			try				
			{
				// Incoming values are run through the runtime's class parameter check before
				// replacing the web service member.
				mWD_m_pclWebServiceUtilisateur.setValeur((WDParametre.traiterParametreClasse(pi_val, 1, false, GWDCcD_WebServiceUtilisateur.class, 37)));
			}
			finally
			{
				GWDCcP_ChangerMDP.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 37;
		}
	};

	protected WDPropriete getProprieteByName(String pi_sNomPpte)
	{
		if (pi_sNomPpte.equals("p_pclwebserviceutilisateur"))
		{
			return (WDPropriete)(pWD_p_pclWebServiceUtilisateur);
		}
		return super.getProprieteByName(pi_sNomPpte);
	}

	protected WDPropriete getProprieteByIndex(int pi_iIndice)
	{
		switch (pi_iIndice)
		{
			case 0 :
				return (WDPropriete)(pWD_p_pclWebServiceUtilisateur);
		}
		// Only index 0 is this class's property; index 2 is passed on as parent index 1.
		return super.getProprieteByIndex(pi_iIndice - 1);
	}

	public static void init() 
	{
		initDeclarationClasse("cP_ChangerMDP");
		finDeclarationClasse();
	}

	// Modification du mot de passe
	public void fWD_motDePasseModifier(WDObjet p_sNouveauMotDePasse)
	{
		initExecMethodeClasse("MotDePasseModifier");
		try				
		{
			// Nouveau mot de passe.
			WDObjet sNouveauMotDePasse = WDParametre.traiterParametre(p_sNouveauMotDePasse, 1, false, 16);
			WDObjet existe = new WDBooleen();
			// Modifie le mot de passe sur le serveur.
			mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMotDePasse.setValeur(sNouveauMotDePasse);
			mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_modifier();
			// The web service's success flag, read through its DAO base type, decides the whole
			// outcome.
			if (mWD_m_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_bResultat.getBoolean())
			{
				// A server-side success is reported even if the local save that follows does not
				// happen.
				mWD_m_bResultat.setValeur(true);
				// Vérifie si le mot de passe est géré en mémoire et, si oui, enregistre le nouveau
				mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Géré en mémoire")));
				// Whether the read finds the parameter decides if the password is also saved
				// locally.
				existe.setValeur((mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire(mWD_m_pclParametre)));
				if (existe.getBoolean())
				{
					mWD_m_pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Mot de passe"), sNouveauMotDePasse));
					mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(mWD_m_pclParametre);
				}
				// The DAO flag is checked after the read and after the save when one was made, so
				// it chooses between the two success messages.
				if (mWD_m_pclDAOParametre.checkType(GWDCcDAO.class).pWD_p_bResultat.getBoolean())
				{
					mWD_m_sMessage.setValeur("Le mot de passe a bien été modifié.");
				}
				else
				{
					mWD_m_sMessage.setValeur("Le mot de passe a bien été modifié mais il n\'a pas été enregistré en mémoire.");
				}
			}
			else
			{
				mWD_m_bResultat.setValeur(false);
				mWD_m_sMessage.setValeur("La tentative de modification du mot de passe a échoué.");
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		// This presenter reports context mode 1 to the runtime.
		return 1;
	}

}
