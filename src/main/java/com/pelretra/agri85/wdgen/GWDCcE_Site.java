/*
 * Holds two text values, about and terms-and-conditions, each exposed both as a public field and
 * through a property whose getter returns the field and whose setter converts the input before
 * storing it. Unlike cE_Parametre it extends WDClasse directly. Its lookup overrides answer for
 * these two entries and shift anything else down by two for the superclass. The constructor only
 * opens and closes the construction context, so both fields start as fresh empty WDChaineU
 * objects.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * DE CLASSE cE_Site
 */
class GWDCcE_Site extends WDClasse
{
		// DE MEMBRE m_sAPropos
	public WDObjet mWD_m_sAPropos=new WDChaineU();
		// DE MEMBRE m_sTermesEtConditions
	public WDObjet mWD_m_sTermesEtConditions=new WDChaineU();
	
		// DECLARATION DE LA PROPRIETE p_sAPropos
	public final WDObjet pWD_p_sAPropos=new WDPropriete("p_sAPropos")
	{
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sAPropos");
			try {
				// Returns the field object itself; the finally closes the read context after this
				// reference is chosen.
				return mWD_m_sAPropos;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
	
		@Override
		public void affectation(final WDObjet pAffectation)
		{
			initAffectationValeurPropriete("p_sAPropos");
			try {
				WDObjet pTmp = pAffectation;
					// Position 1 and type code 16 match getTypeRetour; the converted value is
					// copied into the field with setValeur.
					pTmp = WDParametre.traiterParametre(pTmp,1,false,16);
				mWD_m_sAPropos.setValeur(pTmp);
			} finally {
				finAffectationValeurPropriete();
			}
		}
	
		@Override
		public int getTypeRetour()
		{
			// Must match the code used in affectation above.
			return 16;
		}
	};		// DECLARATION DE LA PROPRIETE p_sTermesEtConditions
	public final WDObjet pWD_p_sTermesEtConditions=new WDPropriete("p_sTermesEtConditions")
	{
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sTermesEtConditions");
			try {
				return mWD_m_sTermesEtConditions;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
	
		@Override
		public void affectation(final WDObjet pAffectation)
		{
			initAffectationValeurPropriete("p_sTermesEtConditions");
			try {
				WDObjet pTmp = pAffectation;
					pTmp = WDParametre.traiterParametre(pTmp,1,false,16);
				mWD_m_sTermesEtConditions.setValeur(pTmp);
			} finally {
				finAffectationValeurPropriete();
			}
		}
	
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};
	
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
	protected WDObjet getMembreByName(String pNomMembre)
	{
		// The match is exact and case-sensitive, so callers must pass the lowercase spelling; any
		// other name goes to WDClasse.
		if(pNomMembre.equals("m_sapropos"))
			return mWD_m_sAPropos;
		if(pNomMembre.equals("m_stermesetconditions"))
			return mWD_m_sTermesEtConditions;
	
		return super.getMembreByName(pNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(final int pnIndice,final WDClasse.Membre pMembre)
	{
		// Positions 0 and 1 map to the two text members, both instance-level and serialisable with
		// no renaming or mapping.
		switch (pnIndice)
		{
			case 0 :
				pMembre.m_refMembre=mWD_m_sAPropos;
				pMembre.m_strNomMembre="mWD_m_sAPropos";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="m_sAPropos";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			case 1 :
				pMembre.m_refMembre=mWD_m_sTermesEtConditions;
				pMembre.m_strNomMembre="mWD_m_sTermesEtConditions";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="m_sTermesEtConditions";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			default :
				// Subtracts this class's two members, so index 2 reaches the superclass's index 0;
				// keep this count in step with the cases above.
				return super.getMembreByIndex(pnIndice - 2,pMembre);
		}
	}
	
	@Override
	protected WDPropriete getProprieteByName(String pNomPropriete)
	{
		if(pNomPropriete.equals("p_sapropos"))
			return (WDPropriete)pWD_p_sAPropos;
		if(pNomPropriete.equals("p_stermesetconditions"))
			return (WDPropriete)pWD_p_sTermesEtConditions;
	
		return super.getProprieteByName(pNomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(final int pnIndice)
	{
		switch (pnIndice)
		{
			case 0 :
				return (WDPropriete)pWD_p_sAPropos;
			case 1 :
				return (WDPropriete)pWD_p_sTermesEtConditions;
			default :
				// The same two-entry shift as for members, keeping property positions aligned with
				// member positions.
				return super.getProprieteByIndex(pnIndice - 2);
		}
	}
	
	public static void init()
	{
		// Registers the class under its language name; init and fin must stay paired.
		initDeclarationClasse("cE_Site");
		finDeclarationClasse();
	}
	
		// DECLARATION DU CONSTRUCTEUR DE LA CLASSE cE_Site
	public  GWDCcE_Site()
	{
		// The try is empty, but the init/fin pair still brackets construction so the runtime sees
		// a complete constructor call.
		initExecConstructeurClasse();
		try {
	
		} finally {
			finExecConstructeurClasse();
		}
	}
	
		// DESTRUCTEUR
	@Override
	protected void destructeur()
	{
	}
	
	@Override
	public int getModeContexteHF()
	{
		// Returns the same value as cE_Parametre.
		return 1;
	}
}
