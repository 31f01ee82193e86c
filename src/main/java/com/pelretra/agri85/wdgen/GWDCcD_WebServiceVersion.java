/*
 * Reads app version information from the remote version resource through the parent
 * GWDCcD_WebService. The held GWDCcE_Version sits in mWD_m_pclVersion and is reached through the
 * p_pclVersion property, whose getter returns that member and whose setter writes into it.
 * fWD_lire runs fWD_appeler and, on success, copies the iOS and Android version strings and store
 * links from the reply's data object into that object.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCcD_WebServiceVersion extends GWDCcD_WebService
{
	/**
	 * Holds the version data; starts unallocated and receives a dynamic holder and then a fresh
	 * GWDCcE_Version in the constructor.
	 */
	private WDObjet mWD_m_pclVersion = WDVarNonAllouee.ref;
	/**
	 * Property over mWD_m_pclVersion; writes are passed through traiterParametreClasse against
	 * GWDCcE_Version with type code 37, matching getTypeRetour.
	 */
	public final WDObjet pWD_p_pclVersion = new WDPropriete("p_pclVersion") {
		public WDObjet recuperation() {
			GWDCcD_WebServiceVersion.this.initRecuperationValeurPropriete("p_pclVersion");
			try	{
				return mWD_m_pclVersion;
			}
			finally {
				GWDCcD_WebServiceVersion.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet valeur) {
			GWDCcD_WebServiceVersion.this.initAffectationValeurPropriete("p_pclVersion");
			try	{
				valeur = WDParametre.traiterParametreClasse(valeur, 1, false, GWDCcE_Version.class, 37);
				mWD_m_pclVersion.setValeur(valeur);
			}
			finally	{
				GWDCcD_WebServiceVersion.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return 37;
		}
	};
	@SuppressWarnings("unused")
	public GWDCcD_WebServiceVersion()
	{
		// The code comes from the global GWDPAgri85 value at construction time, not from an
		// argument.
		super(new WDChaineU("version"), GWDPAgri85.getInstance().vWD_gsCodeAgri);
		mWD_m_pclVersion = new WDInstanceDynamique(GWDCcE_Version.class);
		
		initExecConstructeurClasse();
		try {
			mWD_m_pclVersion.setValeur(new GWDCcE_Version());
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
		// Matches only the lowercase name; other names go to the parent.
		if(nom.equals("m_pclversion"))
		{
			return mWD_m_pclVersion;
		}
		return super.getMembreByName(nom);
	}
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
	{
		// Index 0 is this class's own member; higher indices belong to the parent class.
		int indiceApresMembres = 1;
		if(indice != 0)
		{
			return super.getMembreByIndex(indice-indiceApresMembres, membre);
		}
		membre.m_refMembre = mWD_m_pclVersion;
		membre.m_strNomMembre = "mWD_m_pclVersion";
		membre.m_bStatique = false;
		membre.m_strNomMembreWL = "m_pclVersion";
		membre.m_bSerialisable = true;
		membre.m_strNomSerialisation = null;
		membre.m_strMapping = null;
		return true;
	}
	protected WDPropriete getProprieteByName(String nom)
	{
		if(nom.equals("p_pclversion"))
		{
			return (WDPropriete)pWD_p_pclVersion;
		}
		return super.getProprieteByName(nom);
	}
	protected WDPropriete getProprieteByIndex(int indice) {
		int indiceApresMembres = 1;
		// Index 0 is p_pclVersion; any other index n maps to parent property n-1.
		if(indice == 0)
		{
			return (WDPropriete)pWD_p_pclVersion;
		}
		
		return super.getProprieteByIndex(indice-indiceApresMembres);
	}
	static public void init()
	{
		initDeclarationClasse("cD_WebServiceVersion");
		finDeclarationClasse();
	}

	public WDObjet fWD_lire()
	{
		initExecMethodeClasse("Lire");
		try {
			WDObjet reponseContenu = new WDVariant();
	
			// On failure the version fields keep their previous values, and the method still
			// returns the inherited mWD_m_bResultat.
			if((fWD_appeler()).getBoolean())	{
				reponseContenu.setValeur(pWD_p_vReponseContenu);
				// Reply keys map by position, e.g. data.ver_ios to p_sIosVerion and
				// data.lien_appli_android to p_sStoreAndroidLien.
				mWD_m_pclVersion.checkType(GWDCcE_Version.class).pWD_p_sIosVerion.setValeur(reponseContenu.get("data").get("ver_ios"));
				mWD_m_pclVersion.checkType(GWDCcE_Version.class).pWD_p_sAndroidVersion.setValeur(reponseContenu.get("data").get("ver_android"));
				mWD_m_pclVersion.checkType(GWDCcE_Version.class).pWD_p_sStoreIosLien.setValeur(reponseContenu.get("data").get("lien_appli_ios"));
				mWD_m_pclVersion.checkType(GWDCcE_Version.class).pWD_p_sStoreAndroidLien.setValeur(reponseContenu.get("data").get("lien_appli_android"));
			}
			return mWD_m_bResultat;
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
