/*
 * Backs the notification display screen with a single web-service client, created and asked to
 * list its notifications as soon as the object is constructed. The client is exposed through a
 * readable and writable property. Name and index lookups expose it to dynamic access and defer
 * anything else to GWDCcPresentation.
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

class GWDCcP_NotificationsAffichage extends GWDCcPresentation
{
	/**
	 * Replaced in the constructor by a dynamic instance wrapper typed to
	 * GWDCcD_WebServiceNotificationsAffichage.
	 */
	private WDObjet mWD_m_pclWebServiceNotificationAffichage = WDVarNonAllouee.ref;
	/**
	 * p_pclWebServiceNotificationAffichage est une propriété de type {Instance<GWDCcD_WebServiceNotificationsAffichage>}
	 */
	public final WDObjet pWD_p_pclWebServiceNotificationAffichage = new WDPropriete("p_pclWebServiceNotificationAffichage")
	{
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_pclWebServiceNotificationAffichage");
			try
			{
				return mWD_m_pclWebServiceNotificationAffichage;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		// Runs the incoming value through WDParametre.traiterParametreClasse against the client
		// class, then stores the result inside the existing wrapper, so the field keeps the same
		// wrapper object.
		public void affectation(WDObjet _val)
		{
			initAffectationValeurPropriete("p_pclWebServiceNotificationAffichage");
			try
			{
               WDObjet val = WDParametre.traiterParametreClasse(_val, 1, false, GWDCcD_WebServiceNotificationsAffichage.class, 37);
				mWD_m_pclWebServiceNotificationAffichage.setValeur(val);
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
	 * Unlike the other presentation classes, this client is built without the gsCodeAgri value.
	 * fWD_lister runs inside the constructor context, so every new instance triggers a listing
	 * call before the caller gets it.
	 */
	public GWDCcP_NotificationsAffichage()
	{
		super();
		mWD_m_pclWebServiceNotificationAffichage = new WDInstanceDynamique(GWDCcD_WebServiceNotificationsAffichage.class);
		initExecConstructeurClasse();
		try
		{
			mWD_m_pclWebServiceNotificationAffichage.setValeur(new GWDCcD_WebServiceNotificationsAffichage());
			(mWD_m_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class)).fWD_lister();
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
	 * The name must arrive in lowercase to match. Any other name goes to the superclass.
	 */
	protected WDObjet getMembreByName(String _psNomMembre)
	{
		if (_psNomMembre.equals("m_pclwebservicenotificationaffichage"))
		{
			return mWD_m_pclWebServiceNotificationAffichage;
		}
		return super.getMembreByName(_psNomMembre);
	}
	
	/**
	 * Only index 0 is local, and higher indices are passed on minus 1, so index 3 becomes
	 * superclass index 2.
	 */
	protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _info)
	{
		switch (_nIndice)
		{
			case 0 :
				_info.m_refMembre = mWD_m_pclWebServiceNotificationAffichage;
				_info.m_strNomMembre = "mWD_m_pclWebServiceNotificationAffichage";
				_info.m_bStatique = false;
				_info.m_strNomMembreWL = "m_pclWebServiceNotificationAffichage";
				_info.m_bSerialisable = true;
				_info.m_strNomSerialisation = null;
				_info.m_strMapping = null;
				return true;
			default : return super.getMembreByIndex(_nIndice - 1, _info);
		}
	}
	
	protected WDPropriete getProprieteByName(String _psNomPropriete)
	{
		if (_psNomPropriete.equals("p_pclwebservicenotificationaffichage"))
		{
			return (WDPropriete)pWD_p_pclWebServiceNotificationAffichage;
		}
		return super.getProprieteByName(_psNomPropriete);
	}
	
	/**
	 * Index 0 returns the client property. Other indices shift down by 1 for the superclass.
	 */
	protected WDPropriete getProprieteByIndex(int _nIndice)
	{
		switch (_nIndice)
		{
			case 0 :
				return (WDPropriete)pWD_p_pclWebServiceNotificationAffichage;
			default : return super.getProprieteByIndex(_nIndice - 1);
		}
	}
	
	public static void init()
	{
		initDeclarationClasse("cP_NotificationsAffichage");
		finDeclarationClasse();
	}
	
	protected void destructeur()
	{
	}
	public int getModeContexteHF()
	{
		return 1;
	}
}
