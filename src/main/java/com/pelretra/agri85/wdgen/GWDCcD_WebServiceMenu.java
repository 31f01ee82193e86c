/*
 * Fetches a menu tree from a web service bound to the name "menu" and returns it as an array of
 * GWDCcE_OptionMenu objects. fWD_lister sends the given code as the only call parameter, calls the
 * parent's fWD_appeler and turns each entry of the response's "data" array into a top-level
 * option. For every option it then calls fWD_optionMenuSelonVariantLister, which walks that
 * entry's "submenu" array and recurses, so nesting depth in the response becomes nesting depth in
 * p_tabSousOptionMenu. The class adds no members or properties of its own, so its lookup methods
 * pass straight to the parent.
 */
package com.pelretra.agri85.wdgen;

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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcD_WebServiceMenu extends GWDCcD_WebService
{
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	
	protected void destructeur()
	{
	}
	
	protected WDObjet getMembreByName(final String pNomMembre)
	{
		return super.getMembreByName(pNomMembre);
	}
	
	protected boolean getMembreByIndex(final int pNumMembre,final WDClasse.Membre pInfoMembre)
	{
		switch(pNumMembre) {
		default:
			// With no member of its own, indexes pass through unshifted: index 0 here is the
			// parent's index 0.
			return super.getMembreByIndex(pNumMembre-0,pInfoMembre);
		}
	}
	
	protected WDPropriete getProprieteByName(final String pStrNomPropriete)
	{
		return super.getProprieteByName(pStrNomPropriete);
	}
	
	protected WDPropriete getProprieteByIndex(final int pNumPropriete)
	{
		switch(pNumPropriete) {
		default:
			return super.getProprieteByIndex(pNumPropriete-0);
		}
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public static void init()
	{
		initDeclarationClasse("cD_WebServiceMenu");
		finDeclarationClasse();
	}
	
	public GWDCcD_WebServiceMenu(final WDObjet p_sCodeAgri)
	{
		// super must come first, so the parent gets the service name and code before the parameter
		// conversion below, whose result is not kept.
		super(new WDChaineU("menu"),p_sCodeAgri);
		initExecConstructeurClasse();
		try {
			WDParametre.traiterParametre(p_sCodeAgri,1,false,16);
		}
		finally {
			finExecConstructeurClasse();
		}
	}
	
	public WDObjet fWD_lister(final WDObjet p_sCodeAgri)
	{
		initExecMethodeClasse("Lister");
		try {
			WDObjet xWD_voRetour = WDVarNonAllouee.ref;
			WDObjet xWD_voJsonData = WDVarNonAllouee.ref;
			// The converted code becomes the only entry of p_tabParametres once that array is
			// cleared; the no-argument overload passes an empty string here.
			WDObjet xWD_vScAgri = WDParametre.traiterParametre(p_sCodeAgri,1,false,16);
			// Starts empty, so a failed call returns an empty array rather than null.
			xWD_voRetour = new WDTableauSimple(1,new int[]{0},0, new IWDAllocateur() {
				public Class getClasseWD()
				{
					return GWDCcE_OptionMenu.class;
				}
				
				public WDObjet creerInstance()
				{
					return null;
				}
				
				public int getTypeWL()
				{
					return 37;
				}
				
				public boolean isDynamique()
				{
					return true;
				}
			});
			// One holder is reused for all top-level entries and is given a fresh
			// GWDCcE_OptionMenu on each pass.
			WDObjet xWD_voOptionRecord = new WDInstanceDynamique(GWDCcE_OptionMenu.class);
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			WDAPITableau.tableauAjoute(pWD_p_tabParametres,xWD_vScAgri);
			if(fWD_appeler().getBoolean()) {
				IWDParcours xWD_prcParcours = null;
				try {
					xWD_voJsonData = WDParcoursFactory.creerVariableParcours(pWD_p_vReponseContenu.get("data"));
					for (xWD_prcParcours = WDParcoursFactory.pourTout(pWD_p_vReponseContenu.get("data"), xWD_voJsonData, null, null, null, 0, 2) ; xWD_prcParcours.testParcours() ;) {
						xWD_voOptionRecord.setValeur(new GWDCcE_OptionMenu());
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_nIdentifiant.setValeur(xWD_prcParcours.getVariableParcours().get("id"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_sTitre.setValeur(xWD_prcParcours.getVariableParcours().get("title"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_sUrl.setValeur(xWD_prcParcours.getVariableParcours().get("url"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_sImage.setValeur(xWD_prcParcours.getVariableParcours().get("image"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_nIdentifiantParent.setValeur(xWD_prcParcours.getVariableParcours().get("parent_id"));
						// Sub-options are filled before the option is appended, so each added
						// option already carries its whole subtree. Example: an entry whose
						// submenu holds two entries, the first with one submenu entry of its own,
						// yields one top option with two sub-options, the first of which has one
						// sub-option.
						fWD_optionMenuSelonVariantLister(xWD_prcParcours.getVariableParcours(),xWD_voOptionRecord);
						WDAPITableau.tableauAjoute(xWD_voRetour,xWD_voOptionRecord);
					}
				}
				finally {
					if(xWD_prcParcours != null) xWD_prcParcours.finParcours();
				}
			}
			return xWD_voRetour;
		}
		finally {
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_lister()
	{
		return fWD_lister(new WDChaineU(""));
	}
	
	/**
	 * Parameter one is the JSON entry of an option; parameter two is the option whose
	 * p_tabSousOptionMenu receives one GWDCcE_OptionMenu per "submenu" entry, each filled the same
	 * way as in fWD_lister.
	 */
	public void fWD_optionMenuSelonVariantLister(final WDObjet pVariantMenu,final WDObjet pModifOptionMenu)
	{
		initExecMethodeClasse("OptionMenuSelonVariantLister");
		try {
			WDObjet xWD_voMenuRecord = WDVarNonAllouee.ref;
			WDObjet xWD_voJsonData = WDVarNonAllouee.ref;
			WDObjet xWD_voOptionRecord = WDVarNonAllouee.ref;
			xWD_voMenuRecord = WDParametre.traiterParametre(pVariantMenu,1,false,31);
			WDObjet xWD_voModifOptionMenu = WDParametre.traiterParametreClasse(pModifOptionMenu,2,false,GWDCcE_OptionMenu.class,37);
			// Local to each call, so every recursion level keeps its own holder while deeper calls
			// run and refill theirs.
			xWD_voOptionRecord = new WDInstanceDynamique(GWDCcE_OptionMenu.class);
			// Sub-options are read recursively from the "submenu" entries
			if(xWD_voMenuRecord.get("submenu").getProp(EWDPropriete.PROP_OCCURRENCE).opDiff(0)) {
				IWDParcours xWD_prcParcours = null;
				try {
					xWD_voJsonData = WDParcoursFactory.creerVariableParcours(xWD_voMenuRecord.get("submenu"));
					for (xWD_prcParcours = WDParcoursFactory.pourTout(xWD_voMenuRecord.get("submenu"), xWD_voJsonData, null, null, null, 0, 2) ; xWD_prcParcours.testParcours() ;) {
						xWD_voOptionRecord.setValeur(new GWDCcE_OptionMenu());
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_nIdentifiant.setValeur(xWD_prcParcours.getVariableParcours().get("id"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_sTitre.setValeur(xWD_prcParcours.getVariableParcours().get("title"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_sUrl.setValeur(xWD_prcParcours.getVariableParcours().get("url"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_sImage.setValeur(xWD_prcParcours.getVariableParcours().get("image"));
						xWD_voOptionRecord.checkType(GWDCcE_OptionMenu.class).pWD_p_nIdentifiantParent.setValeur(xWD_prcParcours.getVariableParcours().get("parent_id"));
						fWD_optionMenuSelonVariantLister(xWD_prcParcours.getVariableParcours(),xWD_voOptionRecord);
						WDAPITableau.tableauAjoute(xWD_voModifOptionMenu.checkType(GWDCcE_OptionMenu.class).pWD_p_tabSousOptionMenu,xWD_voOptionRecord);
					}
				}
				finally {
					// Each level closes its own iteration in finally, even when a deeper level
					// throws.
					if(xWD_prcParcours != null) xWD_prcParcours.finParcours();
				}
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
