/*
 * Holds one GWDCcE_GeoPosition object and sends it, serialised, as the body of a web-service call
 * made through the parent class's fWD_appeler. The constructor binds the parent to the fixed name
 * "geoloc" and the project-wide gsCodeAgri value, then allocates the position object. Callers set
 * its content through the p_pclGeoPosition property and then call fWD_envoyer. The name and index
 * lookup methods put the one member and one property ahead of the parent's, so the runtime can
 * find them by name or by position.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcD_WebServiceGeoPosition extends GWDCcD_WebService
{
	/**
	 * Starts as an unallocated reference until the constructor replaces it with a dynamic holder
	 * for a GWDCcE_GeoPosition.
	 */
	private WDObjet mWD_m_pclGeoPosition = WDVarNonAllouee.ref ;
	
	public final WDObjet pWD_p_pclGeoPosition = new WDPropriete("p_pclGeoPosition") {
		public WDObjet recuperation()
		{
			GWDCcD_WebServiceGeoPosition.this.initRecuperationValeurPropriete("p_pclGeoPosition");
			try {
				return GWDCcD_WebServiceGeoPosition.this.mWD_m_pclGeoPosition;
			}
			finally {
				GWDCcD_WebServiceGeoPosition.finRecuperationValeurPropriete();
			}
		}
		
		public void affectation(WDObjet xWD_vP_valeur_propriete_affectee)
		{
			GWDCcD_WebServiceGeoPosition.this.initAffectationValeurPropriete("p_pclGeoPosition");
			try {
				// The assigned value is checked and converted to a GWDCcE_GeoPosition, then
				// written into the existing holder with setValeur, so the field keeps the same
				// holder object and only its content changes.
				WDObjet xWD_varobjTmp = WDParametre.traiterParametreClasse(xWD_vP_valeur_propriete_affectee,1,false,GWDCcE_GeoPosition.class,37);
				GWDCcD_WebServiceGeoPosition.this.mWD_m_pclGeoPosition.setValeur(xWD_varobjTmp);
			}
			finally {
				GWDCcD_WebServiceGeoPosition.finAffectationValeurPropriete();
			}
		}
		
		public int getTypeRetour()
		{
			return 37;
		}
	};
	
	public GWDCcD_WebServiceGeoPosition()
	{
		// super must come first, so the parent is built with the service name "geoloc" and the
		// project-wide code before this class's holder exists.
		super(new WDChaineU("geoloc"),GWDPAgri85.getInstance().vWD_gsCodeAgri);
		mWD_m_pclGeoPosition = new WDInstanceDynamique(GWDCcE_GeoPosition.class) ;
		initExecConstructeurClasse();
		try {
			mWD_m_pclGeoPosition.setValeur(new GWDCcE_GeoPosition());
		}
		finally {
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
	
	protected void destructeur()
	{
	}
	
	protected WDObjet getMembreByName(final String pNomMembre)
	{
		// Only the exact lowercase name matches; any other spelling falls through to the parent
		// lookup.
		if(pNomMembre.equals("m_pclgeoposition")) return mWD_m_pclGeoPosition;
		return super.getMembreByName(pNomMembre);
	}
	
	protected boolean getMembreByIndex(final int pNumMembre,final WDClasse.Membre pInfoMembre)
	{
		// Index 0 is this class's own member; higher indexes are delegated to the parent class
		switch(pNumMembre) {
		case 0:
			pInfoMembre.m_refMembre = mWD_m_pclGeoPosition;
			pInfoMembre.m_strNomMembre = "mWD_m_pclGeoPosition";
			pInfoMembre.m_bStatique = false;
			pInfoMembre.m_strNomMembreWL = "m_pclGeoPosition";
			pInfoMembre.m_bSerialisable = true;
			pInfoMembre.m_strNomSerialisation = null;
			pInfoMembre.m_strMapping = null;
			return true;
		default:
			return super.getMembreByIndex(pNumMembre-1,pInfoMembre);
		}
	}
	
	protected WDPropriete getProprieteByName(final String pStrNomPropriete)
	{
		// As with members, the property is found only under its lowercase name; other names go to
		// the parent.
		if(pStrNomPropriete.equals("p_pclgeoposition")) return (WDPropriete)pWD_p_pclGeoPosition;
		return super.getProprieteByName(pStrNomPropriete);
	}
	
	protected WDPropriete getProprieteByIndex(final int pNumPropriete)
	{
		switch(pNumPropriete) {
		case 0:
			return (WDPropriete)pWD_p_pclGeoPosition;
		default:
			// Indexes shift by one so this class's property comes first: index 2 here is the
			// parent's index 1.
			return super.getProprieteByIndex(pNumPropriete-1);
		}
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public static void init()
	{
		initDeclarationClasse("cD_WebServiceGeoPosition");
		finDeclarationClasse();
	}
	
	public void fWD_envoyer()
	{
		initExecMethodeClasse("Envoyer");
		try {
			WDBuffer xWD_vBufContenu = new WDBuffer();
			// Clearing first keeps parameters from an earlier call out of this one; a single empty
			// string is then added as the only parameter.
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			WDAPITableau.tableauAjoute(pWD_p_tabParametres,new WDChaineU(""));
			// The serialised position is sent as the request body
			WDAPISerialise.serialise(mWD_m_pclGeoPosition,xWD_vBufContenu,1024);
			pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU,xWD_vBufContenu);
			fWD_appeler();
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
