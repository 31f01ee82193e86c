/*
 * Queries a geographic service for the communes matching a postal code and returns them as an
 * array of GWDCcE_Commune. The constructor fixes the resource "communes", an empty code and a base
 * URL of its own. SelonCodePostalCharger replaces the inherited filter list with a single
 * codePostal filter and calls the inherited fWD_appeler. It then walks the reply, building one
 * object per commune with its name, all of its postal codes and the first of them as the main
 * postal code. With no members of its own, the class hands member and property lookups to the
 * parent unchanged.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcD_WebServiceCommune extends GWDCcD_WebService
{
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()	 {
		return GWDPAgri85.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()	 {
		return GWDPAgri85.getInstance();
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strName_ )	 {
		return super.getMembreByName(p_strName_);
	}
	@Override
	protected boolean getMembreByIndex(int p_iIndex_, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_oMembre )	 {
		// No own members, so indexes go to the parent without shifting.
		switch( p_iIndex_ ) {
			default:
				return super.getMembreByIndex(p_iIndex_,p_oMembre);
			}
		}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strName_ )	 {
		return super.getProprieteByName(p_strName_);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex_ )	 {
		switch( p_iIndex_ ) {
			default:
				return super.getProprieteByIndex(p_iIndex_);
			}
		}
	@Override
	protected void destructeur()	 {
	}
	public static void init()	 {
		initDeclarationClasse("cD_WebServiceCommune");
		finDeclarationClasse();
	}
	public GWDCcD_WebServiceCommune()	 {
		// Unlike the other service classes, this constructor passes a third argument, a fixed base
		// URL.
		super( new WDChaineU( "communes" ) , new WDChaineU( "" ) , new WDChaineU( "https://geo.api.gouv.fr/" ) );
		initExecConstructeurClasse();
		try	 {
		}
		finally	 {
			finExecConstructeurClasse();
		}
	}
	public WDObjet fWD_selonCodePostalCharger(WDObjet p_sCodePostal /*= ""*/ )	 {
		initExecMethodeClasse("SelonCodePostalCharger");
		try	 {
			WDObjet vWD_variableParcours  = new WDVariant();
			WDObjet vWD_variableParcoursCodePostal  = new WDVariant();
			WDObjet vWD_p_sCodePostal  = WDVarNonAllouee.ref;
			vWD_p_sCodePostal = WDParametre.traiterParametre(p_sCodePostal, 1, false, 16);
			// The result array is local to each call, so results never carry over between calls;
			// it is returned empty when the call fails.
			WDObjet vWD_communes  = new WDTableauSimple(
			1, new int[] {0} ,0,
			new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {return null;}

				@Override
				public boolean isDynamique() {return true;}

				@Override
				public int getTypeWL() {return 37;}

				@Override
				public Class<?> getClasseWD() {return GWDCcE_Commune.class;}
			});
			WDObjet vWD_commune  = new WDInstanceDynamique(GWDCcE_Commune.class);
			// Filters are cleared first so only the current one is sent; postal code "75001" gives
			// the single filter "codePostal=75001".
			WDAPITableau.tableauSupprimeTout(pWD_p_tabFiltres);
			WDAPITableau.tableauAjoute(pWD_p_tabFiltres, new WDChaineU( "codePostal=" ).opPlus(vWD_p_sCodePostal));
			if (fWD_appeler(new WDBooleen(true)).getBoolean()==true) {
				IWDParcours vWD_varParcours = null ;
				IWDParcours vWD_varParcoursCodePostal = null ;
				try {
					// The reply itself is iterated as a list, with each element one commune.
					vWD_varParcours = WDParcoursFactory.pourTout(pWD_p_vReponseContenu, vWD_variableParcours, null , null , null , 0, 2);
					while (vWD_varParcours.testParcours()) {
						vWD_commune.setValeur(new GWDCcE_Commune());
						vWD_commune.checkType(GWDCcE_Commune.class).pWD_p_sNom.setValeur(vWD_varParcours.getVariableParcours().get( "nom" ));
						// The inner iterator is reset for each commune, so the finally below
						// closes only the current one.
						vWD_varParcoursCodePostal = null ;
						try {
							vWD_varParcoursCodePostal = WDParcoursFactory.pourTout(vWD_varParcours.getVariableParcours().get( "codesPostaux" ), vWD_variableParcoursCodePostal, null , null , null , 0, 2);
							while (vWD_varParcoursCodePostal.testParcours()) {
								WDAPITableau.tableauAjoute(vWD_commune.checkType(GWDCcE_Commune.class).pWD_p_tabCodePostal, vWD_varParcoursCodePostal.getVariableParcours());
							}
						} finally {
							if (vWD_varParcoursCodePostal!=null){
								vWD_varParcoursCodePostal.finParcours();
							}
						}
						// get(1) takes the first collected postal code, since arrays here are
						// indexed from 1.
						vWD_commune.checkType(GWDCcE_Commune.class).pWD_p_sCodePostalPrincipal.setValeur(vWD_commune.checkType(GWDCcE_Commune.class).pWD_p_tabCodePostal.get(1));
						WDAPITableau.tableauAjoute(vWD_communes, vWD_commune);
					}
				} finally {
					if (vWD_varParcours!=null){
						vWD_varParcours.finParcours();
					}
				}
			}
			return vWD_communes ;
		}
		finally	 {
			finExecMethodeClasse();
		}
	}
	/**
	 * This overload passes an empty postal code, so the filter becomes just "codePostal=".
	 */
	public WDObjet fWD_selonCodePostalCharger()	 {
		return fWD_selonCodePostalCharger(new WDChaineU( "" ));
	}
}
