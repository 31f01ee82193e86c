/*
 * Wraps the external-codes web service around one shared array, m_tabCodesExternes, which Lister
 * fills and Modifier sends back. Lister adds the site to the inherited parameter list and calls
 * the inherited fWD_appeler. It then builds one GWDCcE_CodeExterne per member of the reply's
 * "data" element and appends each to the array. Modifier points p_sUrlBase at an update URL, then
 * sends each entry flagged p_bModifie as its own serialized request. It records a line per entry
 * in p_sMessage and finally restores the plain URL.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPISerialise;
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcD_WebServiceCodeExterne extends GWDCcD_WebService
{
	/**
	 * The getter hands out the array object itself. The setter copies the given value into that
	 * same array through setValeur instead of reassigning the field, so the object returned by
	 * getMembreByName stays the one in use.
	 */
	public final WDObjet pWD_p_tabCodesExternes = new WDPropriete( "p_tabCodesExternes" )	 {
		@Override
		public WDObjet recuperation()	 {
			initRecuperationValeurPropriete("p_tabCodesExternes");
			try {
				return mWD_m_tabCodesExternes;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet p_oValeur)	 {
			initAffectationValeurPropriete("p_tabCodesExternes");
			try {
				mWD_m_tabCodesExternes.setValeur(p_oValeur);
			} finally {
				finAffectationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour() {
			return 34;
		}
	};
	/**
	 * A one-dimensional array that starts with zero elements. Its allocator is marked dynamic and
	 * creates nothing on its own (creerInstance returns null), so every element is a
	 * GWDCcE_CodeExterne appended explicitly by tableauAjoute.
	 */
	private WDObjet mWD_m_tabCodesExternes  = new WDTableauSimple(
	1, new int[] {0} ,0,
	new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance() {return null;}

		@Override
		public boolean isDynamique() {return true;}

		@Override
		public int getTypeWL() {return 37;}

		@Override
		public Class<?> getClasseWD() {return GWDCcE_CodeExterne.class;}
	} ) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};
	public GWDCcD_WebServiceCodeExterne(WDObjet p_sCodeAgri )	 {
		super( new WDChaineU( "codesExternes" ) , p_sCodeAgri );
		initExecConstructeurClasse();
		try	 {
			// The agri code is forwarded to the parent together with the fixed resource name
			// "codesExternes" and is only checked here, after the super call.
			WDParametre.traiterParametre(p_sCodeAgri, 1, false, 16);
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
		// The compared name is all lowercase and equals is case-sensitive, so a caller passing
		// "m_tabCodesExternes" falls through to the parent lookup.
		if( p_strName_.equals("m_tabcodesexternes") ) {
			return mWD_m_tabCodesExternes;
		}
		return super.getMembreByName(p_strName_);
	}
	@Override
	protected boolean getMembreByIndex(int p_iIndex_, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_oMembre )	 {
		// Index 0 is this class's single member; any other index is shifted down by one for the
		// parent, e.g. index 3 here is the parent's index 2.
		switch( p_iIndex_ ) {
			case 0:
				p_oMembre.m_refMembre = mWD_m_tabCodesExternes;
				p_oMembre.m_strNomMembre = "mWD_m_tabCodesExternes";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "m_tabCodesExternes";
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
		if( p_strName_.equals("p_tabcodesexternes") ) {
			return (fr.pcsoft.wdjava.core.poo.WDPropriete) pWD_p_tabCodesExternes;
		}
		return super.getProprieteByName(p_strName_);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex_ )	 {
		// Properties use the same scheme: index 0 is p_tabCodesExternes and the rest shift down by
		// one to the parent.
		switch( p_iIndex_ ) {
			case 0:
			return (fr.pcsoft.wdjava.core.poo.WDPropriete) pWD_p_tabCodesExternes;
			default:
			return super.getProprieteByIndex(p_iIndex_-1);
		}
	}
	@Override
	protected void destructeur()	 {
	}
	public static void init()	 {
		initDeclarationClasse("cD_WebServiceCodeExterne");
		finDeclarationClasse();
	}
	public WDObjet fWD_lister(WDObjet p_sSite )	 {
		initExecMethodeClasse("Lister");
		try	 {
			WDObjet vWD_p_site  = WDVarNonAllouee.ref;
			vWD_p_site = WDParametre.traiterParametre(p_sSite, 1, false, 16);
			// One dynamic reference is reused across the loop; each pass points it at a new
			// GWDCcE_CodeExterne before filling it.
			WDObjet vWD_codeExterne  = new WDInstanceDynamique(GWDCcE_CodeExterne.class);
			// The site is the only value this method adds to the inherited parameter list before
			// the call.
			WDAPITableau.tableauAjoute(pWD_p_tabParametres, vWD_p_site);
			// On failure only the message is set, the array is left as it was and m_bResultat is
			// still returned.
			if (fWD_appeler().getBoolean()==false) {
				mWD_m_sMessage.setValeur(new WDChaineU( "Impossible de charger les codes externes" ) );
			}
			else {
				IWDParcours vWD_varParcours = null ;
				try {
					// Walks the members of the reply's "data" element; each iteration variable is
					// one entry whose site, login, pass and libelle fields are copied.
					WDObjet vWD_variableParcours  = WDParcoursFactory.creerVariableParcours(pWD_p_vReponseContenu.get( "data" ).getProp(EWDPropriete.PROP_MEMBRE));
					vWD_varParcours = WDParcoursFactory.pourTout(pWD_p_vReponseContenu.get( "data" ).getProp(EWDPropriete.PROP_MEMBRE), vWD_variableParcours, null , null , null , 0, 2);
					while (vWD_varParcours.testParcours()) {
						vWD_codeExterne.setValeur(new GWDCcE_CodeExterne());
						vWD_codeExterne.checkType(GWDCcE_CodeExterne.class).pWD_p_sSite.setValeur(vWD_varParcours.getVariableParcours().get( "site" ));
						vWD_codeExterne.checkType(GWDCcE_CodeExterne.class).pWD_p_sLogin.setValeur(vWD_varParcours.getVariableParcours().get( "login" ));
						vWD_codeExterne.checkType(GWDCcE_CodeExterne.class).pWD_p_sPass.setValeur(vWD_varParcours.getVariableParcours().get( "pass" ));
						vWD_codeExterne.checkType(GWDCcE_CodeExterne.class).pWD_p_sLibelle.setValeur(vWD_varParcours.getVariableParcours().get( "libelle" ));
						// p_sSession receives the requested site, not a field read from the reply.
						vWD_codeExterne.checkType(GWDCcE_CodeExterne.class).pWD_p_sSession.setValeur(vWD_p_site);
						WDAPITableau.tableauAjoute(mWD_m_tabCodesExternes, vWD_codeExterne);
					}
				} finally {
					// finParcours runs in finally, so the iteration is closed even if reading a
					// field throws.
					if (vWD_varParcours!=null){
						vWD_varParcours.finParcours();
					}
				}
			}
			// Returns the inherited result flag rather than the list; the loaded entries are read
			// through p_tabCodesExternes.
			return mWD_m_bResultat ;
		}
		finally	 {
			finExecMethodeClasse();
		}
	}
	public void fWD_modifier()	 {
		initExecMethodeClasse("Modifier");
		try	 {
			// One buffer and one variant are reused for every entry; each serialise call writes
			// the current entry into the buffer before it becomes the request content.
			WDBuffer vWD_buf  = new WDBuffer();
			WDObjet vWD_json  = new WDVariant();
			super.pWD_p_sUrlBase.setValeur(new WDChaineU( "https://www.app-server.example/api/codesExternes/update/" ).opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			IWDParcours vWD_varParcours = null ;
			try {
				WDObjet vWD_variableParcours  = WDParcoursFactory.creerVariableParcours(mWD_m_tabCodesExternes);
				vWD_varParcours = WDParcoursFactory.pourTout(mWD_m_tabCodesExternes, vWD_variableParcours, null , null , null , 0, 2);
				while (vWD_varParcours.testParcours()) {
					// Only entries flagged p_bModifie are sent, with one request per entry.
					if (vWD_varParcours.getVariableParcours().checkType(GWDCcE_CodeExterne.class).pWD_p_bModifie.getBoolean()==true) {
						WDAPISerialise.serialise(vWD_varParcours.getVariableParcours(),vWD_buf, 1024);
						super.pWD_p_Requete.setProp(EWDPropriete.PROP_CONTENU,vWD_buf);
						if (fWD_appeler().getBoolean()==true) {
							vWD_json.setValeur(pWD_p_vReponseContenu);
						}
						// Success requires the inherited p_bResultat flag to be true and
						// data.rowCount in the reply held by vWD_json to be above 0. The flag is
						// tested first.
						if (super.pWD_p_bResultat.getBoolean()==true && vWD_json.get( "data" ).get( "rowCount" ).opSup(0)) {
							// On success a line naming the entry's libelle is appended to
							// p_sMessage and p_bModifie is cleared, so a later Modifier will not
							// resend it.
							super.pWD_p_sMessage.setValeur(super.pWD_p_sMessage.opPlus(new WDChaineU( "\r\n" ).opPlus(WDAPIChaine.chaineConstruit(new WDChaineU( "Le code \'%1\' a bien été modifié." ) ,vWD_varParcours.getVariableParcours().checkType(GWDCcE_CodeExterne.class).pWD_p_sLibelle))));
							vWD_varParcours.getVariableParcours().checkType(GWDCcE_CodeExterne.class).pWD_p_bModifie.setValeur(false);
						}
						else {
							// On failure the flag stays set, so the entry is sent again on the
							// next Modifier.
							super.pWD_p_sMessage.setValeur(super.pWD_p_sMessage.opPlus(new WDChaineU( "\r\n" ).opPlus(WDAPIChaine.chaineConstruit(new WDChaineU( "Le code \'%1\' n\'a pas été modifié." ) ,vWD_varParcours.getVariableParcours().checkType(GWDCcE_CodeExterne.class).pWD_p_sLibelle))));
						}
					}
				}
			} finally {
				if (vWD_varParcours!=null){
					vWD_varParcours.finParcours();
				}
			}
			super.pWD_p_sUrlBase.setValeur(new WDChaineU( "https://www.app-server.example/api/codesExternes/" ).opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri));
		}
		finally	 {
			finExecMethodeClasse();
		}
	}
}
