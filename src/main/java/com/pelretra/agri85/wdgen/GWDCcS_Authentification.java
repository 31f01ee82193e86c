/*
 * Checks whether a stored session token still authenticates the current user. The constructor
 * fills four dynamic-instance members: a parameter DAO, user and session web services built from
 * the project's vWD_gsCodeAgri, and the user singleton. fWD_authentificationTester reads the
 * "JETON" parameter through the DAO and puts a non-empty value on the user's p_sSession. It then
 * asks the session service to validate the token and, only if that succeeds, asks the user service
 * to load the user. The outcome is kept in the inherited m_bResultat and returned.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;

class GWDCcS_Authentification extends GWDCcService
{
	public GWDCcS_Authentification()
	{
		super();
		// The field initializers have already set these members to WDVarNonAllouee.ref. Each one
		// is replaced here by a dynamic instance typed to its class before the construction
		// bracket opens, so the setValeur calls inside the bracket have a typed holder to fill.
		mWD_m_pclDAOParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
		mWD_m_pclWebServiceUtilisateur = new WDInstanceDynamique(GWDCcD_WebServiceUtilisateur.class);
		mWD_m_pclWebServiceSession = new WDInstanceDynamique(GWDCcD_WebServiceSession.class);
		mWD_m_pclUtilisateur = new WDInstanceDynamique(GWDCcE_Utilisateur.class);
		initExecConstructeurClasse();
		try
		{
			mWD_m_pclDAOParametre.setValeur(new GWDCcD_Parametre());
			mWD_m_pclWebServiceUtilisateur.setValeur(new GWDCcD_WebServiceUtilisateur(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			mWD_m_pclWebServiceSession.setValeur(new GWDCcD_WebServiceSession(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			mWD_m_pclUtilisateur.setValeur(GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer());
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(final String pStrNomMembreWL)
	{
		// Keys are compared with case-sensitive equals, so the name must arrive in exactly this
		// lowercase form. Unmatched names fall through to GWDCcService.
		if (pStrNomMembreWL.equals("m_pcldaoparametre")==true)
		{
			return mWD_m_pclDAOParametre;
		}
		if (pStrNomMembreWL.equals("m_pclwebserviceutilisateur")==true)
		{
			return mWD_m_pclWebServiceUtilisateur;
		}
		if (pStrNomMembreWL.equals("m_pclwebservicesession")==true)
		{
			return mWD_m_pclWebServiceSession;
		}
		if (pStrNomMembreWL.equals("m_pclutilisateur")==true)
		{
			return mWD_m_pclUtilisateur;
		}
		return super.getMembreByName(pStrNomMembreWL);
	}
	protected boolean getMembreByIndex(final int piIndiceMembre, final fr.pcsoft.wdjava.core.poo.WDClasse.Membre pStructMembre)
	{
		boolean bTrouve=true;
		switch(piIndiceMembre)
		{
			case 0 :
				pStructMembre.m_refMembre=mWD_m_pclDAOParametre;
				pStructMembre.m_strNomMembre="mWD_m_pclDAOParametre";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_pclDAOParametre";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			case 1 :
				pStructMembre.m_refMembre=mWD_m_pclWebServiceUtilisateur;
				pStructMembre.m_strNomMembre="mWD_m_pclWebServiceUtilisateur";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_pclWebServiceUtilisateur";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			case 2 :
				pStructMembre.m_refMembre=mWD_m_pclWebServiceSession;
				pStructMembre.m_strNomMembre="mWD_m_pclWebServiceSession";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_pclWebServiceSession";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			case 3 :
				pStructMembre.m_refMembre=mWD_m_pclUtilisateur;
				pStructMembre.m_strNomMembre="mWD_m_pclUtilisateur";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_pclUtilisateur";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			default:
				// Indices 0 to 3 are this class's own members. Anything higher is shifted down by
				// 4 before the parent is asked, so index 5 becomes the parent's index 1,
				// m_bResultat.
				bTrouve=super.getMembreByIndex(piIndiceMembre-4, pStructMembre);
				break;
		}
		return bTrouve;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String pStrNomProprieteWL)
	{
		return super.getProprieteByName(pStrNomProprieteWL);
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int piIndicePropriete)
	{
		return super.getProprieteByIndex(piIndicePropriete+0);
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public static void init()
	{
		initDeclarationClasse("cS_Authentification");
		finDeclarationClasse();
	}
	@Override
	protected void destructeur()
	{
	}
	private fr.pcsoft.wdjava.core.WDObjet mWD_m_pclDAOParametre=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	private fr.pcsoft.wdjava.core.WDObjet mWD_m_pclWebServiceUtilisateur=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	private fr.pcsoft.wdjava.core.WDObjet mWD_m_pclWebServiceSession=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	private fr.pcsoft.wdjava.core.WDObjet mWD_m_pclUtilisateur=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet fWD_authentificationTester()
	{
		fr.pcsoft.wdjava.core.WDObjet pclParametreJeton= WDVarNonAllouee.ref;
		initExecMethodeClasse("AuthentificationTester");
		try
		{
			try {
				pclParametreJeton=new WDInstanceDynamique(GWDCcE_Parametre.class);
				// The singleton is fetched again on every call instead of relying on the
				// constructor's copy, so the session assignment and the load below act on whatever
				// instance the singleton returns now.
				mWD_m_pclUtilisateur.setValeur(GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer());
				pclParametreJeton.setValeur(new GWDCcE_Parametre(new WDChaineU("JETON")));
				// A fresh "JETON" parameter entity serves as the lookup key, and the result of the
				// DAO's fWD_lire is written into its p_sValeur for the test below.
				pclParametreJeton.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.setValeur(mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire(pclParametreJeton));
				// Le jeton enregistré est validé par le web service avant de charger l'utilisateur
				if (pclParametreJeton.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.opDiff("")) {
					// The token is put on the user before validation, so it stays on the user even
					// when the session service rejects it.
					mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession.setValeur(pclParametreJeton.checkType(GWDCcE_Parametre.class).pWD_p_sValeur);
					mWD_m_bResultat.setValeur(mWD_m_pclWebServiceSession.checkType(GWDCcD_WebServiceSession.class).fWD_validiteTokenTester( pclParametreJeton.checkType(GWDCcE_Parametre.class).pWD_p_sValeur ));
					if (mWD_m_bResultat.getBoolean()) {
						// The load runs only after a positive validation, and its result
						// overwrites m_bResultat, so true needs both steps to succeed. An empty
						// token gives false without calling either service.
						mWD_m_bResultat.setValeur(mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_charger(mWD_m_pclUtilisateur));
					}
				} else {
					mWD_m_bResultat.setValeur(false);
				}
				// Returns the m_bResultat member object itself, the same one that p_bResultat
				// exposes.
				return mWD_m_bResultat;
			} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
				// A WDException from any step above is caught here, and the method returns a
				// WDVoid instead of a boolean. m_bResultat keeps whatever value it last held.
				return new WDVoid("fWD_authentificationTester");
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
