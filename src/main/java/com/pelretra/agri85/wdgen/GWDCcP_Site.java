/*
 * Builds the title, extra label and link shown on one of two kinds of information screen, using
 * site data fetched through a web service helper. The constructor stores the type selector,
 * creates the helper with the project's global code and has it load its data at once.
 * fWD_contenuDefinir then reads that loaded data to fill the three text members. Members and
 * properties are exposed to the runtime by lowercase name and by index, and any index beyond this
 * class's own is shifted down and passed to GWDCcPresentation.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCcP_Site extends GWDCcPresentation
{
	/**
	 * Only the values 1 and 2 lead fWD_contenuDefinir to fill anything; any other value leaves
	 * title, URL and label as their initial empty strings.
	 */
	private WDObjet mWD_m_nTypeInfo = new WDEntier4();
	private WDObjet mWD_m_sTitre = new WDChaineU();
	private WDObjet mWD_m_sURL = new WDChaineU();
	private WDObjet mWD_m_sLibelleComplementaire = new WDChaineU();
	/**
	 * Starts unallocated; the constructor replaces it with a dynamic-instance holder before
	 * assigning a real object into it.
	 */
	private WDObjet mWD_m_pclWebServiceSite = WDVarNonAllouee.ref;
	public GWDCcP_Site(WDObjet p_nTypeInfo)
	{
		// The holder has to exist before the try block calls setValeur on it.
		mWD_m_pclWebServiceSite = new WDInstanceDynamique( GWDCcD_WebServiceSite.class);
		initExecConstructeurClasse();
		try
		{
			// The returned instance is discarded; the call runs before the static vWD_gsCodeAgri
			// of the project is read on the next line.
			GWDPAgri85.getInstance();
			mWD_m_pclWebServiceSite.setValeur(new GWDCcD_WebServiceSite(GWDPAgri85.vWD_gsCodeAgri));
			// Loading happens here, so the site data read by fWD_contenuDefinir is already present
			// when that method runs; if loading throws, the exception leaves the constructor and
			// the finally block still closes the constructor context.
			mWD_m_pclWebServiceSite.checkType(GWDCcD_WebServiceSite.class).fWD_charger();
			mWD_m_nTypeInfo.setValeur(p_nTypeInfo);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	 * Renvoi le projet auquel appartient la classe.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	/**
	 * Renvoi l'application à laquelle appartient la classe.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	@Override
	protected WDObjet getMembreByName(String name)
	{
		// Lookups compare the exact string with lowercase keys; any unmatched name, including a
		// differently cased one, goes on to the base class lookup.
		if(name.equals("m_ntypeinfo"))
		{
			return mWD_m_nTypeInfo;
		}
		if(name.equals("m_stitre"))
		{
			return mWD_m_sTitre;
		}
		if(name.equals("m_surl"))
		{
			return mWD_m_sURL;
		}
		if(name.equals("m_slibellecomplementaire"))
		{
			return mWD_m_sLibelleComplementaire;
		}
		if(name.equals("m_pclwebservicesite"))
		{
			return mWD_m_pclWebServiceSite;
		}
		return super.getMembreByName(name);
	}
	@Override
	protected boolean getMembreByIndex(int p_indice,Membre p_Membre)
	{
		// Indexes 0 to 4 are this class's five members; a higher index is reduced by 5 so the base
		// class counts from 0, e.g. index 6 becomes base index 1, which is m_bRésultat there.
		switch(p_indice)
		{
			case 0:
				p_Membre.m_refMembre=mWD_m_nTypeInfo;
				p_Membre.m_strNomMembre="mWD_m_nTypeInfo";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_nTypeInfo";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 1:
				p_Membre.m_refMembre=mWD_m_sTitre;
				p_Membre.m_strNomMembre="mWD_m_sTitre";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_sTitre";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 2:
				p_Membre.m_refMembre=mWD_m_sURL;
				p_Membre.m_strNomMembre="mWD_m_sURL";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_sURL";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 3:
				p_Membre.m_refMembre=mWD_m_sLibelleComplementaire;
				p_Membre.m_strNomMembre="mWD_m_sLibelleComplementaire";
				p_Membre.m_bStatique=false;
				// The language-side name keeps the accented spelling, while the Java field name
				// drops the accents.
				p_Membre.m_strNomMembreWL="m_sLibelléComplémentaire";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 4:
				p_Membre.m_refMembre=mWD_m_pclWebServiceSite;
				p_Membre.m_strNomMembre="mWD_m_pclWebServiceSite";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_pclWebServiceSite";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
		}
		return super.getMembreByIndex(p_indice-5,p_Membre);
	}
	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{
		if(p_strNomPropriete.equals("p_stitre"))
		{
			return (WDPropriete) pWD_p_sTitre;
		}
		if(p_strNomPropriete.equals("p_surl"))
		{
			return (WDPropriete) pWD_p_sURL;
		}
		if(p_strNomPropriete.equals("p_slibellecomplementaire"))
		{
			return (WDPropriete) pWD_p_sLibelleComplementaire;
		}
		if(p_strNomPropriete.equals("p_pclwebservicesite"))
		{
			return (WDPropriete) pWD_p_pclWebServiceSite;
		}
		return super.getProprieteByName(p_strNomPropriete);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int p_nIndice)
	{
		// Indexes 0 to 3 are this class's four properties; the rest are reduced by 4, e.g. index 5
		// reaches base index 1, p_bRésultat.
		switch(p_nIndice)
		{
			case 0:
				return (WDPropriete) pWD_p_sTitre;
			case 1:
				return (WDPropriete) pWD_p_sURL;
			case 2:
				return (WDPropriete) pWD_p_sLibelleComplementaire;
			case 3:
				return (WDPropriete) pWD_p_pclWebServiceSite;
		}
		return super.getProprieteByIndex(p_nIndice-4);
	}
	public static void init()
	{
		initDeclarationClasse("cP_Site");
		finDeclarationClasse();
	}
	protected void destructeur()
	{
	}
	/**
	 * The getter returns the member object itself; this property defines no assignment handler
	 * here, and neither do p_sURL nor p_sLibelléComplémentaire.
	 */
	public final WDObjet pWD_p_sTitre = new WDPropriete("p_sTitre")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Site.this.initRecuperationValeurPropriete("p_sTitre");
			try
			{
				return GWDCcP_Site.this.mWD_m_sTitre;
			}
			finally
			{
				GWDCcP_Site.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final WDObjet pWD_p_sURL = new WDPropriete("p_sURL")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Site.this.initRecuperationValeurPropriete("p_sURL");
			try
			{
				return GWDCcP_Site.this.mWD_m_sURL;
			}
			finally
			{
				GWDCcP_Site.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final WDObjet pWD_p_sLibelleComplementaire = new WDPropriete("p_sLibelléComplémentaire")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Site.this.initRecuperationValeurPropriete("p_sLibelléComplémentaire");
			try
			{
				return GWDCcP_Site.this.mWD_m_sLibelleComplementaire;
			}
			finally
			{
				GWDCcP_Site.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final WDObjet pWD_p_pclWebServiceSite = new WDPropriete("p_pclWebServiceSite")
	{
		public WDObjet recuperation()
		{
			GWDCcP_Site.this.initRecuperationValeurPropriete("p_pclWebServiceSite");
			try
			{
				return GWDCcP_Site.this.mWD_m_pclWebServiceSite;
			}
			finally
			{
				GWDCcP_Site.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet p_val)
		{
			GWDCcP_Site.this.initAffectationValeurPropriete("p_pclWebServiceSite");
			try
			{
				// The incoming value is run through the class-parameter check for
				// GWDCcD_WebServiceSite and then copied into the existing holder with setValeur,
				// so the holder object itself is never replaced.
				p_val=WDParametre.traiterParametreClasse(p_val,1,false,GWDCcD_WebServiceSite.class,37);
				GWDCcP_Site.this.mWD_m_pclWebServiceSite.setValeur(p_val);
			}
			finally
			{
				GWDCcP_Site.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 37;
		}
	};
	/**
	 * Must run after the constructor, because it reads the site object that the constructor's load
	 * step fills in; the type chosen in the constructor picks which branch runs.
	 */
	public void fWD_contenuDefinir()
	{
		initExecMethodeClasse("ContenuDéfinir");
		try
		{
			// 1 : à propos, 2 : termes et conditions ; l'URL est celle du site sans le suffixe "api/"
			if(mWD_m_nTypeInfo.opEgal(1))
			{
				mWD_m_sTitre.setValeur("A Propos");
				// The label becomes two lines: "Version : " plus the executable's version and a
				// CRLF, with the next statement appending the second line.
				mWD_m_sLibelleComplementaire.setValeur(new WDChaineU("Version : ").opPlus(WDAPIExe.exeInfo("VERSION")).opPlus("\r\n"));
				mWD_m_sLibelleComplementaire.setValeur(mWD_m_sLibelleComplementaire.opPlus("Développée par Exemple Studio."));
				// The base address loses its "api/" suffix, leaving it ending in "/", and the
				// site's about path taken from the loaded site object is appended to it.
				mWD_m_sURL.setValeur(WDAPIChaine.remplace(new WDChaineU("https://www.app-site.example/api/"),new WDChaineU("api/"),new WDChaineU("")).opPlus(pWD_p_pclWebServiceSite.checkType(GWDCcD_WebServiceSite.class).pWD_p_pclSite.checkType(GWDCcE_Site.class).mWD_m_sAPropos));
			}
			else
			{
				if(mWD_m_nTypeInfo.opEgal(2))
				{
					mWD_m_sTitre.setValeur("Termes et conditions");
					// The extra label is set explicitly to empty in the terms branch, unlike the
					// two-line text of the about branch.
					mWD_m_sLibelleComplementaire.setValeur("");
					mWD_m_sURL.setValeur(WDAPIChaine.remplace(new WDChaineU("https://www.app-site.example/api/"),new WDChaineU("api/"),new WDChaineU("")).opPlus(pWD_p_pclWebServiceSite.checkType(GWDCcD_WebServiceSite.class).pWD_p_pclSite.checkType(GWDCcE_Site.class).mWD_m_sTermesEtConditions));
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public int getModeContexteHF()
	{
		return 1;
	}
}
