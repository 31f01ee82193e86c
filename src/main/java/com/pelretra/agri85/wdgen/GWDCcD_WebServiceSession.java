package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcD_WebServiceSession extends GWDCcD_WebService
{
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
		return super.getMembreByName(_strName);
	}

	@Override
	protected boolean getMembreByIndex(int _nNum, WDClasse.Membre _membre)
	{
		// This class adds no members of its own, so index 0 goes straight to the parent's first
		// member without any shift.
		return super.getMembreByIndex(_nNum+0,_membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String _strName)
	{
		return super.getProprieteByName(_strName);
	}

	@Override
	protected WDPropriete getProprieteByIndex( int _nNum)
	{
		return super.getProprieteByIndex( _nNum+0);
	}

	

	public static void init()
	{
		initDeclarationClasse("cD_WebServiceSession" );
		finDeclarationClasse();
	}

	public GWDCcD_WebServiceSession( WDObjet p_sCodeAgri )
	{
		// The parent receives "session" with the agri code, and its constructor finishes before the
		// code parameter is processed below.
		super( new WDChaineU("session"), p_sCodeAgri );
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

	public WDObjet fWD_validiteTokenTester( WDObjet p_sJeton )
	{
		initExecMethodeClasse( "ValiditeTokenTester" );
		try
		{
			p_sJeton = WDParametre.traiterParametre( p_sJeton, 1, false, 16);
			// The shared parameter array is emptied first so arguments from an earlier call are
			// not sent again, leaving the token as the only parameter.
			WDAPITableau.tableauSupprimeTout( pWD_p_tabParametres );
			WDAPITableau.tableauAjoute( pWD_p_tabParametres, p_sJeton );
			return fWD_appeler();			
		}
		finally
		{
			// This runs even when the call throws, so the method execution always ends.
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
