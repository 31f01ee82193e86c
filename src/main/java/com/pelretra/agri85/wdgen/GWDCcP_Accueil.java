/*
 * Holds a title, a URL and a web service version object, and exposes them as properties that can
 * be looked up by lowercase name or by index. Indices past the three local entries go to
 * GWDCcPresentation, reduced by three. The constructors default the title to "Agri85" and create
 * the version object. fWD_numeroVersionTester calls fWD_lire on that object, then returns true if
 * the connection service reports no internet. Otherwise it returns true only when the executable's
 * "VERSION" info equals the object's p_pclVersion.p_sVersion.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Classe métier "cP_Accueil" du projet "Agri85" de type classe métier
 */
class GWDCcP_Accueil extends GWDCcPresentation
{
	/**
	 * Définition de la variable "m_stitre".
	 */
	private WDObjet title = new WDChaineU();
	/**
	 * Définition de la variable "m_surl".
	 */
	private WDObjet url = new WDChaineU();
	/**
	 * Définition de variable "m_pclwebserviceversion".
	 */
	private WDObjet webServiceVersion = WDVarNonAllouee.ref;

	/**
	 * Définition de la propriété "p_sUrl"
	 */
	public final WDObjet pWD_p_sUrl = new WDPropriete("p_sUrl")
	{
		// Read-only accessor; the finally runs finRecuperationValeurPropriete after the return
		// value has been taken.
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_Accueil.this.initRecuperationValeurPropriete("p_sUrl");
			try
			{
				return url;
			}
			finally
			{
				GWDCcP_Accueil.finRecuperationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};

	/**
	 * Définition de la propriété "p_sTitre"
	 */
	public final WDObjet pWD_p_sTitre = new WDPropriete("p_sTitre")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_Accueil.this.initRecuperationValeurPropriete("p_sTitre");
			try
			{
				return title;
			}
			finally
			{
				GWDCcP_Accueil.finRecuperationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};

	/**
	 * Définition de la propriété "p_pclWebServiceVersion"
	 */
	public final WDObjet pWD_p_pclWebServiceVersion = new WDPropriete("p_pclWebServiceVersion")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_Accueil.this.initRecuperationValeurPropriete("p_pclWebServiceVersion");
			try
			{
				return webServiceVersion;
			}
			finally
			{
				GWDCcP_Accueil.finRecuperationValeurPropriete();
			}
		}

		// The value is checked against GWDCcD_WebServiceVersion with code 37, the same code
		// getTypeRetour reports, before it is stored in webServiceVersion.
		@Override
		public void affectation(WDObjet value)
		{
			GWDCcP_Accueil.this.initAffectationValeurPropriete("p_pclWebServiceVersion");
			try
			{
				value=WDParametre.traiterParametreClasse(value, 1, false, GWDCcD_WebServiceVersion.class, 37);
				webServiceVersion.setValeur(value);
			}
			finally
			{
				GWDCcP_Accueil.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 37;
		}
	};

	/**
	 * Supplies the default title "Agri85".
	 */
	public GWDCcP_Accueil(WDObjet url)
	{
		this(url, new WDChaineU("Agri85"));
	}

	/**
	 * Uses an empty URL and the default title.
	 */
	public GWDCcP_Accueil()
	{
		this(new WDChaineU(""), new WDChaineU("Agri85"));
	}

	public GWDCcP_Accueil(WDObjet url, WDObjet title)
	{
		super();
		// Replaces the WDVarNonAllouee placeholder with a dynamic instance typed to
		// GWDCcD_WebServiceVersion before the constructor bracket opens. The body then stores a
		// newly built object into it.
		webServiceVersion = new WDInstanceDynamique(GWDCcD_WebServiceVersion.class);
		// Exécution du constructeur de la classe
		initExecConstructeurClasse();
		try
		{
			// These parameters shadow the fields of the same name, so the body works on the
			// processed parameters and reaches the fields through this.
			url = WDParametre.traiterParametre(url,1, false, 16);
			title = WDParametre.traiterParametre(title,2, false, 16);
			// An empty or "0" title falls back to the default. For example, new GWDCcP_Accueil(u,
			// "0") keeps url u and stores the title "Agri85".
			if(title.opEgal("") || title.opEgal("0"))
			{
				title.setValeur("Agri85");
			}
			webServiceVersion.setValeur(new GWDCcD_WebServiceVersion());
			this.url.setValeur(url);
			this.title.setValeur(title);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	public static void init()
	{
		// Déclaration de la classe.
		initDeclarationClasse("cP_Accueil");
		// Finalisation de la déclaration de la classe.
		finDeclarationClasse();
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

	/**
	 * Matches only lowercase names, covering the three local fields.
	 */
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("m_stitre"))
		{
			return title;
		}
		if (nom.equals("m_surl"))
		{
			return url;
		}
		if (nom.equals("m_pclwebserviceversion"))
		{
			return webServiceVersion;
		}
		return super.getMembreByName(nom);
	}

	/**
	 * Indices 0 to 2 map title, url and webServiceVersion, none of which has a serialization name.
	 * Index 4 becomes parent index 1.
	 */
	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membreAInformer)
	{
		switch(index)
		{
			case 0:
				membreAInformer.m_refMembre = title;
				membreAInformer.m_strNomMembre = "mWD_m_sTitre";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_sTitre";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = null;
				membreAInformer.m_strMapping = null;
				return true;
			case 1:
				membreAInformer.m_refMembre = url;
				membreAInformer.m_strNomMembre = "mWD_m_sUrl";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_sUrl";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = null;
				membreAInformer.m_strMapping = null;
				return true;
			case 2:
				membreAInformer.m_refMembre = webServiceVersion;
				membreAInformer.m_strNomMembre = "mWD_m_pclWebServiceVersion";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_pclWebServiceVersion";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = null;
				membreAInformer.m_strMapping = null;
				return true;
		}
		return super.getMembreByIndex(index-3,membreAInformer);
	}

	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
		if (nom.equals("p_surl"))
		{
			return (WDPropriete)pWD_p_sUrl;
		}
		if (nom.equals("p_stitre"))
		{
			return (WDPropriete)pWD_p_sTitre;
		}
		if (nom.equals("p_pclwebserviceversion"))
		{
			return (WDPropriete)pWD_p_pclWebServiceVersion;
		}
		return super.getProprieteByName(nom);
	}

	/**
	 * The property order differs from the member order, with url first here. Index 3 becomes
	 * parent index 0.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		switch(index)
		{
			case 0:
				return (WDPropriete)pWD_p_sUrl;
			case 1:
				return (WDPropriete)pWD_p_sTitre;
			case 2:
				return (WDPropriete)pWD_p_pclWebServiceVersion;
		}
		return super.getProprieteByIndex(index-3);
	}

	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Méthode métier "NumeroVersionTester"
	 */
	public WDObjet fWD_numeroVersionTester()
	{
		initExecMethodeClasse("NumeroVersionTester");
		try
		{
		    // The result is reset to false on every call, so a true from an earlier call does not
		    // carry over.
		    mWD_m_bResultat.setValeur(false);
		    // fWD_lire is called before the test, so the comparison uses whatever state it leaves
		    // in the version object.
		    webServiceVersion.<GWDCcD_WebServiceVersion>checkType(GWDCcD_WebServiceVersion.class).fWD_lire();
		    
		    // Vrai si pas de connexion Internet ou si la version de l'application correspond à celle du service
		    if (GWDPAgri85.getInstance().vWD_gpclServiceConnexion.<GWDCcS_ConnexionReseau>checkType(GWDCcS_ConnexionReseau.class).fWD_internetConnecteTester().getBoolean() == false || WDAPIExe.exeInfo( "VERSION" ).opEgal(webServiceVersion.<GWDCcD_WebServiceVersion>checkType(GWDCcD_WebServiceVersion.class).pWD_p_pclVersion.<GWDCcE_Version>checkType(GWDCcE_Version.class).pWD_p_sVersion))
		    {
		        // This is reached when the connection test returns false, and because ||
		        // short-circuits, the version comparison is then skipped. Otherwise
		        // exeInfo("VERSION") is compared with p_sVersion, which GWDCcE_Version resolves to
		        // its Android or iOS string according to its flag.
		        mWD_m_bResultat.setValeur(true);
		    }
		    
		    // Returns the result member itself rather than a new boolean.
		    return(mWD_m_bResultat);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
