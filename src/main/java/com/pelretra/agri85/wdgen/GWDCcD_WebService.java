package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

class GWDCcD_WebService extends GWDCcDAO
{
	private WDObjet mWD_m_bConnecteInternet	= new WDBooleen() ;
	private WDObjet mWD_m_Requete	= WDVarNonAllouee.ref ;
	private WDObjet mWD_m_Reponse	= WDVarNonAllouee.ref ;
	private WDObjet mWD_m_vReponseContenu	= new WDVariant() ;
	private WDObjet mWD_m_tabParametres	= new WDTableauSimple(1 , new int[] {0} , 0 , 16 ) {
		public boolean isInstanceLocale()
		{
			return true;
		}
	} ;
	private WDObjet mWD_m_tabFiltres	= new WDTableauSimple(1 , new int[] {0} , 0 , 16 ) {
		public boolean isInstanceLocale()
		{
			return true;
		}
	} ;
	private WDObjet mWD_m_sNom	= new WDChaineU() ;
	private WDObjet mWD_m_sUrlBase	= new WDChaineU() ;
	
	public final WDObjet pWD_p_Reponse	= new  WDPropriete( "p_Réponse"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_Réponse");
			try {
				return mWD_m_Reponse ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet pWDVal)
		{
			initAffectationValeurPropriete("p_Réponse");
			try {
				// The value is checked as an HTTP response object before it is stored.
				pWDVal = WDParametre.traiterParametreClasse(pWDVal, 1, false, WDHTTPReponse.class, 111);
				mWD_m_Reponse.setValeur(pWDVal);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 111;
		}
	} ;
	public final WDObjet pWD_p_Requete	= new  WDPropriete( "p_Requête"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_Requête");
			try {
				return mWD_m_Requete ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet pWDVal)
		{
			initAffectationValeurPropriete("p_Requête");
			try {
				// The value is checked as an HTTP request object before it is stored.
				pWDVal = WDParametre.traiterParametreClasse(pWDVal, 1, false, WDHTTPRequete.class, 111);
				mWD_m_Requete.setValeur(pWDVal);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 111;
		}
	} ;
	public final WDObjet pWD_p_tabParametres	= new  WDPropriete( "p_tabParamètres"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_tabParamètres");
			try {
				return mWD_m_tabParametres ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet pWDVal)
		{
			initAffectationValeurPropriete("p_tabParamètres");
			try {
				mWD_m_tabParametres.setValeur(pWDVal);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 34;
		}
	} ;
	public final WDObjet pWD_p_sNom	= new  WDPropriete( "p_sNom"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sNom");
			try {
				return mWD_m_sNom ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet pWDVal)
		{
			initAffectationValeurPropriete("p_sNom");
			try {
				pWDVal = WDParametre.traiterParametre(pWDVal, 1, false, 16);
				mWD_m_sNom.setValeur(pWDVal);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 16;
		}
	} ;
	public final WDObjet pWD_p_sUrlBase	= new  WDPropriete( "p_sUrlBase"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sUrlBase");
			try {
				return mWD_m_sUrlBase ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet pWDVal)
		{
			initAffectationValeurPropriete("p_sUrlBase");
			try {
				pWDVal = WDParametre.traiterParametre(pWDVal, 1, false, 16);
				mWD_m_sUrlBase.setValeur(pWDVal);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 16;
		}
	} ;
	public final WDObjet pWD_p_vReponseContenu	= new  WDPropriete( "p_vReponseContenu"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_vReponseContenu");
			try {
				// Every read runs the HTML error detection first. If errors are found, it raises
				// an exception carrying p_sMessage, so no JSON parse is attempted.
				if (fWD_siteMobileErreursDetecter().getBoolean()) {
					WDAPIVM.exceptionDeclenche(1, pWD_p_sMessage.getString());
				}

				// The response content is parsed again on every read, and m_vReponseContenu is
				// overwritten each time.
				mWD_m_vReponseContenu.setValeur(WDAPIVariant.jsonVersVariant(pWD_p_Reponse.getProp(EWDPropriete.PROP_CONTENU)));
				return mWD_m_vReponseContenu ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 31;
		}
	} ;
	public final WDObjet pWD_p_tabFiltres	= new  WDPropriete( "p_tabFiltres"  )
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_tabFiltres");
			try {
				return mWD_m_tabFiltres ;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet pWDVal)
		{
			initAffectationValeurPropriete("p_tabFiltres");
			try {
				mWD_m_tabFiltres.setValeur(pWDVal);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 34;
		}
	} ;
	
	
	
	
	public GWDCcD_WebService(WDObjet pARG_sNom, WDObjet pARG_sApi, WDObjet pARG_sUrlBase)
	{
		// The request and response are allocated before the constructor body runs. Until then both
		// fields hold the unallocated reference.
		mWD_m_Requete				= new WDInstance( new WDHTTPRequete() );
		mWD_m_Reponse				= new WDInstance( new WDHTTPReponse() );
		
		
		initExecConstructeurClasse();
		try
		{
			pARG_sNom = WDParametre.traiterParametre(pARG_sNom, 1, false, 16);
			pARG_sApi = WDParametre.traiterParametre(pARG_sApi, 2, false, 16);
			pARG_sUrlBase = WDParametre.traiterParametre(pARG_sUrlBase, 3, false, 16);
			
			/*Mémorise le nom du tiers effectuant la requête*/
			mWD_m_sNom.setValeur(pARG_sNom);
			if(pARG_sUrlBase.opDiff("")) {
				mWD_m_sUrlBase.setValeur(pARG_sUrlBase.opPlus(mWD_m_sNom));
			}
			else {
				/*Mémorise l'adresse de base du site web*/
				mWD_m_sUrlBase.setValeur(new WDChaineU("https://www.service.example/api/").opPlus(mWD_m_sNom).opPlus("/").opPlus(pARG_sApi));

			}
		}
		finally
		{
			// instructions exécutées dans tous les cas
			
			finExecConstructeurClasse();
		}
	}
	
	
	/**
	 * retourne le projet parent du code.
	 * @return  WDProjet
	 * le projet parent du code.
	 */
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	
	
	/**
	 * retourne l'ensemble parent du code.
	 * @return  IWDEnsembleElement
	 * l'ensemble parent du code.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	
	
	
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Lookup keys are lowercase and have no accents, and equals is case-sensitive. A caller
		// must pass "m_requete", not "m_Requête".
		if (strNomMembre.equals("m_bconnecteinternet")) {
			return mWD_m_bConnecteInternet;
		}
		if (strNomMembre.equals("m_requete")) {
			return mWD_m_Requete;
		}
		if (strNomMembre.equals("m_reponse")) {
			return mWD_m_Reponse;
		}
		if (strNomMembre.equals("m_vreponsecontenu")) {
			return mWD_m_vReponseContenu;
		}
		if (strNomMembre.equals("m_tabparametres")) {
			return mWD_m_tabParametres;
		}
		if (strNomMembre.equals("m_tabfiltres")) {
			return mWD_m_tabFiltres;
		}
		if (strNomMembre.equals("m_snom")) {
			return mWD_m_sNom;
		}
		if (strNomMembre.equals("m_surlbase")) {
			return mWD_m_sUrlBase;
		}
		
		return super.getMembreByName(strNomMembre);
	}
	
	
	protected boolean getMembreByIndex(int nNumMembre, WDClasse.Membre aMembre)
	{
		switch(nNumMembre) {
			case 0 : 
				aMembre.m_refMembre = mWD_m_bConnecteInternet;
				aMembre.m_strNomMembre = "mWD_m_bConnecteInternet";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_bConnectéInternet";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 1 : 
				aMembre.m_refMembre = mWD_m_Requete;
				aMembre.m_strNomMembre = "mWD_m_Requete";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_Requête";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 2 : 
				aMembre.m_refMembre = mWD_m_Reponse;
				aMembre.m_strNomMembre = "mWD_m_Reponse";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_Réponse";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 3 : 
				aMembre.m_refMembre = mWD_m_vReponseContenu;
				aMembre.m_strNomMembre = "mWD_m_vReponseContenu";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_vReponseContenu";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 4 : 
				aMembre.m_refMembre = mWD_m_tabParametres;
				aMembre.m_strNomMembre = "mWD_m_tabParametres";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_tabParamètres";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 5 : 
				aMembre.m_refMembre = mWD_m_tabFiltres;
				aMembre.m_strNomMembre = "mWD_m_tabFiltres";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_tabFiltres";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 6 : 
				aMembre.m_refMembre = mWD_m_sNom;
				aMembre.m_strNomMembre = "mWD_m_sNom";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_sNom";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
			case 7 : 
				aMembre.m_refMembre = mWD_m_sUrlBase;
				aMembre.m_strNomMembre = "mWD_m_sUrlBase";
				aMembre.m_bStatique = false;
				aMembre.m_strNomMembreWL = "m_sUrlBase";
				aMembre.m_bSerialisable = true;
				aMembre.m_strNomSerialisation = null;
				aMembre.m_strMapping = null;
				return true;
		}
		// Indices 0 to 7 are this class's own members, and anything higher is passed to the parent
		// with 8 subtracted. Adding or removing a member here means changing both the case list
		// and this offset.
		return super.getMembreByIndex(nNumMembre - 8, aMembre);
	}
	
	
	
	
	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		// Same rule as for members: "p_reponse" matches, but "p_Réponse" does not.
		if (strNomPropriete.equals("p_reponse")) {
			return (WDPropriete)pWD_p_Reponse;
		}
		if (strNomPropriete.equals("p_requete")) {
			return (WDPropriete)pWD_p_Requete;
		}
		if (strNomPropriete.equals("p_tabparametres")) {
			return (WDPropriete)pWD_p_tabParametres;
		}
		if (strNomPropriete.equals("p_snom")) {
			return (WDPropriete)pWD_p_sNom;
		}
		if (strNomPropriete.equals("p_surlbase")) {
			return (WDPropriete)pWD_p_sUrlBase;
		}
		if (strNomPropriete.equals("p_vreponsecontenu")) {
			return (WDPropriete)pWD_p_vReponseContenu;
		}
		if (strNomPropriete.equals("p_tabfiltres")) {
			return (WDPropriete)pWD_p_tabFiltres;
		}
		
		return super.getProprieteByName(strNomPropriete);
	}
	
	
	protected WDPropriete getProprieteByIndex(int nNumPropriete)
	{
		switch(nNumPropriete) {
			case 0  :
				return (WDPropriete)pWD_p_Reponse;
			case 1 :
				return (WDPropriete)pWD_p_Requete;
			case 2 :
				return (WDPropriete)pWD_p_tabParametres;
			case 3 :
				return (WDPropriete)pWD_p_sNom;
			case 4 :
				return (WDPropriete)pWD_p_sUrlBase;
			case 5 :
				return (WDPropriete)pWD_p_vReponseContenu;
			case 6 :
				return (WDPropriete)pWD_p_tabFiltres;
		}
		// Indices 0 to 6 are this class's properties, and higher ones go to the parent shifted by
		// 7. This offset must follow the number of cases above.
		return super.getProprieteByIndex(nNumPropriete - 7);
	}
	
	
	
	/**
	 * initialisation du code de la classe.
	 * - Procedure d'initialisation : classe cD_WebService
	 */
	public static void init()
	{
		initDeclarationClasse("cD_WebService");
		finDeclarationClasse();
	}
	
	
	/**
	 * destructeur de la classe .
	 */
	protected void destructeur()
	{
		
	}
	
	
	
	/**
	 * Surcharge du constructeur.
	 * 
	 */
	public GWDCcD_WebService(WDObjet pARG_sNom, WDObjet pARG_sApi)
	{
		this(pARG_sNom, pARG_sApi, new WDChaineU(""));
	}
	
	
	public WDObjet fWD_appeler(WDObjet pARG_bFiltres)
	{
		initExecMethodeClasse("Appeler");
		try
		{
			pARG_bFiltres = WDParametre.traiterParametre(pARG_bFiltres, 1, false, 1);
			// This initial value is always overwritten by one of the branches below.
			mWD_m_bResultat.setValeur(true);
			/*Le résultat d'une requête http est reçu par l'objet m_Reponse de type Réponse HTTP*/
			/*Composition de l'URL avec l'adresse de base et les paramètres*/
			if(pARG_bFiltres.getBoolean()==false) {
				// False sends the parameters as path segments, and true sends the filters as a
				// query string.
				fWD_urlParametreGenerer();
			}
			else {
				fWD_urlFiltreGenerer();
			}
			/*La connexion à internet fonctionne ?*/
			if(GWDPAgri85.getInstance().vWD_gpclServiceConnexion.<GWDCcS_ConnexionReseau>checkType(GWDCcS_ConnexionReseau.class).fWD_internetConnecteTester().getBoolean()) {
				/*Si oui, déclenche la requête HTTP vers le site du tiers*/
				mWD_m_Reponse.setValeur(WDAPIHttp.HTTPEnvoie(mWD_m_Requete));
				// Only 200 counts as success. Any other status, including other 2xx codes, sets
				// the result to false.
				WDObjet vCodeEtat = pWD_p_Reponse.getProp(EWDPropriete.PROP_CODEETAT);
				if(vCodeEtat.opEgal(200)) {
					mWD_m_bResultat.setValeur(true);
				}
				else {
					// A 401 gets a fixed authentication message, and every other status takes the
					// server's status description.
					if(vCodeEtat.opEgal(401)) {
						mWD_m_bResultat.setValeur(false);
						this.mWD_m_sMessage.setValeur("Erreur d'authentification");
					}
					else {
						mWD_m_bResultat.setValeur(false);
						this.mWD_m_sMessage.setValeur(mWD_m_Reponse.getProp(EWDPropriete.PROP_DESCRIPTIONCODEETAT));
					}
				}
			}
			else {
				/*Sinon reprend le message d'erreur du service de connexion*/
				mWD_m_bResultat.setValeur(false);
				// When there is no connection, no request is sent and the response keeps whatever
				// the previous call left in it.
				this.mWD_m_sMessage.setValeur(GWDPAgri85.getInstance().vWD_gpclServiceConnexion.<GWDCcService>checkType(GWDCcService.class).pWD_p_sMessage);
			}
			/*Vide les paramètres et les filtres pour l'appel suivant*/
			WDAPITableau.tableauSupprimeTout(mWD_m_tabParametres);
			WDAPITableau.tableauSupprimeTout(mWD_m_tabFiltres);
			return mWD_m_bResultat;
		}
		finally
		{
			// instructions exécutées dans tous les cas
			
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Surcharge de la méthode Appeler 
	 */
	public WDObjet fWD_appeler()
	{
		return fWD_appeler(new WDBooleen(false));
	}
	
	
	public void fWD_urlParametreGenerer()
	{
		initExecMethodeClasse("UrlParamètreGénérer");
		try
		{
			// The URL is reset to the base address first, so segments from an earlier call do not
			// pile up.
			mWD_m_Requete.setProp(EWDPropriete.PROP_URL, mWD_m_sUrlBase);
			{
				IWDParcours wdParcours_1 = null;
				try
				{
					WDObjet wdVariableParcours_1 = WDParcoursFactory.creerVariableParcours(mWD_m_tabParametres);
					wdParcours_1 = WDParcoursFactory.pourTout(mWD_m_tabParametres, wdVariableParcours_1, null, null, null, 0, 2);
					// Each element is added as "/" + value. For example, base ".../api/abc/v1"
					// with parameters ["12", "x"] gives ".../api/abc/v1/12/x".
					while (wdParcours_1.testParcours())
					{
						/*Concatène l'adresse avec les valeurs des paramètres*/
						mWD_m_Requete.opIncProp(EWDPropriete.PROP_URL, new WDChaineU("/").opPlus(wdParcours_1.getVariableParcours()));
					}
				}
				finally
				{
					// instructions d'extinction du parcours
					
					if(wdParcours_1!=null) {
						wdParcours_1.finParcours();
					}
				}
			}
			/*Encode l'adresse composée*/
			mWD_m_Requete.setProp(EWDPropriete.PROP_URL, WDAPIEncode.encode(mWD_m_Requete.getProp(EWDPropriete.PROP_URL), 8));
		}
		finally
		{
			// instructions exécutées dans tous les cas
			
			finExecMethodeClasse();
		}
	}
	
	
	public void fWD_urlFiltreGenerer()
	{
		initExecMethodeClasse("UrlFiltreGénérer");
		try
		{
			// This flag makes only the first filter skip the "&" separator.
			WDObjet vbPremier = new WDBooleen();
			/*Indique que le prochain filtre est le premier*/
			vbPremier.setValeur(true);
			/*Introduit le caractère de filtre '?' après l'adresse de base*/
			mWD_m_Requete.setProp(EWDPropriete.PROP_URL, mWD_m_sUrlBase.opPlus("?"));
			{
				IWDParcours wdParcours_1 = null;
				try
				{
					WDObjet wdVariableFiltre = WDParcoursFactory.creerVariableParcours(mWD_m_tabFiltres);
					wdParcours_1 = WDParcoursFactory.pourTout(mWD_m_tabFiltres, wdVariableFiltre, null, null, null, 0, 2);
					// Filters are appended exactly as stored, so each element must already hold
					// its own "name=value". For example, ["a=1", "b=2"] gives "base?a=1&b=2", and
					// an empty array leaves "base?".
					while (wdParcours_1.testParcours())
					{
						/*Ajoute le filtre à l'adresse composée*/
						if(vbPremier.getBoolean()) {
							vbPremier.setValeur(false);
							/*Le premier filtre suit directement le caractère '?'*/
							mWD_m_Requete.opIncProp(EWDPropriete.PROP_URL, wdParcours_1.getVariableParcours());
						}
						else {
							/*Introduit le filtre par le caractère '&'*/
							mWD_m_Requete.opIncProp(EWDPropriete.PROP_URL, new WDChaineU("&").opPlus(wdParcours_1.getVariableParcours()));
						}
					}
				}
				finally
				{
					// instructions d'extinction du parcours
					
					if(wdParcours_1!=null) {
						wdParcours_1.finParcours();
					}
				}
			}
			/*Encode l'adresse composée*/
			mWD_m_Requete.setProp(EWDPropriete.PROP_URL, WDAPIEncode.encode(mWD_m_Requete.getProp(EWDPropriete.PROP_URL), 8));
		}
		finally
		{
			// instructions exécutées dans tous les cas
			
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Détecte les erreurs PHP renvoyées en HTML par l'API à la place du JSON
	 * et compose le message d'erreur correspondant dans p_sMessage.
	 */
	public WDObjet fWD_siteMobileErreursDetecter()
	{
		initExecMethodeClasse("SiteMobileErreursDétecter");
		try
		{
			// wdsContenu holds the whole response body converted from UTF-8.
			WDObjet wdsContenu = new WDChaineU();
			WDObjet wdsMessages = null;
			WDObjet wdsMessagePartiel = null;
			WDObjet wdsApi = null;
			WDObjet wdnErrStart = null;
			WDObjet wdnErrEnd = null;
			WDObjet tabErr = null;
			/*Messages d'erreur de l'API au format HTML*/
			wdsMessages = new WDChaineU();
			/*Message d'erreur en cours d'extraction*/
			wdsMessagePartiel = new WDChaineU();
			/*Nom de l'api*/
			wdsApi = new WDChaineU();
			/*Position de début d'une erreur CakePHP*/
			wdnErrStart = new WDEntier4();
			/*Position de fin d'une erreur CakePHP*/
			wdnErrEnd = new WDEntier4();
			/*Tableau des types d'erreurs à rechercher*/
			tabErr = new WDTableauSimple(1 , new int[] {0} , 0 , 16 );
			// The text searched for is case-sensitive, and each entry ends with ": ". Reordering
			// the entries does not change which position is found first.
			tabErr.setValeur(new WDSerie(new WDObjet[]{new WDChaineU("Fatal error: "), new WDChaineU("Error: "), new WDChaineU("Notice: "), new WDChaineU("Warning: ")}));
			/*Convertit le flux de la réponse émanant du service WEB en chaîne*/
			wdsContenu.setValeur(WDAPIChaine.UTF8VersChaine(pWD_p_Reponse.getProp(EWDPropriete.PROP_CONTENU)));
			/*Si le contenu de la réponse commence par { ou [, c'est du JSON : pas d'erreur*/
			if(wdsContenu.extraireChaine(1).opDans(new WDObjet[]{new WDChaineU("{"), new WDChaineU("[")})) {
				// Returning false here leaves p_sMessage untouched.
				return new WDBooleen(false);
			}
			else {
				/*Détecte la position de la première erreur dans le texte*/
				wdnErrStart.setValeur(WDAPIChaine.position(wdsContenu, tabErr));
				/*Tant qu'il y a une erreur*/
				while(wdnErrStart.opSup(0)) {
					/*A partir de la position trouvée, extrait l'erreur affichée*/
					wdnErrEnd.setValeur(WDAPIChaine.position(wdsContenu, new WDChaineU("</th>"), wdnErrStart.getInt()));
					// Each error runs from the keyword found up to just before the next "</th>"
					// after it.
					wdsMessagePartiel.setValeur(wdsContenu.extraireSousChaine(wdnErrStart.getInt(), wdnErrEnd.opMoins(1).getInt()));
					/*Supprime les éventuelles balises italiques*/
					wdsMessagePartiel.setValeur(WDAPIChaine.remplace(wdsMessagePartiel, new WDChaineU("<i>"), new WDChaineU("")));
					wdsMessagePartiel.setValeur(WDAPIChaine.remplace(wdsMessagePartiel, new WDChaineU("</i>"), new WDChaineU("")));
					/*Extrait du message le chemin précédant /api*/
					wdsApi.setValeur(WDAPIChaine.extraitChaine(wdsMessagePartiel, 2, new WDChaineU(" in ")));
					// The text between " in " and "/api" is cut out of the message. For example,
					// "Error: x in /var/www/app/api/Foo.php" becomes "Error: x in /api/Foo.php".
					wdsApi.setValeur(WDAPIChaine.extraitChaine(wdsApi, 1, new WDChaineU("/api")));
					/*Supprime ce chemin du message*/
					wdsMessagePartiel.setValeur(WDAPIChaine.remplace(wdsMessagePartiel, wdsApi, new WDChaineU("")));
					/*Ajoute à la chaîne d'erreurs*/
					wdsMessages.setValeur(wdsMessages.opPlus((new WDChaineOptionnelle("\r\n\r\n").opPlus(wdsMessagePartiel))));
					/*Recherche une nouvelle erreur*/
					wdnErrStart.setValeur(WDAPIChaine.position(wdsContenu, tabErr, wdnErrStart.opPlus(1).getInt()));
				}
				/*Si des erreurs ont été trouvées, génère le message d'erreur et retourne Vrai*/
				if(wdsMessages.opDiff("")) {
					// The header names the part of the base URL after "/api/". For example,
					// ".../api/abc/v1" gives "API abc/v1 en anomalie :". Each error is preceded by
					// a blank line.
					pWD_p_sMessage.setValeur((new WDChaineU("\r\nAPI ").opPlus(WDAPIChaine.extraitChaine(mWD_m_sUrlBase, 2, new WDChaineU("/api/")))).opPlus(" en anomalie :").opPlus("\r\n").opPlus("\r\n").opPlus(wdsMessages));
					return new WDBooleen(true);
				}
				else {
					/*Retourne Faux*/
					return new WDBooleen(false);
				}
			}
		}
		finally
		{
			// instructions exécutées dans tous les cas
			
			finExecMethodeClasse();
		}
	}
	
	
	/**
	 * Retourne le mode de connexion hors fenêtre de la classe.
	 * @return  int
	 * le mode de connexion hors fenêtre de la classe.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
}
