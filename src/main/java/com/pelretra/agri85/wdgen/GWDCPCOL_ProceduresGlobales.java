package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A collection of global procedures: an empty one, and the commune combo of the account and
 * sign-up windows.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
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

	public static final GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	// Procédure vide
	public static void fWD_testProgrammeArrierePlan()
	{
		// The execution bracket is still opened and closed. Nothing runs between the two calls, so
		// no finally is needed.
		ms_instance.initExecProcGlobale("TestProgrammeArrierePlan");
		finExecProcGlobale();
	}

	/**
	 * Lists the communes of p_tabVilles in the combo, in order, so the combo's value is also the
	 * index in p_tabVilles. The first commune is selected when there is one.
	 */
	public static void fWD_villeComboRemplir(WDObjet pCombo, WDObjet pTabVilles)
	{
		ms_instance.initExecProcGlobale("VilleComboRemplir");
		try
		{
			WDObjet vWD_nIndice = new WDEntier4();
			WDObjet vWD_nNbVilles = new WDEntier4();
			WDAPIListe.listeSupprimeTout(pCombo);
			vWD_nNbVilles.setValeur(pTabVilles.getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_nIndice.setValeur(1);
			while (vWD_nIndice.opInfEgal(vWD_nNbVilles))
			{
				WDAPIListe.listeAjoute(pCombo, pTabVilles.get(vWD_nIndice).checkType(GWDCcE_Commune.class).pWD_p_sNom);
				vWD_nIndice.opInc();
			}
			if (vWD_nNbVilles.opSup(0))
			{
				pCombo.setValeur(1);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Name of the commune selected in the combo filled by VilleComboRemplir, "" when none is.
	 */
	public static WDObjet fWD_villeSelectionneeRecuperer(WDObjet pCombo, WDObjet pTabVilles)
	{
		ms_instance.initExecProcGlobale("VilleSélectionnéeRécupérer");
		try
		{
			if (pCombo.opSup(0))
			{
				return pTabVilles.get(pCombo).checkType(GWDCcE_Commune.class).pWD_p_sNom;
			}
			return new WDChaineU("");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_ProcéduresGlobales";
	}
}
