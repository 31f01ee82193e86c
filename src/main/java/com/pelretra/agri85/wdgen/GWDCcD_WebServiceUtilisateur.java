/*
 * Wraps the users resource of the remote web service on top of GWDCcD_WebService. Connecter,
 * Charger and Déconnecter fill the inherited parameter array; Modifier and Ajouter put the
 * serialised user in the request body. Each action then runs fWD_appeler, Déconnecter only when
 * the user is connected. Connecter and Charger copy fields of the reply's data object into the
 * held GWDCcE_Utilisateur. That user sits in mWD_m_pclUtilisateur and is reached through the
 * p_pclUtilisateur property, whose getter returns that member and whose setter writes into it.
 * Modifier, Ajouter and Déconnecter point the inherited base URL at a sub-path and set it back to
 * the resource root afterwards.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCcD_WebServiceUtilisateur extends GWDCcD_WebService
{
	/**
	 * Current user; starts unallocated, becomes a dynamic GWDCcE_Utilisateur holder in the
	 * constructor, then receives a fresh user object.
	 */
	private WDObjet mWD_m_pclUtilisateur = WDVarNonAllouee.ref;
	/**
	 * Property view of mWD_m_pclUtilisateur: reading returns the member itself, and writing first
	 * passes the value through WDParametre.traiterParametreClasse against GWDCcE_Utilisateur with
	 * the same type code 37 that getTypeRetour reports.
	 */
	public final WDObjet pWD_p_pclUtilisateur = new WDPropriete("p_pclUtilisateur") {
		public WDObjet recuperation() {
			GWDCcD_WebServiceUtilisateur.this.initRecuperationValeurPropriete("p_pclUtilisateur");
			try	{
				return mWD_m_pclUtilisateur;
			}
			finally {
				// The finally block makes the end call run even when the read throws, keeping it
				// paired with initRecuperationValeurPropriete.
				GWDCcD_WebServiceUtilisateur.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet valeur) {
			GWDCcD_WebServiceUtilisateur.this.initAffectationValeurPropriete("p_pclUtilisateur");
			try	{
				valeur = WDParametre.traiterParametreClasse(valeur, 1, false, GWDCcE_Utilisateur.class, 37);
				mWD_m_pclUtilisateur.setValeur(valeur);
			}
			finally	{
				GWDCcD_WebServiceUtilisateur.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return 37;
		}
	};
	
	@SuppressWarnings("unused")
	public GWDCcD_WebServiceUtilisateur(WDObjet p_sCodeAgri)
	{
		// The resource name and p_sCodeAgri go to the parent before any local member is set up.
		super(new WDChaineU("utilisateurs"), p_sCodeAgri);
		// The holder is allocated before the try so that the setValeur inside it has a member to
		// assign into.
		mWD_m_pclUtilisateur = new WDInstanceDynamique(GWDCcE_Utilisateur.class);

		initExecConstructeurClasse();
		try {
			// Only the local copy is converted here; the parent already received the raw argument
			// through super.
			p_sCodeAgri = WDParametre.traiterParametre(p_sCodeAgri, 1, false, 16);
			
			mWD_m_pclUtilisateur.setValeur(new GWDCcE_Utilisateur());
		}
		finally {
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
	protected WDObjet getMembreByName(String nom)
	{
		// Matches only the lowercase name, so callers must pass it lowercased; any other name
		// falls through to the parent lookup.
		if(nom.equals("m_pclutilisateur"))
		{
			return mWD_m_pclUtilisateur;
		}
		return super.getMembreByName(nom);
	}
	
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
	{
		// Index 0 is this class's own member; higher indices belong to the parent class.
		int indiceApresMembres = 1;
		if(indice != 0)
		{
			// Indices are shifted past this class's single member, e.g. index 1 asks the parent
			// for its index 0.
			return super.getMembreByIndex(indice-indiceApresMembres, membre);
		}
		membre.m_refMembre = mWD_m_pclUtilisateur;
		membre.m_strNomMembre = "mWD_m_pclUtilisateur";
		membre.m_bStatique = false;
		membre.m_strNomMembreWL = "m_pclUtilisateur";
		membre.m_bSerialisable = true;
		membre.m_strNomSerialisation = null;
		membre.m_strMapping = null;
		return true;
	}
	
	protected WDPropriete getProprieteByName(String nom)
	{
		if(nom.equals("p_pclutilisateur"))
		{
			return (WDPropriete)pWD_p_pclUtilisateur;
		}
		return super.getProprieteByName(nom);
	}
	
	protected WDPropriete getProprieteByIndex(int indice) {
		int indiceApresMembres = 1;
		// Index 0 is p_pclUtilisateur; any other index n is parent property n-1, e.g. 2 becomes 1.
		if(indice == 0)
		{
			return (WDPropriete)pWD_p_pclUtilisateur;
		}
		
		return super.getProprieteByIndex(indice-indiceApresMembres);
	}
	static public void init()
	{
		// Registers the class declaration under the runtime name cD_WebServiceUtilisateur.
		initDeclarationClasse("cD_WebServiceUtilisateur");
		finDeclarationClasse();
	}

	/**
	 * Logs in with mail (p_sMail) and password (p_sMotDePasse), then fills the current user from the
	 * reply's data.utilisateur.
	 */
	public WDObjet fWD_connecter(WDObjet p_sMail,WDObjet p_sMotDePasse)
	{
		initExecMethodeClasse("Connecter");
		try {
			WDObjet reponseContenu = new WDVariant();
	
			p_sMail	=	WDParametre.traiterParametre(p_sMail,1,false,16);
			p_sMotDePasse	=	WDParametre.traiterParametre(p_sMotDePasse,2,false,16);
	
			// The singleton's user is stored into the current-user member through the property
			// setter, then the credentials are written on it.
			pWD_p_pclUtilisateur.setValeur(GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer());
			pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail.setValeur(p_sMail);
			pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMotDePasse.setValeur(p_sMotDePasse);
			// Arguments are appended in the order mail, password, device id.
			WDAPITableau.tableauAjoute(pWD_p_tabParametres,p_sMail);
			WDAPITableau.tableauAjoute(pWD_p_tabParametres,p_sMotDePasse);
			WDAPITableau.tableauAjoute(pWD_p_tabParametres,pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sIdUniqueAppareil);
			// On success the reply body is copied to a local variant and each user field is read
			// from data.utilisateur, e.g. data.utilisateur.tel goes to p_sTelephone and
			// data.utilisateur.port to p_sPort.
			if((fWD_appeler()).getBoolean())	{
				reponseContenu.setValeur(pWD_p_vReponseContenu);
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_nId.setValeur(reponseContenu.get("data").get("utilisateur").get("id"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail.setValeur(reponseContenu.get("data").get("utilisateur").get("mail"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMotDePasse.setValeur(reponseContenu.get("data").get("utilisateur").get("pass"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCivilite.setValeur(reponseContenu.get("data").get("utilisateur").get("civilite"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sNom.setValeur(reponseContenu.get("data").get("utilisateur").get("nom"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom.setValeur(reponseContenu.get("data").get("utilisateur").get("prenom"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sAdresse.setValeur(reponseContenu.get("data").get("utilisateur").get("adresse"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp.setValeur(reponseContenu.get("data").get("utilisateur").get("cp"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sVille.setValeur(reponseContenu.get("data").get("utilisateur").get("ville"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sTelephone.setValeur(reponseContenu.get("data").get("utilisateur").get("tel"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sFax.setValeur(reponseContenu.get("data").get("utilisateur").get("fax"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPort.setValeur(reponseContenu.get("data").get("utilisateur").get("port"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSociete.setValeur(reponseContenu.get("data").get("utilisateur").get("societe"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sActivite.setValeur(reponseContenu.get("data").get("utilisateur").get("activite"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession.setValeur(reponseContenu.get("data").get("utilisateur").get("session"));
				// Only the success path marks the user connected; the greeting then joins the
				// returned surname and first name after a line break.
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.setValeur(true);
				mWD_m_sMessage.setValeur(new WDChaineU("Connexion OK\r\nBonjour ").opPlus(pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sNom).opPlus(" ").opPlus(pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom));
			}
			else	{
				// On failure only the connected flag is cleared; the mail and password written
				// above stay on the user.
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.setValeur(false);
			}
			// Returns the inherited result member, not the value fWD_appeler produced.
			return mWD_m_bResultat;
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Reloads the user identified by p_pclUtilisateur's session token. p_pclUtilisateur becomes the current user
	 * object.
	 */
	public WDObjet fWD_charger(WDObjet p_pclUtilisateur)
	{
		initExecMethodeClasse("Charger");
		try {
			WDObjet reponseContenu = new WDVariant();
	
			p_pclUtilisateur	=	WDParametre.traiterParametreClasse(p_pclUtilisateur,1,false,GWDCcE_Utilisateur.class,37);
	
			// The passed user is stored into the current-user member before the call, and the
			// reply fields below are written through that member.
			mWD_m_pclUtilisateur.setValeur(p_pclUtilisateur);
			// Unlike Connecter, the array is emptied first, so the session token is the only
			// argument.
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			WDAPITableau.tableauAjoute(pWD_p_tabParametres,p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession);
			if((fWD_appeler()).getBoolean())	{
				reponseContenu.setValeur(pWD_p_vReponseContenu);
				// Here fields sit directly under data, not under data.utilisateur as in Connecter,
				// and the session is not read back.
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_nId.setValeur(reponseContenu.get("data").get("id"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMail.setValeur(reponseContenu.get("data").get("mail"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sMotDePasse.setValeur(reponseContenu.get("data").get("pass"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCivilite.setValeur(reponseContenu.get("data").get("civilite"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sNom.setValeur(reponseContenu.get("data").get("nom"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPrenom.setValeur(reponseContenu.get("data").get("prenom"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sAdresse.setValeur(reponseContenu.get("data").get("adresse"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sCp.setValeur(reponseContenu.get("data").get("cp"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sVille.setValeur(reponseContenu.get("data").get("ville"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sTelephone.setValeur(reponseContenu.get("data").get("tel"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sFax.setValeur(reponseContenu.get("data").get("fax"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sPort.setValeur(reponseContenu.get("data").get("port"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSociete.setValeur(reponseContenu.get("data").get("societe"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sActivite.setValeur(reponseContenu.get("data").get("activite"));
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.setValeur(true);
			}
			else	{
				// On failure the session token is blanked and the user marked disconnected, so a
				// later Charger on this user sends an empty session.
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession.setValeur("");
				mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.setValeur(false);
			}
			return mWD_m_bResultat;
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	public void fWD_modifier()
	{
		initExecMethodeClasse("Modifier");
		try {
			WDBuffer b_utilisateur = new WDBuffer();
			WDObjet reponseContenu = new WDVariant();
	
			// The parameter array is emptied because the user travels in the request body instead,
			// built from the serialised current user.
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			WDAPISerialise.serialise(mWD_m_pclUtilisateur, b_utilisateur,1024);
			pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU,b_utilisateur);
			// Base URL is pointed at the update sub-path followed by the global code from
			// GWDPAgri85.
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.api-service.example/api/utilisateurs/update/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			if((fWD_appeler()).getBoolean())	{
				reponseContenu.setValeur(pWD_p_vReponseContenu);
			}
			// Success needs both p_bResultat true and data.response.rowCount above 0; the ||
			// short-circuits when p_bResultat is false. Example: rowCount 0 gives the not-modified
			// message.
			if((pWD_p_bResultat.getBoolean() == false)
			|| !reponseContenu.get("data").get("response").get("rowCount").opSup(0))	{
				pWD_p_sMessage.setValeur("Votre profil n'a pas été modifié.");
			}
			else	{
				pWD_p_sMessage.setValeur("Votre profil a bien été modifié.");
			}
			// Restores the resource root so later calls on this object reach it again.
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.api-service.example/api/utilisateurs/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_deconnecter()
	{
		initExecMethodeClasse("Déconnecter");
		try {
			WDBooleen resultat = new WDBooleen();
			
			// Only a connected user triggers the logout request; otherwise the method reports true
			// without any call.
			if((mWD_m_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_bConnecte.getBoolean()))	{
				pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.api-service.example/api/utilisateurs/logout/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
				WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
				// The session token is the only argument.
				WDAPITableau.tableauAjoute(pWD_p_tabParametres,pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession);
				// The result is fWD_appeler's own value, unlike Connecter and Charger, which
				// return mWD_m_bResultat.
				resultat.setValeur(fWD_appeler());
				pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.api-service.example/api/utilisateurs/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			}
			else	{
				resultat.setValeur(true);
			}
			
			return resultat;
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	public void fWD_ajouter()
	{
		initExecMethodeClasse("Ajouter");
		try {
			WDBuffer b_utilisateur = new WDBuffer();
			WDObjet reponseContenu = new WDVariant();
	
			// Same body-based pattern as Modifier, with the add sub-path.
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			WDAPISerialise.serialise(mWD_m_pclUtilisateur, b_utilisateur,1024);
			pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU,b_utilisateur);
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.api-service.example/api/utilisateurs/add/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			if((fWD_appeler()).getBoolean())	{
				reponseContenu.setValeur(pWD_p_vReponseContenu);
			}
			// A message is set only on success, so after a failure p_sMessage keeps whatever it
			// held before.
			if((pWD_p_bResultat.getBoolean())	){
				pWD_p_sMessage.setValeur("Le compte a bien été créé.");
			}
			// Resets the base URL to the resource root after the add call.
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.api-service.example/api/utilisateurs/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	protected void destructeur() {
	}
	public int getModeContexteHF()
	{
		return 1;
	}
}
