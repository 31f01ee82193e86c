/*
 * Holds one GWDCcE_Firebase object and sends it to the update endpoint of the "firebase" resource.
 * The constructor creates the object, and p_pclFirebase exposes it with a class check on
 * assignment. Modifier serializes it as the request body and temporarily points p_sUrlBase at the
 * update URL built from the global agri code. It then calls the inherited fWD_appeler and restores
 * the plain URL. Member and property index 0 belongs to this class, and other indexes shift down
 * by one to the parent.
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

class GWDCcD_WebServiceFirebase extends GWDCcD_WebService
{
	public final WDObjet pWD_p_pclFirebase = new WDPropriete( "p_pclFirebase" )	 {
		@Override
		public WDObjet recuperation()	 {
			initRecuperationValeurPropriete("p_pclFirebase");
			try {
				return mWD_m_pclFirebase;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet p_oValeur)	 {
			initAffectationValeurPropriete("p_pclFirebase");
			try {
				// The assigned value goes through traiterParametreClasse against GWDCcE_Firebase
				// before being copied into the existing field.
				mWD_m_pclFirebase.setValeur(WDParametre.traiterParametreClasse(p_oValeur, 1, false, GWDCcE_Firebase.class, 37));
			} finally {
				finAffectationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour() {
			return 37;
		}
	};
	/**
	 * Starts unallocated and is replaced in the constructor.
	 */
	private WDObjet mWD_m_pclFirebase  = WDVarNonAllouee.ref;
	public GWDCcD_WebServiceFirebase(WDObjet p_sCodeAgri )	 {
		super( new WDChaineU( "firebase" ) , p_sCodeAgri );
		mWD_m_pclFirebase  = new WDInstanceDynamique(GWDCcE_Firebase.class);
		initExecConstructeurClasse();
		try	 {
			WDParametre.traiterParametre(p_sCodeAgri, 1, false, 16);
			mWD_m_pclFirebase.setValeur(new GWDCcE_Firebase());
		}
		finally	 {
			finExecConstructeurClasse();
		}
	}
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
		if( p_strName_.equals("m_pclfirebase") ) {
			return mWD_m_pclFirebase;
		}
		return super.getMembreByName(p_strName_);
	}
	@Override
	protected boolean getMembreByIndex(int p_iIndex_, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_oMembre )	 {
		switch( p_iIndex_ ) {
			case 0:
				p_oMembre.m_refMembre = mWD_m_pclFirebase;
				p_oMembre.m_strNomMembre = "mWD_m_pclFirebase";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "m_pclFirebase";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
				return true;
				default:
				return super.getMembreByIndex(p_iIndex_-1,p_oMembre);
			}
		}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strName_ )	 {
		if( p_strName_.equals("p_pclfirebase") ) {
			return (fr.pcsoft.wdjava.core.poo.WDPropriete) pWD_p_pclFirebase;
		}
		return super.getProprieteByName(p_strName_);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex_ )	 {
		switch( p_iIndex_ ) {
			case 0:
			return (fr.pcsoft.wdjava.core.poo.WDPropriete) pWD_p_pclFirebase;
			default:
			return super.getProprieteByIndex(p_iIndex_-1);
		}
	}
	@Override
	protected void destructeur()	 {
	}
	public static void init()	 {
		initDeclarationClasse("cD_WebServiceFirebase");
		finDeclarationClasse();
	}
	public void fWD_modifier()	 {
		initExecMethodeClasse("Modifier");
		try	 {
			WDBuffer vWD_buf  = new WDBuffer();
			// The parameter list is cleared so no earlier parameters go along with the update.
			WDAPITableau.tableauSupprimeTout(pWD_p_tabParametres);
			WDAPISerialise.serialise(mWD_m_pclFirebase,vWD_buf, 1024);
			super.pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU,vWD_buf);
			super.pWD_p_sUrlBase.setValeur(new WDChaineU( "https://www.app-server.example/api/firebase/update/" ).opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			// The call's result is not checked here; callers read the inherited result and message
			// state.
			fWD_appeler();
			// Restores the plain endpoint so later calls through this object no longer hit the
			// update URL.
			super.pWD_p_sUrlBase.setValeur(new WDChaineU( "https://www.app-server.example/api/firebase/" ).opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
		}
		finally	 {
			finExecMethodeClasse();
		}
	}
}
