/*
 * Backs the settings screen with a notification web-service client and a geolocation tracking
 * switch. The constructor builds the client from the project's gsCodeAgri value and immediately
 * lists notifications. fWD_geoPositionSuivieActiverDesactiver stores the chosen state as a named
 * parameter through a fresh GWDCcD_Parametre DAO, then turns tracking on or off through the
 * geotracking API. The client is exposed as a readable and writable property, and name and index
 * lookups defer unknown entries to GWDCcPresentation.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIGeoTracking;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcP_Parametre extends GWDCcPresentation
{
	/**
	 * Replaced in the constructor by a wrapper typed to GWDCcD_WebServiceNotification, which holds
	 * the client.
	 */
	private WDObjet mWD_m_pclWebServiceNotification = WDVarNonAllouee.ref;
	/**
	 * p_pclWebServiceNotification est une propriété de type {Instance<cD_WebServiceNotification>}
	 */
	public final WDObjet pWD_p_pclWebServiceNotification = new WDPropriete("p_pclWebServiceNotification")
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_pclWebServiceNotification");
			try
			{
				return mWD_m_pclWebServiceNotification;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		// Validates the value against GWDCcD_WebServiceNotification via traiterParametreClasse
		// before placing it in the existing wrapper.
		public void affectation(WDObjet p_oValeur)
		{
			initAffectationValeurPropriete("p_pclWebServiceNotification");
			try
			{
				mWD_m_pclWebServiceNotification.setValeur(WDParametre.traiterParametreClasse(p_oValeur, 1, false, GWDCcD_WebServiceNotification.class, 37));
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour()
		{
			return 37;
		}
	};

	/**
	 * The client is stored before fWD_lister is called on it, because the listing goes through the
	 * wrapper's checkType.
	 */
	public GWDCcP_Parametre()
	{
		super();
		mWD_m_pclWebServiceNotification = new WDInstanceDynamique(GWDCcD_WebServiceNotification.class);
		initExecConstructeurClasse();
		try
		{
			mWD_m_pclWebServiceNotification.setValeur(new GWDCcD_WebServiceNotification(GWDPAgri85.getInstance().vWD_gsCodeAgri));

			(mWD_m_pclWebServiceNotification.checkType(GWDCcD_WebServiceNotification.class)).fWD_lister();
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

	/**
	 * Matches only the lowercase member name, and delegates every other name to the superclass.
	 */
	protected WDObjet getMembreByName(String p_sNomMembre)
	{
		if (p_sNomMembre.equals("m_pclwebservicenotification"))
		{
			return mWD_m_pclWebServiceNotification;
		}
		return super.getMembreByName(p_sNomMembre);
	}

	/**
	 * Index 0 is the only local member. Index 4 reaches the superclass as index 3.
	 */
	protected boolean getMembreByIndex(int p_nIndice, WDClasse.Membre p_oMembre)
	{
		switch (p_nIndice)
		{
			case 0 :
				p_oMembre.m_refMembre = mWD_m_pclWebServiceNotification;
				p_oMembre.m_strNomMembre = "mWD_m_pclWebServiceNotification";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "m_pclWebServiceNotification";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
				return true;
			default : return super.getMembreByIndex(p_nIndice - 1, p_oMembre);
		}
	}

	protected WDPropriete getProprieteByName(String p_sNomPropriete)
	{
		if (p_sNomPropriete.equals("p_pclwebservicenotification"))
		{
			return (WDPropriete)pWD_p_pclWebServiceNotification;
		}
		return super.getProprieteByName(p_sNomPropriete);
	}

	/**
	 * Index 0 returns the client property. Any other index is passed on reduced by 1.
	 */
	protected WDPropriete getProprieteByIndex(int p_nIndice)
	{
		switch (p_nIndice)
		{
			case 0 :
				return (WDPropriete)pWD_p_pclWebServiceNotification;
			default : return super.getProprieteByIndex(p_nIndice - 1);
		}
	}

	public static void init()
	{
		initDeclarationClasse("cP_Parametre");
		finDeclarationClasse();
	}

	/**
	 * Persists the tracking choice first and only then changes the tracking state. The DAO and
	 * parameter entity are local, so nothing from this call stays on the instance.
	 */
	public void fWD_geoPositionSuivieActiverDesactiver(WDObjet p_bActif)
	{
		initExecMethodeClasse("GeoPositionSuivieActiverDesactiver");
		try
		{
			// The argument is normalised by traiterParametre before getBoolean decides which
			// branch runs.
			WDObjet bActif = WDParametre.traiterParametre(p_bActif, 1, false, 1);

			WDObjet pclParametre = new WDInstanceDynamique(GWDCcE_Parametre.class);
			WDObjet pclDAOParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);

			pclDAOParametre.setValeur(new GWDCcD_Parametre());
			if (bActif.getBoolean())
			{
				// Both branches write the same parameter name and differ only in the stored value,
				// "Actif" or "Inactif".
				pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Suivi géolocalisation"), new WDChaineU("Actif")));
				pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(pclParametre);

				// Tracking is activated and the per-position procedure is registered by name as
				// strings, so renaming those procedures elsewhere would not be caught here.
				fr.pcsoft.wdjava.api.WDAPIGeoTracking.geoSuiviActive(new WDChaineU("COL_GeoPosition.GeoSuiviActiver"));
				fr.pcsoft.wdjava.api.WDAPIGeoTracking.geoSuiviProcedure(new WDChaineU("COL_GeoPosition.GeoPositionEnvoyer"));

				
			}
			else
			{
				pclParametre.setValeur(new GWDCcE_Parametre(new WDChaineU("Suivi géolocalisation"), new WDChaineU("Inactif")));
				pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(pclParametre);

				// Deactivation needs no procedure name, unlike activation, which also registers
				// the position-sending procedure.
				fr.pcsoft.wdjava.api.WDAPIGeoTracking.geoSuiviDesactive();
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
		return 1;
	}
}
