/*
 * Reads and writes log records through a web service bound to the name "log". fWD_lister points
 * the parent's base URL at the listing endpoint for the project-wide gsCodeAgri, calls fWD_appeler
 * and turns each entry of the response's "data" array into a GWDCcE_Log. fWD_ajouter serialises
 * the record held in m_pclLog, which callers fill through the p_pclLog property, into the request
 * body and posts it to the add endpoint, then puts the listing URL back. Both methods empty the
 * shared p_tabParametres first, so no parameter from an earlier call is carried into the next one.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcD_WebServiceLog extends GWDCcD_WebService
{
	private WDObjet mWD_m_pclLog = WDVarNonAllouee.ref ;
	
	public final WDObjet pWD_p_pclLog = new WDPropriete("p_pclLog") {
		public WDObjet recuperation()
		{
			GWDCcD_WebServiceLog.this.initRecuperationValeurPropriete("p_pclLog");
			try {
				return GWDCcD_WebServiceLog.this.mWD_m_pclLog;
			}
			finally {
				GWDCcD_WebServiceLog.finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet xWD_vP_valeur_propriete_affectee)
		{
			GWDCcD_WebServiceLog.this.initAffectationValeurPropriete("p_pclLog");
			try {
				// Assignment converts the value to a GWDCcE_Log and writes it into the existing
				// holder rather than replacing the field.
				WDObjet xWD_varobjTmp = WDParametre.traiterParametreClasse(xWD_vP_valeur_propriete_affectee,1,false,GWDCcE_Log.class,37);
				GWDCcD_WebServiceLog.this.mWD_m_pclLog.setValeur(xWD_varobjTmp);
			}
			finally {
				GWDCcD_WebServiceLog.finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 37;
		}
	};
	
	public GWDCcD_WebServiceLog(final WDObjet p_sCodeAgri)
	{
		// The code given here goes to the parent; the URLs built later use the project-wide
		// gsCodeAgri instead of this parameter.
		super(new WDChaineU("log"),p_sCodeAgri);
		mWD_m_pclLog = new WDInstanceDynamique(GWDCcE_Log.class) ;
		initExecConstructeurClasse();
		try {
			// The parameter is converted here after super has already used it, and the converted
			// value is not kept.
			WDParametre.traiterParametre(p_sCodeAgri,1,false,16);
			mWD_m_pclLog.setValeur(new GWDCcE_Log());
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
	
	protected void destructeur()
	{
	}
	
	protected WDObjet getMembreByName(final String pNomMembre)
	{
		if(pNomMembre.equals("m_pcllog")) return mWD_m_pclLog;
		return super.getMembreByName(pNomMembre);
	}
	
	protected boolean getMembreByIndex(final int pNumMembre,final WDClasse.Membre pInfoMembre)
	{
		// Index 0 is this class's own member; higher indexes are delegated to the parent class
		switch(pNumMembre) {
		case 0:
			pInfoMembre.m_refMembre = mWD_m_pclLog;
			pInfoMembre.m_strNomMembre = "mWD_m_pclLog";
			pInfoMembre.m_bStatique = false;
			pInfoMembre.m_strNomMembreWL = "m_pclLog";
			pInfoMembre.m_bSerialisable = true;
			pInfoMembre.m_strNomSerialisation = null;
			pInfoMembre.m_strMapping = null;
			return true;
		default:
			return super.getMembreByIndex(pNumMembre-1,pInfoMembre);
		}
	}
	
	protected WDPropriete getProprieteByName(final String pStrNomPropriete)
	{
		if(pStrNomPropriete.equals("p_pcllog")) return (WDPropriete)pWD_p_pclLog;
		return super.getProprieteByName(pStrNomPropriete);
	}
	
	protected WDPropriete getProprieteByIndex(final int pNumPropriete)
	{
		switch(pNumPropriete) {
		case 0:
			return (WDPropriete)pWD_p_pclLog;
		default:
			return super.getProprieteByIndex(pNumPropriete-1);
		}
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public static void init()
	{
		initDeclarationClasse("cD_WebServiceLog");
		finDeclarationClasse();
	}
	
	public WDObjet fWD_lister()
	{
		initExecMethodeClasse("Lister");
		try {
			WDObjet xWD_voRetour = WDVarNonAllouee.ref;
			WDObjet xWD_voJsonData = WDVarNonAllouee.ref;
			// An empty one-dimension array of dynamic GWDCcE_Log entries; it is returned as is
			// when the call fails, so callers get zero records rather than null.
			xWD_voRetour = new WDTableauSimple(1,new int[]{0},0, new IWDAllocateur() {
				public Class getClasseWD()
				{
					return GWDCcE_Log.class;
				}
				
				public WDObjet creerInstance()
				{
					return null;
				}
				
				public int getTypeWL()
				{
					return 37;
				}
				
				public boolean isDynamique()
				{
					return true;
				}
			});
			// A single holder is reused for every entry; it receives a fresh GWDCcE_Log on each
			// pass before its fields are filled.
			WDObjet xWD_voLogRecord = new WDInstanceDynamique(GWDCcE_Log.class);
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			// The listing URL is the fixed listing prefix followed by the project-wide code, so a
			// code of 12 gives that prefix with 12 appended.
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.webservice.example/api/log/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			// Entries are read only when fWD_appeler reports success; otherwise the loop is
			// skipped and the empty array is returned.
			if(fWD_appeler().getBoolean()) {
				IWDParcours xWD_prcParcours = null;
				try {
					xWD_voJsonData = WDParcoursFactory.creerVariableParcours(pWD_p_vReponseContenu.get("data"));
					// Each entry of "data" becomes one log record
					for (xWD_prcParcours = WDParcoursFactory.pourTout(pWD_p_vReponseContenu.get("data"), xWD_voJsonData, null, null, null, 0, 2) ; xWD_prcParcours.testParcours() ;) {
						xWD_voLogRecord.setValeur(new GWDCcE_Log());
						xWD_voLogRecord.checkType(GWDCcE_Log.class).pWD_p_sAgri.setValeur(xWD_prcParcours.getVariableParcours().get("agri"));
						xWD_voLogRecord.checkType(GWDCcE_Log.class).pWD_p_sType.setValeur(xWD_prcParcours.getVariableParcours().get("type"));
						xWD_voLogRecord.checkType(GWDCcE_Log.class).pWD_p_sTitreTrace.setValeur(xWD_prcParcours.getVariableParcours().get("title"));
						xWD_voLogRecord.checkType(GWDCcE_Log.class).pWD_p_sTexteTrace.setValeur(xWD_prcParcours.getVariableParcours().get("txt"));
						WDAPITableau.tableauAjoute(xWD_voRetour,xWD_voLogRecord);
					}
				}
				finally {
					// finParcours runs even if reading an entry throws, so an iteration that was
					// started is closed.
					if(xWD_prcParcours != null) xWD_prcParcours.finParcours();
				}
			}
			return xWD_voRetour;
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	public void fWD_ajouter()
	{
		initExecMethodeClasse("Ajouter");
		try {
			WDBuffer xWD_vBufContenu = new WDBuffer();
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			// m_pclLog must be filled through p_pclLog before this call; its serialised form
			// becomes the whole request body and no parameters are sent.
			WDAPISerialise.serialise(mWD_m_pclLog,xWD_vBufContenu,1024);
			pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU,xWD_vBufContenu);
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.webservice.example/api/log/add/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			// The restore below is not in the finally block, so if fWD_appeler throws the base URL
			// stays on the add endpoint; fWD_lister is unaffected because it sets its own URL
			// before calling.
			fWD_appeler();
			// Restore the default base URL after the call
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.webservice.example/api/log/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
