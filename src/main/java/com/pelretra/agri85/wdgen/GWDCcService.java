/*
 * Base for the service classes: holds a message string, a boolean result that starts true and an
 * exception helper, each reachable both as a member and as a property. The authentication and
 * network-connection services extend it and write their outcome into m_bResultat and p_sMessage.
 * They put their own members in front of these and forward higher indices here after subtracting
 * their own count. The runtime reaches members through getMembreByName and getMembreByIndex, and
 * properties through getProprieteByName and getProprieteByIndex, whose index orders differ.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcService extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	public GWDCcService()
	{
		super();
		// The field initializer has just set this member to WDVarNonAllouee.ref. It is replaced
		// with a dynamic instance typed to GWDCcU_Exception, and the bracket below fills it with a
		// new helper, so each service instance gets its own exception object.
		mWD_m_pclException = new WDInstanceDynamique(GWDCcU_Exception.class);
		initExecConstructeurClasse();
		try
		{
			mWD_m_pclException.setValeur(new GWDCcU_Exception());
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(final String pStrNomMembreWL)
	{
		// Exact, case-sensitive match on lowercase keys. The key m_bresultat has no accent, while
		// the name reported by index, m_bRésultat, does.
		if (pStrNomMembreWL.equals("m_smessage")==true)
		{
			return mWD_m_sMessage;
		}
		if (pStrNomMembreWL.equals("m_bresultat")==true)
		{
			return mWD_m_bResultat;
		}
		if (pStrNomMembreWL.equals("m_pclexception")==true)
		{
			return mWD_m_pclException;
		}
		return super.getMembreByName(pStrNomMembreWL);
	}
	protected boolean getMembreByIndex(final int piIndiceMembre, final fr.pcsoft.wdjava.core.poo.WDClasse.Membre pStructMembre)
	{
		boolean bTrouve=true;
		switch(piIndiceMembre)
		{
			case 0 :
				pStructMembre.m_refMembre=mWD_m_sMessage;
				pStructMembre.m_strNomMembre="mWD_m_sMessage";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_sMessage";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			case 1 :
				pStructMembre.m_refMembre=mWD_m_bResultat;
				pStructMembre.m_strNomMembre="mWD_m_bResultat";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_bRésultat";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			case 2 :
				pStructMembre.m_refMembre=mWD_m_pclException;
				pStructMembre.m_strNomMembre="mWD_m_pclException";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_pclException";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			default:
				// Members are numbered m_sMessage 0, m_bResultat 1 and m_pclException 2. From 3
				// up, the index is shifted down by 3 and handed to WDClasse.
				bTrouve=super.getMembreByIndex(piIndiceMembre-3, pStructMembre);
				break;
		}
		return bTrouve;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String pStrNomProprieteWL)
	{
		fr.pcsoft.wdjava.core.poo.WDPropriete prop;
		if (pStrNomProprieteWL.equals("p_bresultat")==true)
		{
			prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_bResultat;
		}
		else if (pStrNomProprieteWL.equals("p_smessage")==true)
		{
			prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_sMessage;
		}
		else if (pStrNomProprieteWL.equals("p_pclexception")==true)
		{
			prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_pclException;
		}
		else
		{
			prop=super.getProprieteByName(pStrNomProprieteWL);
		}
		return prop;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int piIndicePropriete)
	{
		fr.pcsoft.wdjava.core.poo.WDPropriete prop;
		// Properties use a different order from members, with p_bResultat at 0 and p_sMessage at
		// 1. A subclass offset that lands on 0 therefore means the result for properties but the
		// message for members.
		switch(piIndicePropriete)
		{
			case 0 :
				prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_bResultat;
				break;
			case 1 :
				prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_sMessage;
				break;
			case 2 :
				prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_pclException;
				break;
			default:
				prop=super.getProprieteByIndex(piIndicePropriete-3);
				break;
		}
		return prop;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public static void init()
	{
		initDeclarationClasse("cService");
		finDeclarationClasse();
	}
	@Override
	protected void destructeur()
	{
	}
	protected fr.pcsoft.wdjava.core.WDObjet mWD_m_sMessage=new WDChaineU();
	/**
	 * Starts true, so a subclass method that returns it without assigning it reports true.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet mWD_m_bResultat=new WDBooleen(true);
	/**
	 * Left unallocated here; the constructor replaces it.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet mWD_m_pclException=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public final fr.pcsoft.wdjava.core.WDObjet pWD_p_bResultat=new WDPropriete("p_bRésultat")
	{
		public fr.pcsoft.wdjava.core.WDObjet recuperation()
		{
			GWDCcService.this.initRecuperationValeurPropriete("p_bRésultat");
			try
			{
				return mWD_m_bResultat;
			}
			finally
			{
				GWDCcService.finRecuperationValeurPropriete();
			}
		}
		public void affectation(final fr.pcsoft.wdjava.core.WDObjet pWDObjetAffectation)
		{
			GWDCcService.this.initAffectationValeurPropriete("p_bRésultat");
			try
			{
				// Assignment goes through setValeur with the same type code 1 that getTypeRetour
				// returns, so the field keeps the same object. That object is the one
				// fWD_authentificationTester returns.
				mWD_m_bResultat.setValeur(fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDObjetAffectation, 1, false, 1));
			}
			finally
			{
				GWDCcService.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 1;
		}
	};
	public final fr.pcsoft.wdjava.core.WDObjet pWD_p_sMessage=new WDPropriete("p_sMessage")
	{
		public fr.pcsoft.wdjava.core.WDObjet recuperation()
		{
			GWDCcService.this.initRecuperationValeurPropriete("p_sMessage");
			try
			{
				return mWD_m_sMessage;
			}
			finally
			{
				GWDCcService.finRecuperationValeurPropriete();
			}
		}
		public void affectation(final fr.pcsoft.wdjava.core.WDObjet pWDObjetAffectation)
		{
			GWDCcService.this.initAffectationValeurPropriete("p_sMessage");
			try
			{
				mWD_m_sMessage.setValeur(fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDObjetAffectation, 1, false, 16));
			}
			finally
			{
				GWDCcService.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final fr.pcsoft.wdjava.core.WDObjet pWD_p_pclException=new WDPropriete("p_pclException")
	{
		public fr.pcsoft.wdjava.core.WDObjet recuperation()
		{
			GWDCcService.this.initRecuperationValeurPropriete("p_pclException");
			try
			{
				return mWD_m_pclException;
			}
			finally
			{
				GWDCcService.finRecuperationValeurPropriete();
			}
		}
		public void affectation(final fr.pcsoft.wdjava.core.WDObjet pWDObjetAffectation)
		{
			GWDCcService.this.initAffectationValeurPropriete("p_pclException");
			try
			{
				// Uses traiterParametreClasse with GWDCcU_Exception.class and type code 37, so the
				// value is processed against that class rather than with a plain type code alone.
				mWD_m_pclException.setValeur(fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(pWDObjetAffectation, 1, false, GWDCcU_Exception.class, 37));
			}
			finally
			{
				GWDCcService.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 37;
		}
	};
}
