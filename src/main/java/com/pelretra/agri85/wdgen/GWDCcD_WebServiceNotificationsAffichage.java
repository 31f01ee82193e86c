/*
 * Reads the notification history from the "notification_histo" service into m_tabNotifications,
 * marks one notification as read on the server, and derives the unread count from the loaded rows.
 * fWD_lister fills the array from the reply's "data" array. fWD_notificationLue sends one
 * serialized record to an update URL. fWD_badgeNotificationMiseAJour counts entries whose
 * p_bLecture is false and publishes that number to a project-wide counter and the icon badge. The
 * badge count reflects only what the last successful fWD_lister loaded, because that method does
 * not call the service itself.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcD_WebServiceNotificationsAffichage extends GWDCcD_WebService
{

	/**
	 * Elements are dynamic references to GWDCcE_NotificationsAffichage, so the allocator returns
	 * null instead of building default objects; fWD_lister appends the entries with tableauAjoute.
	 */
	private WDObjet mWD_m_tabNotifications = new WDTableauSimple(1, new int[] {0},0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			return null;
		}
		@Override
		public boolean isDynamique()
		{
			return true;
		}
		@Override
		public Class<GWDCcE_NotificationsAffichage> getClasseWD()
		{
			return GWDCcE_NotificationsAffichage.class;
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
	 * Both accessors run inside the parent's init/fin bracket, with fin in a finally. The getter
	 * returns the array member itself, and the setter assigns through setValeur on that existing
	 * array.
	 */
	public final WDObjet pWD_p_tabNotifications = new WDPropriete("p_tabNotifications") {

		@Override
    	public WDObjet recuperation()
		{
			GWDCcD_WebServiceNotificationsAffichage.this.initRecuperationValeurPropriete("p_tabNotifications");
			try
			{
				return GWDCcD_WebServiceNotificationsAffichage.this.mWD_m_tabNotifications;
			} finally
			{
				GWDCcD_WebServiceNotificationsAffichage.finRecuperationValeurPropriete();
			}
		}

    	@Override
    	public void affectation(WDObjet p_refParam)
		{
			GWDCcD_WebServiceNotificationsAffichage.this.initAffectationValeurPropriete("p_tabNotifications");
			try
			{
				GWDCcD_WebServiceNotificationsAffichage.this.mWD_m_tabNotifications.setValeur(p_refParam);
			} finally
			{
				GWDCcD_WebServiceNotificationsAffichage.finAffectationValeurPropriete();
			}
		}

        public int getTypeRetour()
        {
            return 34;
        }
	};



	/**
	 * Takes no argument: the code passed to the parent is read from the project's vWD_gsCodeAgri
	 * at construction time.
	 */
	public GWDCcD_WebServiceNotificationsAffichage() {
		super(new WDChaineU("notification_histo"),GWDPAgri85.getInstance().vWD_gsCodeAgri);
		initExecConstructeurClasse();try {}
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
		// Only the all-lowercase name matches; any other name goes to the parent lookup.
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
			// The own member is index 0, so the parent's index n is reached here with n+1.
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
		// Index 0 is p_tabNotifications; every higher index is shifted down by one for the parent.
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
    	initDeclarationClasse("cD_WebServiceNotificationsAffichage");
			finDeclarationClasse();        
    }

	
	
	public WDObjet fWD_lister() {
		initExecMethodeClasse("Lister");
		
		
		try{
			WDObjet vL_oIterator = WDVarNonAllouee.ref;
			WDObjet vL_oNotification = new WDInstanceDynamique(GWDCcE_NotificationsAffichage.class);
			vL_oNotification.setValeur(new GWDCcE_NotificationsAffichage());
			// A new display instance is built only to supply its p_sIdMateriel as the parameter
			// added here. The value sent is therefore whatever a freshly constructed
			// GWDCcE_NotificationsAffichage holds in that property.
			WDAPITableau.tableauAjoute(pWD_p_tabParametres, vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sIdMateriel);
			WDObjet vL_bxResultat = fWD_appeler();
			// On failure the message is set and the previously loaded rows stay, since the array
			// is cleared only inside the success branch.
			if(vL_bxResultat.getBoolean())
			{
				IWDParcours parcours = null;
				try{
			
					 vL_oIterator = WDParcoursFactory.creerVariableParcours(pWD_p_vReponseContenu.get("data"));
					// Every element of "data" becomes one entry, in an array emptied first so that
					// repeated calls replace the rows already held.
					WDAPITableau.tableauSupprimeTout(mWD_m_tabNotifications);
					for(parcours = WDParcoursFactory.pourTout(pWD_p_vReponseContenu.get("data"), vL_oIterator, null, null, null , 0, 2); parcours.testParcours();){
						// The dynamic variable gets a new object on each pass before the eight
						// reply fields are mapped onto it, so each appended entry is filled from
						// scratch.
						vL_oNotification.setValeur(new GWDCcE_NotificationsAffichage());
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_nId.setValeur(parcours.getVariableParcours().get("id"));
						// Keeps only the first 10 characters of DATE_FR in p_sDate.
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sDate.setValeur(WDAPIChaine.gauche(parcours.getVariableParcours().get("DATE_FR"), 10));
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sTitre.setValeur(parcours.getVariableParcours().get("titre"));
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sMessage.setValeur(parcours.getVariableParcours().get("message"));
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sUrl.setValeur(parcours.getVariableParcours().get("url"));
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sTitrePage.setValeur(parcours.getVariableParcours().get("titre_page"));
						// FLAG feeds p_bLecture, the read flag that fWD_badgeNotificationMiseAJour
						// counts on.
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_bLecture.setValeur(parcours.getVariableParcours().get("FLAG"));
						vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sType.setValeur(parcours.getVariableParcours().get("TYPE_NOTIF_TEXT"));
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
			return mWD_m_bResultat;
		}finally{
			finExecMethodeClasse();
		}

	}


	public void fWD_notificationLue(WDObjet vP_nIdNotification)
	{
		initExecMethodeClasse("NotificationLue");
		try
		{
			WDBuffer vL_oBuffer=new WDBuffer();
			WDObjet vL_vRetour = new WDVariant();
			vP_nIdNotification=WDParametre.traiterParametre(vP_nIdNotification, 1, false, 8);
			WDObjet vL_oNotification=new WDInstanceDynamique(GWDCcE_NotificationsAffichage.class);
			vL_oNotification.setValeur(new GWDCcE_NotificationsAffichage());
			// Clears the shared parameter list first, so nothing left by fWD_lister is sent with
			// this request.
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			// Only the read flag and the id are set on the new record; every other property keeps
			// its default when the record is serialized into the request body.
			vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_bLecture.setValeur(true);
			vL_oNotification.checkType(GWDCcE_NotificationsAffichage.class).pWD_p_nId.setValeur(vP_nIdNotification);
			WDAPISerialise.serialise(vL_oNotification, vL_oBuffer, 1024);
			pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU, vL_oBuffer);
			// The update URL, ending with the project's code, replaces the base URL for this call
			// only and is reset to the default notification_histo path afterwards.
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.farm-service.example/api/notification_histo/update/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			WDObjet vL_bxResultat = fWD_appeler();
			if(vL_bxResultat.getBoolean())
			{
				// The reply is kept only when the call succeeded; otherwise vL_vRetour stays an
				// empty variant.
				vL_vRetour.setValeur(pWD_p_vReponseContenu);
				
			}
			// Reports an error when the parent's p_bResultat is false, or when the reply's
			// data.rowCount is zero or negative (a reply with rowCount 0 counts as a failure). The
			// method returns nothing, so the caller learns the outcome only through p_sMessage.
			if(!pWD_p_bResultat.getBoolean()  || vL_vRetour.get("data").get("rowCount").opInfEgal(0))
			{
				pWD_p_sMessage.setValeur("Une erreur est survenue lors de la lecture de la notification");
			}
			// Restore the default base URL of the service
			pWD_p_sUrlBase.setValeur(new WDChaineU("https://www.farm-service.example/api/notification_histo/").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			return;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	public WDObjet fWD_badgeNotificationMiseAJour()
	{
		initExecMethodeClasse("BadgeNotificationMiseAJour");
		try
		{
			// Starts at 0, so an empty array gives a badge of 0.
			WDObjet vL_nNbNonLues = new WDEntier4();
			IWDParcours parcours = null;
			try{
				 WDObjet vL_oIterator = WDParcoursFactory.creerVariableParcours(mWD_m_tabNotifications);
				for(parcours = WDParcoursFactory.pourTout(mWD_m_tabNotifications, vL_oIterator, null, null, null , 0, 2); parcours.testParcours();){
					// Each entry whose p_bLecture is false adds one; for example, five loaded rows
					// with two of them read give 3.
					if(!parcours.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_bLecture.getBoolean())
					{
						vL_nNbNonLues.opInc();
					}
				}
			}
			finally{
				if(parcours != null)
				{
					parcours.finParcours();
				}
			}
			// The count is stored in the project-wide unread counter, then pushed to the icon
			// badge and returned.
			GWDPAgri85.getInstance().vWD_gnNbNotificationsNonLues.setValeur(vL_nNbNonLues);
			GWDCPCOL_NotificationPush.jSysIconeBadge(vL_nNbNonLues.getInt());
			return vL_nNbNonLues;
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
