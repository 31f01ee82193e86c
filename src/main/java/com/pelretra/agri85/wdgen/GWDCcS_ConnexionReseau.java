/*
 * Tracks network state for the service layer with an integer state m_nEtat and a token flag
 * m_bTokenActualise, also exposed as the properties p_nEtat and p_bTokenActualise. The constructor
 * sets the flag to true and puts a disconnection message in the inherited p_sMessage. Within this
 * class, m_nEtat changes only through the p_nEtat setter. fWD_etatConnecteTester reads that state:
 * on state 3 it reports not connected and clears the flag. fWD_internetConnecteTester asks
 * WDAPINet directly and touches no state.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCcS_ConnexionReseau extends GWDCcService
{
	public GWDCcS_ConnexionReseau()
	{
		super();
		initExecConstructeurClasse();
		try
		{
			// The field initializers have already run, so the flag object exists. The inherited
			// p_sMessage is ready too, because GWDCcService creates it during super().
			mWD_m_bTokenActualise.setValeur(true);
			pWD_p_sMessage.setValeur("Le réseau est déconnecté ou inaccessible. Veuillez vous reconnecter.");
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
		// The lookup is case-sensitive on lowercase, unaccented keys, while getMembreByIndex
		// reports the accented name m_bTokenActualisé, so the two spellings are not
		// interchangeable.
		if (pStrNomMembreWL.equals("m_netat")==true)
		{
			return mWD_m_nEtat;
		}
		if (pStrNomMembreWL.equals("m_btokenactualise")==true)
		{
			return mWD_m_bTokenActualise;
		}
		return super.getMembreByName(pStrNomMembreWL);
	}
	protected boolean getMembreByIndex(final int piIndiceMembre, final fr.pcsoft.wdjava.core.poo.WDClasse.Membre pStructMembre)
	{
		boolean bTrouve=true;
		switch(piIndiceMembre)
		{
			case 0 :
				pStructMembre.m_refMembre=mWD_m_nEtat;
				pStructMembre.m_strNomMembre="mWD_m_nEtat";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_nEtat";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			case 1 :
				pStructMembre.m_refMembre=mWD_m_bTokenActualise;
				pStructMembre.m_strNomMembre="mWD_m_bTokenActualise";
				pStructMembre.m_bStatique=false;
				pStructMembre.m_strNomMembreWL="m_bTokenActualisé";
				pStructMembre.m_bSerialisable=true;
				pStructMembre.m_strNomSerialisation=null;
				pStructMembre.m_strMapping=null;
				break;
			default:
				// Indices 0 and 1 are local. Higher ones are shifted down by 2, so index 3 reaches
				// the parent's index 1, m_bResultat.
				bTrouve=super.getMembreByIndex(piIndiceMembre-2, pStructMembre);
				break;
		}
		return bTrouve;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String pStrNomProprieteWL)
	{
		fr.pcsoft.wdjava.core.poo.WDPropriete prop;
		if (pStrNomProprieteWL.equals("p_netat")==true)
		{
			prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_nEtat;
		}
		else if (pStrNomProprieteWL.equals("p_btokenactualise")==true)
		{
			prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_bTokenActualise;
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
		switch(piIndicePropriete)
		{
			case 0 :
				prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_nEtat;
				break;
			case 1 :
				prop=(fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_p_bTokenActualise;
				break;
			default:
				// Properties use the same shift of 2: index 2 becomes the parent's property index
				// 0, which there is p_bResultat, not p_sMessage as in the member order.
				prop=super.getProprieteByIndex(piIndicePropriete-2);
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
		// The registered name keeps the accent that the Java class name drops.
		initDeclarationClasse("cS_ConnexionRéseau");
		finDeclarationClasse();
	}
	@Override
	protected void destructeur()
	{
	}
	private fr.pcsoft.wdjava.core.WDObjet mWD_m_nEtat=new WDEntier4();
	private fr.pcsoft.wdjava.core.WDObjet mWD_m_bTokenActualise=new WDBooleen();
	public final fr.pcsoft.wdjava.core.WDObjet pWD_p_nEtat=new WDPropriete("p_nEtat")
	{
		public fr.pcsoft.wdjava.core.WDObjet recuperation()
		{
			GWDCcS_ConnexionReseau.this.initRecuperationValeurPropriete("p_nEtat");
			try
			{
				return mWD_m_nEtat;
			}
			finally
			{
				GWDCcS_ConnexionReseau.finRecuperationValeurPropriete();
			}
		}
		public void affectation(final fr.pcsoft.wdjava.core.WDObjet pWDObjetAffectation)
		{
			GWDCcS_ConnexionReseau.this.initAffectationValeurPropriete("p_nEtat");
			try
			{
				// The incoming value goes through traiterParametre with the same type code 8 that
				// getTypeRetour reports for this property.
				mWD_m_nEtat.setValeur(fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDObjetAffectation, 1, false, 8));
			}
			finally
			{
				GWDCcS_ConnexionReseau.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 8;
		}
	};
	public final fr.pcsoft.wdjava.core.WDObjet pWD_p_bTokenActualise=new WDPropriete("p_bTokenActualisé")
	{
		public fr.pcsoft.wdjava.core.WDObjet recuperation()
		{
			GWDCcS_ConnexionReseau.this.initRecuperationValeurPropriete("p_bTokenActualisé");
			try
			{
				return mWD_m_bTokenActualise;
			}
			finally
			{
				GWDCcS_ConnexionReseau.finRecuperationValeurPropriete();
			}
		}
		public void affectation(final fr.pcsoft.wdjava.core.WDObjet pWDObjetAffectation)
		{
			GWDCcS_ConnexionReseau.this.initAffectationValeurPropriete("p_bTokenActualisé");
			try
			{
				mWD_m_bTokenActualise.setValeur(fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDObjetAffectation, 1, false, 1));
			}
			finally
			{
				GWDCcS_ConnexionReseau.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 1;
		}
	};
	public fr.pcsoft.wdjava.core.WDObjet fWD_etatConnecteTester()
	{
		initExecMethodeClasse("EtatConnectéTester");
		try
		{
			// Only the exact state 3 counts as disconnected, and every other value returns true.
			// In that case the token flag is also set to false. This method never sets it back to
			// true, so it stays false until the p_bTokenActualise setter changes it or a new
			// instance is constructed.
			if (mWD_m_nEtat.opEgal(3)) {
				mWD_m_bTokenActualise.setValeur(false);
				return new WDBooleen(false);
			} else {
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public fr.pcsoft.wdjava.core.WDObjet fWD_internetConnecteTester()
	{
		initExecMethodeClasse("InternetConnectéTester");
		try
		{
			// Returns the WDAPINet result as is, without reading or updating m_nEtat or the token
			// flag.
			return fr.pcsoft.wdjava.api.WDAPINet.internetConnecte();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
