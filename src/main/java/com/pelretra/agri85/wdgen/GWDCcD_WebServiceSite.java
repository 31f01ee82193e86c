/*
 * Keeps the result of the parent web-service call, made after passing "site" and the agri code to
 * the parent, as a GWDCcE_Site object. The constructor allocates the site holder, and fWD_charger
 * then calls fWD_appeler and, on success, fills a fresh GWDCcE_Site from the reply's data object.
 * The p_pclSite property and the member and property lookups give the runtime access to that same
 * mWD_pclSite field by name or by index.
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

class GWDCcD_WebServiceSite extends GWDCcD_WebService
{
	/**
	 * Propriété de la classe "cD_WebServiceSite".
	 */
	public final WDObjet pWD_p_pclSite = new WDPropriete( "p_pclSite" )
	{
		public WDObjet recuperation()
		{
			GWDCcD_WebServiceSite.this.initRecuperationValeurPropriete( "p_pclSite" );
			try
			{
				return GWDCcD_WebServiceSite.this.mWD_pclSite;
			}
			finally
			{
				GWDCcD_WebServiceSite.finRecuperationValeurPropriete();
			}
		}
		public void affectation( WDObjet _wdValeur )
		{
			GWDCcD_WebServiceSite.this.initAffectationValeurPropriete( "p_pclSite" );
			try
			{
				// The assigned value is checked against GWDCcE_Site before it is stored in the
				// site field.
				_wdValeur = WDParametre.traiterParametreClasse( _wdValeur, 1, false, GWDCcE_Site.class, 37 );
				GWDCcD_WebServiceSite.this.mWD_pclSite.setValeur( _wdValeur );
			}
			finally
			{
				GWDCcD_WebServiceSite.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 37;
		}
	};
	
	/**
	 * Elément variable de la classe "cD_WebServiceSite".
	 */
	public WDObjet mWD_pclSite = WDVarNonAllouee.ref;
	
	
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
	
	@Override
	protected WDObjet getMembreByName(String _strName)
	{
		// Names are matched in lower case, so "pclsite" finds the member declared as pclSite; any
		// other name falls through to the parent.
		if( _strName.equals( "pclsite" ) )
		{
			return mWD_pclSite;
		}
		return super.getMembreByName(_strName);
	}

	@Override
	protected boolean getMembreByIndex(int _nNum, WDClasse.Membre _membre)
	{
		switch( _nNum )
		{
			case 0 :
			{
				_membre.m_refMembre = mWD_pclSite;
				_membre.m_strNomMembre = "mWD_pclSite";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "pclSite";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				break;
			}
			// Index 0 is this class's own member and higher indexes shift down by one, so index 3
			// here asks the parent for its index 2.
			default : return super.getMembreByIndex(_nNum-1,_membre);
		}
		return true;
	}

	@Override
	protected WDPropriete getProprieteByName(String _strName)
	{
		if( _strName.equals( "p_pclsite" ) )
		{
			return (WDPropriete)pWD_p_pclSite;
		}
		return super.getProprieteByName(_strName);
	}

	@Override
	protected WDPropriete getProprieteByIndex( int _nNum)
	{
		switch( _nNum )
		{
			case 0 : return (WDPropriete)pWD_p_pclSite;
		}
		// Properties use the same shift as members, so property 1 here is the parent's property 0.
		return super.getProprieteByIndex( _nNum-1);
	}

	

	public static void init()
	{
		initDeclarationClasse("cD_WebServiceSite" );
		finDeclarationClasse();
	}

	public GWDCcD_WebServiceSite( WDObjet p_sCodeAgri )
	{
		super( new WDChaineU("site"), p_sCodeAgri );
		// Replaces the unallocated placeholder from the field initializer, so the property getter
		// has an instance to return even before Charger runs.
		mWD_pclSite = new WDInstanceDynamique( GWDCcE_Site.class );
		initExecConstructeurClasse();
		try
		{
			WDParametre.traiterParametre( p_sCodeAgri, 1, false, 16);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	public WDObjet fWD_charger()
	{
		initExecMethodeClasse( "Charger" );
		try
		{
			if( fWD_appeler().getBoolean() )
			{
				// A new site object replaces any earlier one, so fields from a previous load don't
				// carry over.
				mWD_pclSite.setValeur( new GWDCcE_Site() );
				// Both texts come from the "data" object of the reply content, under the keys
				// "a_propos" and "termes&conditions".
				mWD_pclSite.checkType(GWDCcE_Site.class).pWD_p_sAPropos.setValeur( pWD_p_vReponseContenu.get("data").get("a_propos") );
				mWD_pclSite.checkType(GWDCcE_Site.class).pWD_p_sTermesEtConditions.setValeur( pWD_p_vReponseContenu.get("data").get("termes&conditions") );
			}
			else
			{
				mWD_m_sMessage.setValeur( "Impossible de charger le message." );
			}
			// The returned flag is the parent's result field, not the boolean tested above.
			return mWD_m_bResultat;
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
