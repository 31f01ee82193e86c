/*
 * Holds the state and logic behind a registration screen: a parameter DAO, a user web service, a
 * commune web service and a sorted array of communes. The constructor wraps each collaborator in a
 * dynamic instance and then assigns a concrete object to it; the user service is built from
 * GWDPAgri85.vWD_gsCodeAgri. Properties and the by-name and by-index lookups expose the four
 * members to the runtime and pass every other request to GWDCcPresentation.
 * ValeurObligatoireRenseigner writes its verdict into the inherited m_bResultat and m_sMessage,
 * while VilleCharger, VilleAjouter and VilleToutSupprimer fill, extend and clear the commune
 * array.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcP_Inscription extends GWDCcPresentation
{
	/**
	 * These three holders start unallocated and are replaced by dynamic instances in the
	 * constructor before any object is assigned to them.
	 */
	private WDObjet mWD_m_pclDAOParametre = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceUtilisateur = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceCommune = WDVarNonAllouee.ref;
	/**
	 * The allocator's creerInstance returns null and isDynamique returns true, so the array holds
	 * dynamic references to communes and creates no commune by itself; callers must allocate each
	 * GWDCcE_Commune, as VilleAjouter does.
	 */
	private WDObjet mWD_m_tabVilles = new WDTableauSimple( 1, new int[] {0},0, new IWDAllocateur()
	{
		public Class getClasseWD()
		{
			return GWDCcE_Commune.class;
		}

		public int getTypeWL()
		{
			return 37;
		}

		public WDObjet creerInstance()
		{
			return null;
		}

		public boolean isDynamique()
		{
			return true;
		}
	}) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};
		/**
		 * Each property accessor brackets its access with an init call and a matching fin call in
		 * finally, so the fin call runs even when reading or assigning throws.
		 */
		public final WDObjet pWD_p_pclDAOParametre = new WDPropriete("p_pclDAOParametre")
		{
			public WDObjet recuperation()
			{
				initRecuperationValeurPropriete("p_pclDAOParametre");
				try
				{
					return mWD_m_pclDAOParametre;
				}
				finally
				{
					finRecuperationValeurPropriete();
				}
			}

			public void affectation(WDObjet p_oValeur)
			{
				initAffectationValeurPropriete("p_pclDAOParametre");
				try
				{
					// The incoming value is checked against GWDCcD_Parametre and written into the
					// existing holder with setValeur, so the field keeps pointing at the same
					// holder object.
					mWD_m_pclDAOParametre.setValeur(WDParametre.traiterParametreClasse(p_oValeur,1, false, GWDCcD_Parametre.class,37));
				}
				finally
				{
					finAffectationValeurPropriete();
				}
			}

			public int getTypeRetour(){return 37;}
		};

		public final WDObjet pWD_p_pclWebServiceCommune = new WDPropriete("p_pclWebServiceCommune")
		{
			public WDObjet recuperation()
			{
				initRecuperationValeurPropriete("p_pclWebServiceCommune");
				try
				{
					return mWD_m_pclWebServiceCommune;
				}
				finally
				{
					finRecuperationValeurPropriete();
				}
			}

			public void affectation(WDObjet p_oValeur)
			{
				initAffectationValeurPropriete("p_pclWebServiceCommune");
				try
				{
					mWD_m_pclWebServiceCommune.setValeur(WDParametre.traiterParametreClasse(p_oValeur,1, false, GWDCcD_WebServiceCommune.class,37));
				}
				finally
				{
					finAffectationValeurPropriete();
				}
			}

			public int getTypeRetour(){return 37;}
		};

		public final WDObjet pWD_p_pclWebServiceUtilisateur = new WDPropriete("p_pclWebServiceUtilisateur")
		{
			public WDObjet recuperation()
			{
				initRecuperationValeurPropriete("p_pclWebServiceUtilisateur");
				try
				{
					return mWD_m_pclWebServiceUtilisateur;
				}
				finally
				{
					finRecuperationValeurPropriete();
				}
			}

			public void affectation(WDObjet p_oValeur)
			{
				initAffectationValeurPropriete("p_pclWebServiceUtilisateur");
				try
				{
					mWD_m_pclWebServiceUtilisateur.setValeur(WDParametre.traiterParametreClasse(p_oValeur,1, false, GWDCcD_WebServiceUtilisateur.class,37));
				}
				finally
				{
					finAffectationValeurPropriete();
				}
			}

			public int getTypeRetour(){return 37;}
		};

		public final WDObjet pWD_p_tabVilles = new WDPropriete("p_tabVilles")
		{
			public WDObjet recuperation()
			{
				initRecuperationValeurPropriete("p_tabVilles");
				try
				{
					return mWD_m_tabVilles;
				}
				finally
				{
					finRecuperationValeurPropriete();
				}
			}

			public void affectation(WDObjet p_oValeur)
			{
				initAffectationValeurPropriete("p_tabVilles");
				try
				{
					// Unlike the three service properties, this setter passes the value to
					// setValeur with no class check.
					mWD_m_tabVilles.setValeur(p_oValeur);
				}
				finally
				{
					finAffectationValeurPropriete();
				}
			}

			public int getTypeRetour(){return 34;}
		};
		/**
		 * The holders are replaced here, before initExecConstructeurClasse, and are then filled
		 * with setValeur, so the references later handed out by the lookups stay the same objects.
		 */
		public GWDCcP_Inscription()
		{
			mWD_m_pclDAOParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
			mWD_m_pclWebServiceUtilisateur = new WDInstanceDynamique(GWDCcD_WebServiceUtilisateur.class);
			mWD_m_pclWebServiceCommune = new WDInstanceDynamique(GWDCcD_WebServiceCommune.class);

			initExecConstructeurClasse();
			try
			{
				{
					// The project singleton is fetched before its static code is read and passed
					// to the user service constructor.
					GWDPAgri85.getInstance();
					mWD_m_pclWebServiceUtilisateur.setValeur(new GWDCcD_WebServiceUtilisateur(GWDPAgri85.vWD_gsCodeAgri));
				}
				mWD_m_pclWebServiceCommune.setValeur(new GWDCcD_WebServiceCommune());

				mWD_m_pclDAOParametre.setValeur(new GWDCcD_Parametre());
			}
			finally
			{
				finExecConstructeurClasse();
			}
		}

		/**
		 * The project and the element set both resolve to the same GWDPAgri85 singleton.
		 */
		public WDProjet getProjet()
		{
			return GWDPAgri85.getInstance();
		}

		public IWDEnsembleElement getEnsemble()
		{
			return GWDPAgri85.getInstance();
		}

		/**
		 * Names are compared in lower case only, so a mixed-case name such as "m_tabVilles" falls
		 * through to the superclass.
		 */
		protected WDObjet getMembreByName(String nomMembre)
		{
			if (nomMembre.equals("m_pcldaoparametre")) return mWD_m_pclDAOParametre;
			if (nomMembre.equals("m_pclwebserviceutilisateur")) return mWD_m_pclWebServiceUtilisateur;
			if (nomMembre.equals("m_pclwebservicecommune")) return mWD_m_pclWebServiceCommune;
			if (nomMembre.equals("m_tabvilles")) return mWD_m_tabVilles;
			return super.getMembreByName(nomMembre);
		}

		/**
		 * Indexes 0 to 3 are this class's members; any other index is shifted down by four for the
		 * superclass, so index 5 becomes the parent's index 1.
		 */
		protected boolean getMembreByIndex(int idx,WDClasse.Membre res)
		{
			switch(idx)
			{
				case 0:
					res.m_refMembre = mWD_m_pclDAOParametre;
					res.m_strNomMembre = "mWD_m_pclDAOParametre";
					res.m_bStatique = false;
					res.m_strNomMembreWL = "m_pclDAOParametre";
					res.m_bSerialisable = true;
					res.m_strNomSerialisation = null;
					res.m_strMapping = null;
					return true;
				case 1:
					res.m_refMembre = mWD_m_pclWebServiceUtilisateur;
					res.m_strNomMembre = "mWD_m_pclWebServiceUtilisateur";
					res.m_bStatique = false;
					res.m_strNomMembreWL = "m_pclWebServiceUtilisateur";
					res.m_bSerialisable = true;
					res.m_strNomSerialisation = null;
					res.m_strMapping = null;
					return true;
				case 2:
					res.m_refMembre = mWD_m_pclWebServiceCommune;
					res.m_strNomMembre = "mWD_m_pclWebServiceCommune";
					res.m_bStatique = false;
					res.m_strNomMembreWL = "m_pclWebServiceCommune";
					res.m_bSerialisable = true;
					res.m_strNomSerialisation = null;
					res.m_strMapping = null;
					return true;
				case 3:
					res.m_refMembre = mWD_m_tabVilles;
					res.m_strNomMembre = "mWD_m_tabVilles";
					res.m_bStatique = false;
					res.m_strNomMembreWL = "m_tabVilles";
					res.m_bSerialisable = true;
					res.m_strNomSerialisation = null;
					res.m_strMapping = null;
					return true;
			}
			return super.getMembreByIndex(idx - 4,res);
		}

		protected WDPropriete getProprieteByName(String nomPropriete)
		{
			if (nomPropriete.equals("p_pcldaoparametre")) return (WDPropriete) pWD_p_pclDAOParametre;
			if (nomPropriete.equals("p_pclwebservicecommune")) return (WDPropriete) pWD_p_pclWebServiceCommune;
			if (nomPropriete.equals("p_pclwebserviceutilisateur")) return (WDPropriete) pWD_p_pclWebServiceUtilisateur;
			if (nomPropriete.equals("p_tabvilles")) return (WDPropriete) pWD_p_tabVilles;

			return super.getProprieteByName(nomPropriete);
		}

		/**
		 * The property order differs from the member order: index 1 here is the commune service,
		 * while in getMembreByIndex it is the user service.
		 */
		protected WDPropriete getProprieteByIndex(int idx)
		{

			switch(idx)
			{
				case 0: return (WDPropriete) pWD_p_pclDAOParametre;
				case 1: return (WDPropriete) pWD_p_pclWebServiceCommune;
				case 2: return (WDPropriete) pWD_p_pclWebServiceUtilisateur;
				case 3: return (WDPropriete) pWD_p_tabVilles;
			}
			return super.getProprieteByIndex(idx - 4);
		}

		/**
		 * The destructor has no body.
		 */
		protected void destructeur()
		{
		}

		public int getModeContexteHF()
		{
			return 1;
		}

		/**
		 * Registers the class under its runtime name "cP_Inscription".
		 */
		public static void init()
		{
			initDeclarationClasse("cP_Inscription");
			finDeclarationClasse();
		}

		/**
		 * All three values are converted as strings, and the result is kept in the shared members,
		 * so the returned object is the same one that later calls overwrite.
		 */
		public WDObjet fWD_valeurObligatoireRenseigner(WDObjet p_sEmail,WDObjet p_sPrenom,WDObjet p_sNom)
		{
			initExecMethodeClasse("ValeurObligatoireRenseigner");
			try
			{
				WDObjet vWD_sEmail = WDParametre.traiterParametre(p_sEmail,1, false,16);
				WDObjet vWD_sPrenom = WDParametre.traiterParametre(p_sPrenom,2, false,16);
				WDObjet vWD_sNom = WDParametre.traiterParametre(p_sNom,3, false,16);
				if((( vWD_sEmail.opEgal("")) || ( vWD_sPrenom.opEgal("")) || ( vWD_sNom.opEgal(""))))
				{
					mWD_m_bResultat.setValeur(false);
					mWD_m_sMessage.setValeur("Vous devez renseigner le(s) champ(s) suivant(s) :");
					// Missing fields are appended in the order e-mail, last name, first name,
					// whatever the parameter order is, and each is followed by a comma.
					if(( vWD_sEmail.opEgal("")))
					{
						mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" E-mail,"));
					}
					if(( vWD_sNom.opEgal("")))
					{
						mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" Nom,"));
					}
					if(( vWD_sPrenom.opEgal("")))
					{
						mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" Prénom,"));
					}
					mWD_m_sMessage.setValeur(WDAPIChaine.tronque(mWD_m_sMessage,1,false));
				}
				else
				{
					// On success the message is emptied, so text left over from an earlier failed
					// check does not stay behind.
					mWD_m_bResultat.setValeur(true);
					mWD_m_sMessage.setValeur("");
				}
			}
			finally
			{
				finExecMethodeClasse();
			}
			return mWD_m_bResultat;
		}

		/**
		 * An empty name returns WDObjet.NULL and leaves the array unchanged; any other name is
		 * added even if a commune with that name already exists.
		 */
		public WDObjet fWD_villeAjouter(WDObjet p_sNom,WDObjet p_sCodePostal)
		{
			initExecMethodeClasse("VilleAjouter");
			try
			{
				WDObjet vWD_lclVille = WDVarNonAllouee.ref;
				WDObjet vWD_sNom = WDParametre.traiterParametre(p_sNom,1, false,16);
				WDObjet vWD_sCodePostal = WDParametre.traiterParametre(p_sCodePostal,2, false,16);
				vWD_lclVille = new WDInstanceDynamique(GWDCcE_Commune.class);
				if(( vWD_sNom.opEgal("")))
				{
					return WDObjet.NULL;
				}
				else
				{
					vWD_lclVille.setValeur(new GWDCcE_Commune());
					vWD_lclVille.checkType(GWDCcE_Commune.class).pWD_p_sNom.setValeur(vWD_sNom);
					vWD_lclVille.checkType(GWDCcE_Commune.class).pWD_p_sCodePostalPrincipal.setValeur(vWD_sCodePostal);
					// The array is sorted by m_sNom after the append and then searched by name, so
					// the return value reflects the sorted order. For example, adding "Laval" to
					// [Brest, Nantes] gives [Brest, Laval, Nantes], and the search finds Laval in
					// the middle.
					WDAPITableau.tableauAjoute(mWD_m_tabVilles,vWD_lclVille);
					WDAPITableau.tableauTrie(mWD_m_tabVilles,4,new WDChaineU(":m_sNom"));
					return WDAPITableau.tableauCherche(mWD_m_tabVilles,1,new WDObjet[]{new WDChaineU(":m_sNom"),vWD_sNom});
				}
			}
			finally
			{
				finExecMethodeClasse();
			}
		}

		public void fWD_villeCharger(WDObjet p_sCodePostal)
		{
			initExecMethodeClasse("VilleCharger");
			try
			{
				WDObjet vWD_sCodePostal = WDParametre.traiterParametre(p_sCodePostal,1, false,16);
				// An empty code or one shorter than five characters empties a non-empty list
				// and never queries the commune service.
				if(( vWD_sCodePostal.opEgal("")) || (WDAPIChaine.taille(vWD_sCodePostal).opInf(5)))
				{
					// The array is cleared only when it is not already empty.
					if(!mWD_m_tabVilles.getProp(EWDPropriete.PROP_VIDE).getBoolean())
					{
						WDAPITableau.tableauSupprimeTout(mWD_m_tabVilles);
					}
				}
				else
				{
					// The service result replaces the whole array, so communes added earlier with
					// VilleAjouter are lost; the result is then sorted by name, as in
					// VilleAjouter.
					mWD_m_tabVilles.setValeur(mWD_m_pclWebServiceCommune.checkType(GWDCcD_WebServiceCommune.class).fWD_selonCodePostalCharger(vWD_sCodePostal));
					WDAPITableau.tableauTrie(mWD_m_tabVilles,4,new WDChaineU(":m_sNom"));
				}
			}
			finally
			{
				finExecMethodeClasse();
			}
		}

		/**
		 * Clears the array without checking whether it is empty, unlike the short-code branch of
		 * VilleCharger.
		 */
		public void fWD_villeToutSupprimer()
		{
			initExecMethodeClasse("VilleToutSupprimer");
			try
			{
				WDAPITableau.tableauSupprimeTout(mWD_m_tabVilles);
			}
			finally
			{
				finExecMethodeClasse();
			}
		}

}
