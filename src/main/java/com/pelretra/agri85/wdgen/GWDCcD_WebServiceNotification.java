/*
 * Wraps the "notification" service of the parent web-service client. fWD_lister calls the service
 * and rebuilds m_tabNotifications from the "data" array of the parsed reply. fWD_modifier
 * serializes one entry of that array and sends it to an update URL, so it relies on rows loaded by
 * an earlier fWD_lister. Both methods share the parent's fWD_appeler, parameter list, request,
 * base URL and result and message members. The property p_tabNotifications and the name and index
 * lookups expose the array to the runtime's reflection.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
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

class GWDCcD_WebServiceNotification extends GWDCcD_WebService
{

	/**
	 * Holds the notification rows and starts empty; its allocator builds a GWDCcE_Notification
	 * whenever the array needs a new element.
	 */
	private WDObjet mWD_m_tabNotifications = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			return new GWDCcE_Notification();
		}
		@Override
		public boolean isDynamique()
		{
			return false;
		}
		@Override
		public Class<GWDCcE_Notification> getClasseWD()
		{
			return GWDCcE_Notification.class;
		}
		@Override
		public int getTypeWL()
		{
			return 37;
		}
	}){
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * Both accessors run inside the parent's init/fin bracket, with fin in a finally so it runs
	 * even when the body throws. The getter returns the array member itself, and the setter
	 * assigns through setValeur on the existing array instead of replacing the field.
	 */
	public final WDObjet pWD_p_tabNotifications = new WDPropriete("p_tabNotifications") {

		@Override
    	public WDObjet recuperation()
		{
			GWDCcD_WebServiceNotification.this.initRecuperationValeurPropriete("p_tabNotifications");
			try
			{
				return GWDCcD_WebServiceNotification.this.mWD_m_tabNotifications;
			} finally
			{
				GWDCcD_WebServiceNotification.finRecuperationValeurPropriete();
			}
		}

    	@Override
    	public void affectation(WDObjet p_refParam)
		{
			GWDCcD_WebServiceNotification.this.initAffectationValeurPropriete("p_tabNotifications");
			try
			{
				GWDCcD_WebServiceNotification.this.mWD_m_tabNotifications.setValeur(p_refParam);
			} finally
			{
				GWDCcD_WebServiceNotification.finAffectationValeurPropriete();
			}
		}

        public int getTypeRetour()
        {
            return 34;
        }
	};



	/**
	 * Passes the fixed service name "notification" and the caller's code to the parent before the
	 * parameter is processed; finExecConstructeurClasse sits in a finally so the constructor
	 * bracket closes even on failure.
	 */
	public GWDCcD_WebServiceNotification(WDObjet p_sCodeAgri) {
		super(new WDChaineU("notification"),p_sCodeAgri);
		initExecConstructeurClasse();try {
			WDParametre.traiterParametre(p_sCodeAgri, 1, false, 16);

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

	protected WDObjet getMembreByName(String p_sNomMembre)
	{
		// Matches only the all-lowercase spelling of the member name; any other name falls through
		// to the parent class.
		if(p_sNomMembre.equals("m_tabnotifications"))
        {
        	return mWD_m_tabNotifications;
        }
		return super.getMembreByName(p_sNomMembre);
	}


	protected boolean getMembreByIndex(int p_nIndex,WDClasse.Membre p_infoMembre)
	{
		// Index 0 is this class's own member; the rest belong to the parent class
		if(p_nIndex!=0)
		{
			// Shifts the index down by one, so index 3 here is the parent's index 2.
			return super.getMembreByIndex(p_nIndex-1, p_infoMembre);
		}
		p_infoMembre.m_refMembre = mWD_m_tabNotifications;
		p_infoMembre.m_strNomMembre = "mWD_m_tabNotifications";
		p_infoMembre.m_bStatique = false;
		p_infoMembre.m_strNomMembreWL = "m_tabNotifications";
		p_infoMembre.m_bSerialisable = true;
        p_infoMembre.m_strNomSerialisation = null;
		p_infoMembre.m_strMapping = null;

		return true;
	}

	protected WDPropriete getProprieteByName(String p_sNomPropriete)
	{
        if(p_sNomPropriete.equals("p_tabnotifications"))
        {
        	return (WDPropriete)pWD_p_tabNotifications;
        }
		return super.getProprieteByName(p_sNomPropriete);
	}


	protected WDPropriete getProprieteByIndex(int p_nIndex)
	{
		// Uses the same shift as the members: index 0 is p_tabNotifications and index 1 is the
		// parent's index 0.
		if(p_nIndex!=0)
		{
				return super.getProprieteByIndex(p_nIndex-1);
		}
		return (WDPropriete)pWD_p_tabNotifications;
	}

    protected void destructeur()
    {
    }



	public final static void init()
    {
    	initDeclarationClasse("cD_WebServiceNotification");
			finDeclarationClasse();        
    }

	
	
	public WDObjet fWD_lister() {
		initExecMethodeClasse("Lister");
		
		
		try{
			WDObjet vL_oIterator = WDVarNonAllouee.ref;
			WDObjet vL_oNotification = new WDInstanceDynamique(GWDCcE_Notification.class);
			// Appends the value returned by sysIdentifiant to the parent's parameter list ahead of
			// the call.
			WDAPITableau.tableauAjoute(pWD_p_tabParametres, WDAPISys.sysIdentifiant());
			WDObjet vL_bxResultat = fWD_appeler();
			// On a failed call the array is left untouched, so rows from an earlier successful
			// call stay in place and only the message changes.
			if(vL_bxResultat.getBoolean())
			{
				IWDParcours parcours = null;
				try{
			
					 vL_oIterator = WDParcoursFactory.creerVariableParcours(pWD_p_vReponseContenu.get("data"));
					// Every element of "data" becomes one entry of m_tabNotifications, emptied
					// first so that a second call replaces the rows already held.
					WDAPITableau.tableauSupprimeTout(mWD_m_tabNotifications);
					for(parcours = WDParcoursFactory.pourTout(pWD_p_vReponseContenu.get("data"), vL_oIterator, null, null, null , 0, 2); parcours.testParcours();){
						// A fresh GWDCcE_Notification is put in the reusable dynamic variable on
						// each pass. The reply fields id_notification, libelle_notification, actif
						// and info_complementaire are then mapped onto it before it is appended.
						vL_oNotification.setValeur(new GWDCcE_Notification());
						vL_oNotification.checkType(GWDCcE_Notification.class).pWD_p_nIdNotification.setValeur(parcours.getVariableParcours().get("id_notification"));
						vL_oNotification.checkType(GWDCcE_Notification.class).pWD_p_sLibelleNotification.setValeur(parcours.getVariableParcours().get("libelle_notification"));
						vL_oNotification.checkType(GWDCcE_Notification.class).pWD_p_sActive.setValeur(parcours.getVariableParcours().get("actif"));
						vL_oNotification.checkType(GWDCcE_Notification.class).pWD_p_sInfoComplementaire.setValeur(parcours.getVariableParcours().get("info_complementaire"));
						WDAPITableau.tableauAjoute(mWD_m_tabNotifications, vL_oNotification);
					}
				}finally{
					if(parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			else
			{
				mWD_m_sMessage.setValeur("Impossible de charger la liste des notifications.");
			}
			// Returns the parent's m_bResultat member, not the local vL_bxResultat.
			return mWD_m_bResultat;
		}finally{
			finExecMethodeClasse();
		}

	}


	public WDObjet fWD_modifier(WDObjet vP_nIndiceNotification)
	{
		initExecMethodeClasse("Modifier");
		try
		{
			WDBuffer vL_oBuffer=new WDBuffer();
			// vP_nIndiceNotification is used as the index of the m_tabNotifications entry that gets
			// serialized and sent.
			vP_nIndiceNotification=WDParametre.traiterParametre(vP_nIndiceNotification, 1, false, 8);
			// The base URL is switched to the update endpoint, with the project's code appended,
			// before fWD_appeler. It is set back to the default endpoint afterwards, so later
			// calls on this object use the default path again.
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.farm-service.example/api/notification/update/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			// Serializes the entry at the given index of m_tabNotifications into the buffer and
			// makes that buffer the request body, so the index refers to a row loaded by
			// fWD_lister.
			WDAPISerialise.serialise(mWD_m_tabNotifications.get(vP_nIndiceNotification), vL_oBuffer, 1024);
			pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU, vL_oBuffer);
			WDObjet vL_bxResultat = fWD_appeler();
			// A failed update only sets the message; the URL is restored either way.
			if(!vL_bxResultat.getBoolean())
			{
				mWD_m_sMessage.setValeur("Impossible de modifier le paramètrage des notifications.");
			}
			// Restore the default base URL of the service
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.farm-service.example/api/notification/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			return mWD_m_bResultat;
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
