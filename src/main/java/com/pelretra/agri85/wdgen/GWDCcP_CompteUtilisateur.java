/*
 * Keeps a sorted list of commune objects filled from a postal-code web service, and checks that an
 * address form's required fields are filled in. The constructor reads the parameter stored under
 * the key "JETON" through the parameter DAO. It stores that value as the session of the user held
 * by the user web service, then loads that user and lists external codes with the same session.
 * After that, fWD_villeCharger replaces the list from a five-character postal code,
 * fWD_villeAjouter appends a manually typed commune, and fWD_villeIndiceSelonNomRecuperer finds a
 * commune by name. The properties expose the four member objects and the postal-code flag to code
 * that goes through the property mechanism.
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcP_CompteUtilisateur extends GWDCcPresentation
{
	private WDObjet mWD_m_pclDAOParametre = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceUtilisateur = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceCodeExterne = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceCommune = WDVarNonAllouee.ref;
	/**
	 * Stays null until the constructor builds the empty commune array, so neither this nor
	 * m_bCodePostalModifie may be used before construction ends.
	 */
	private WDObjet mWD_m_tabVilles = null;
	private WDObjet mWD_m_bCodePostalModifie = null;
	/**
	 * Each property brackets its getter and setter between the init and fin calls inside
	 * try/finally, so the fin call still runs when reading or assigning throws.
	 */
	public final WDObjet pWD_p_pclWebServiceUtilisateur = new WDPropriete("p_pclWebServiceUtilisateur")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_CompteUtilisateur.this.initRecuperationValeurPropriete("p_pclWebServiceUtilisateur");
			try
			{
				return mWD_m_pclWebServiceUtilisateur;
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet valeur)
		{
			GWDCcP_CompteUtilisateur.this.initAffectationValeurPropriete("p_pclWebServiceUtilisateur");
			try
			{
				// The incoming value is converted and checked against GWDCcD_WebServiceUtilisateur
				// before it is stored, so a value of another class cannot replace the service.
				WDObjet valeurTraitee = WDParametre.traiterParametreClasse(valeur, 1, false, GWDCcD_WebServiceUtilisateur.class, 37);
				mWD_m_pclWebServiceUtilisateur.setValeur(valeurTraitee);
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 37;
		}
	};
	public final WDObjet pWD_p_tabVilles = new WDPropriete("p_tabVilles")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_CompteUtilisateur.this.initRecuperationValeurPropriete("p_tabVilles");
			try
			{
				return mWD_m_tabVilles;
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet valeur)
		{
			GWDCcP_CompteUtilisateur.this.initAffectationValeurPropriete("p_tabVilles");
			try
			{
				// Unlike the web service properties, this setter passes the value to the array
				// with no conversion step.
				mWD_m_tabVilles.setValeur(valeur);
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 34;
		}
	};
	public final WDObjet pWD_p_pclWebServiceCommune = new WDPropriete("p_pclWebServiceCommune")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_CompteUtilisateur.this.initRecuperationValeurPropriete("p_pclWebServiceCommune");
			try
			{
				return mWD_m_pclWebServiceCommune;
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet valeur)
		{
			GWDCcP_CompteUtilisateur.this.initAffectationValeurPropriete("p_pclWebServiceCommune");
			try
			{
				WDObjet valeurTraitee = WDParametre.traiterParametreClasse(valeur, 1, false, GWDCcD_WebServiceCommune.class, 37);
				mWD_m_pclWebServiceCommune.setValeur(valeurTraitee);
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 37;
		}
	};
	public final WDObjet pWD_p_bCodePostalModifie = new WDPropriete("p_bCodePostalModifié")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_CompteUtilisateur.this.initRecuperationValeurPropriete("p_bCodePostalModifié");
			try
			{
				return mWD_m_bCodePostalModifie;
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet valeur)
		{
			GWDCcP_CompteUtilisateur.this.initAffectationValeurPropriete("p_bCodePostalModifié");
			try
			{
				// The flag is converted by traiterParametre before it is stored, rather than being
				// assigned raw.
				WDObjet valeurTraitee = WDParametre.traiterParametre(valeur, 1, false, 1);
				mWD_m_bCodePostalModifie.setValeur(valeurTraitee);
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 1;
		}
	};
	public final WDObjet pWD_p_pclWebServiceCodeExterne = new WDPropriete("p_pclWebServiceCodeExterne")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcP_CompteUtilisateur.this.initRecuperationValeurPropriete("p_pclWebServiceCodeExterne");
			try
			{
				return mWD_m_pclWebServiceCodeExterne;
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet valeur)
		{
			GWDCcP_CompteUtilisateur.this.initAffectationValeurPropriete("p_pclWebServiceCodeExterne");
			try
			{
				WDObjet valeurTraitee = WDParametre.traiterParametreClasse(valeur, 1, false, GWDCcD_WebServiceCodeExterne.class, 37);
				mWD_m_pclWebServiceCodeExterne.setValeur(valeurTraitee);
			}
			finally
			{
				GWDCcP_CompteUtilisateur.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 37;
		}
	};

	public GWDCcP_CompteUtilisateur()
	{
		super();
		{
			// One dimension of size 0: the commune list starts empty and grows through
			// tableauAjoute or is replaced whole by the loader.
			int[] dimensions =
			{
				0
			};
			mWD_m_tabVilles = new WDTableauSimple(1, dimensions, 0, new IWDAllocateur()
			{
				@Override
				public Class<GWDCcE_Commune> getClasseWD()
				{
					return GWDCcE_Commune.class;
				}

				@Override
				public WDObjet creerInstance()
				{
					// The allocator builds no element itself, so array cells hold only the commune
					// objects that are put in them.
					return null;
				}

				@Override
				public int getTypeWL()
				{
					return 37;
				}

				@Override
				public boolean isDynamique()
				{
					return true;
				}
			})
			{
				@Override
				public boolean isInstanceLocale()
				{
					return true;
				}
			};
		}
		mWD_m_bCodePostalModifie = new WDBooleen();
		mWD_m_pclDAOParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
		mWD_m_pclWebServiceUtilisateur = new WDInstanceDynamique(GWDCcD_WebServiceUtilisateur.class);
		mWD_m_pclWebServiceCodeExterne = new WDInstanceDynamique(GWDCcD_WebServiceCodeExterne.class);
		mWD_m_pclWebServiceCommune = new WDInstanceDynamique(GWDCcD_WebServiceCommune.class);
		initExecConstructeurClasse();
		try
		{
			// Builds a parameter object keyed "JETON" whose value is then read through the DAO.
			WDObjet vWD_pclParametre = WDVarNonAllouee.ref;
			vWD_pclParametre = new WDInstanceDynamique(GWDCcE_Parametre.class);
			WDChaineU vWD_sCle = new WDChaineU("JETON");
			vWD_pclParametre.setValeur(new GWDCcE_Parametre((vWD_sCle)));
			GWDPAgri85.getInstance();
			mWD_m_pclWebServiceUtilisateur.setValeur(new GWDCcD_WebServiceUtilisateur(GWDPAgri85.vWD_gsCodeAgri));
			GWDPAgri85.getInstance();
			mWD_m_pclWebServiceCodeExterne.setValeur(new GWDCcD_WebServiceCodeExterne(GWDPAgri85.vWD_gsCodeAgri));
			mWD_m_pclWebServiceCommune.setValeur(new GWDCcD_WebServiceCommune());
			mWD_m_pclDAOParametre.setValeur(new GWDCcD_Parametre());
			// The DAO must be allocated on the line above before fWD_lire runs, because the value
			// it returns becomes the session used by both services below.
			vWD_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur
				.setValeur(mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_lire((vWD_pclParametre)));
			// The session has to be copied onto the user before fWD_charger and fWD_lister run,
			// since both are given that user or its session.
			mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession.setValeur(
					vWD_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur);
			mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_charger(
					mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur);
			mWD_m_pclWebServiceCodeExterne.checkType(GWDCcD_WebServiceCodeExterne.class).fWD_lister(
					mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).pWD_p_pclUtilisateur.checkType(GWDCcE_Utilisateur.class).pWD_p_sSession);
		}
		finally
		{
			// Runs even when a DAO or web service call throws during construction.
			finExecConstructeurClasse();
		}
	}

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

	/**
	 * Names are matched exactly in lowercase and without the accent of m_bCodePostalModifié, so
	 * any other spelling falls through to the parent class lookup.
	 */
	@Override
	protected WDObjet getMembreByName(String sNom)
	{
		if (sNom.equals("m_pcldaoparametre"))
		{
			return mWD_m_pclDAOParametre;
		}
		if (sNom.equals("m_pclwebserviceutilisateur"))
		{
			return mWD_m_pclWebServiceUtilisateur;
		}
		if (sNom.equals("m_pclwebservicecodeexterne"))
		{
			return mWD_m_pclWebServiceCodeExterne;
		}
		if (sNom.equals("m_pclwebservicecommune"))
		{
			return mWD_m_pclWebServiceCommune;
		}
		if (sNom.equals("m_tabvilles"))
		{
			return mWD_m_tabVilles;
		}
		if (sNom.equals("m_bcodepostalmodifie"))
		{
			return mWD_m_bCodePostalModifie;
		}
		return super.getMembreByName(sNom);
	}

	/**
	 * Indices 0 to 5 map to this class's six members; for example, index 7 goes to the parent as
	 * index 1.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_m_pclDAOParametre;
			membre.m_strNomMembre = "mWD_m_pclDAOParametre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_pclDAOParametre";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 1:
			membre.m_refMembre = mWD_m_pclWebServiceUtilisateur;
			membre.m_strNomMembre = "mWD_m_pclWebServiceUtilisateur";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_pclWebServiceUtilisateur";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 2:
			membre.m_refMembre = mWD_m_pclWebServiceCodeExterne;
			membre.m_strNomMembre = "mWD_m_pclWebServiceCodeExterne";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_pclWebServiceCodeExterne";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 3:
			membre.m_refMembre = mWD_m_pclWebServiceCommune;
			membre.m_strNomMembre = "mWD_m_pclWebServiceCommune";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_pclWebServiceCommune";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 4:
			membre.m_refMembre = mWD_m_tabVilles;
			membre.m_strNomMembre = "mWD_m_tabVilles";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_tabVilles";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		case 5:
			membre.m_refMembre = mWD_m_bCodePostalModifie;
			membre.m_strNomMembre = "mWD_m_bCodePostalModifie";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_bCodePostalModifié";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		default:
			return super.getMembreByIndex(nIndice - 6, membre);
		}
	}

	/**
	 * Same lowercase, accent-free matching as getMembreByName, covering the five properties.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNom)
	{
		if (sNom.equals("p_pclwebserviceutilisateur"))
		{
			return (WDPropriete)pWD_p_pclWebServiceUtilisateur;
		}
		if (sNom.equals("p_tabvilles"))
		{
			return (WDPropriete)pWD_p_tabVilles;
		}
		if (sNom.equals("p_pclwebservicecommune"))
		{
			return (WDPropriete)pWD_p_pclWebServiceCommune;
		}
		if (sNom.equals("p_bcodepostalmodifie"))
		{
			return (WDPropriete)pWD_p_bCodePostalModifie;
		}
		if (sNom.equals("p_pclwebservicecodeexterne"))
		{
			return (WDPropriete)pWD_p_pclWebServiceCodeExterne;
		}
		return super.getProprieteByName(sNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		switch (nIndice)
		{
		case 0:
			return (WDPropriete)pWD_p_pclWebServiceUtilisateur;
		case 1:
			return (WDPropriete)pWD_p_tabVilles;
		case 2:
			return (WDPropriete)pWD_p_pclWebServiceCommune;
		case 3:
			return (WDPropriete)pWD_p_bCodePostalModifie;
		case 4:
			return (WDPropriete)pWD_p_pclWebServiceCodeExterne;
		default:
			// The five properties take indices 0 to 4, so index 5 is passed to the parent as 0.
			return super.getProprieteByIndex(nIndice - 5);
		}
	}

	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Registers the class under the name cP_CompteUtilisateur between the declaration start and
	 * end calls.
	 */
	public static void init()
	{
		initDeclarationClasse("cP_CompteUtilisateur");
		finDeclarationClasse();
	}

	/**
	 * Takes a postal code and either empties the commune list or replaces it with the web
	 * service's result for that code.
	 */
	public void fWD_villeCharger(WDObjet pCP)
	{
		initExecMethodeClasse("VilleCharger");
		try
		{
			WDObjet sCP = WDParametre.traiterParametre(pCP, 1, false, 16);
			// An incomplete postal code only clears an already filled list; a complete one loads the cities
			if (sCP.opEgal("") || WDAPIChaine.taille(sCP).opInf(5))
			{
				// The clear call is skipped when the list is already empty; for example, "8500" (4
				// characters) empties a loaded list and returns without calling the web service.
				if (!mWD_m_tabVilles.getProp(EWDPropriete.PROP_VIDE).getBoolean())
				{
					WDAPITableau.tableauSupprimeTout(mWD_m_tabVilles);
				}
				return;
			}
			// With "85000" the whole list is replaced by what fWD_selonCodePostalCharger returns,
			// discarding any commune added by hand.
			mWD_m_tabVilles.setValeur(mWD_m_pclWebServiceCommune.checkType(GWDCcD_WebServiceCommune.class).fWD_selonCodePostalCharger((sCP)));
			// Sorted on the m_sNom member so that name searches and display follow alphabetical
			// order.
			WDAPITableau.tableauTrie(mWD_m_tabVilles, 4, new WDChaineU(":m_sNom"));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Appends a commune built from a name and a postal code, and returns the position that a name
	 * search then finds.
	 */
	public WDObjet fWD_villeAjouter(WDObjet pNom, WDObjet pCodePostal)
	{
		initExecMethodeClasse("VilleAjouter");
		try
		{
			WDObjet vWD_sNom = WDVarNonAllouee.ref;
			WDObjet vWD_sCodePostal = WDVarNonAllouee.ref;
			WDObjet vWD_pclVille = WDVarNonAllouee.ref;
			vWD_sNom = WDParametre.traiterParametre(pNom, 1, false, 16);
			vWD_sCodePostal = WDParametre.traiterParametre(pCodePostal, 2, false, 16);
			vWD_pclVille = new WDInstanceDynamique(GWDCcE_Commune.class);
			// An empty name adds nothing and returns NULL instead of a position.
			if (vWD_sNom.opEgal(""))
			{
				return WDObjet.NULL;
			}
			vWD_pclVille.setValeur(new GWDCcE_Commune());
			vWD_pclVille.checkType(GWDCcE_Commune.class).pWD_p_sNom.setValeur((vWD_sNom));
			vWD_pclVille.checkType(GWDCcE_Commune.class).pWD_p_sCodePostalPrincipal.setValeur((vWD_sCodePostal));
			// The postal code is stored as given, even when empty.
			WDAPITableau.tableauAjoute(mWD_m_tabVilles, (vWD_pclVille));
			WDAPITableau.tableauTrie(mWD_m_tabVilles, 4, new WDChaineU(":m_sNom"));
			// The append position is no longer valid after the sort, so the position is looked up
			// again by name; for example, adding "Aubigny" to ["Luçon", "Mervent"] leaves it
			// first.
			return (WDAPITableau.tableauCherche(mWD_m_tabVilles, 1,
					new WDObjet[]
					{
						new WDChaineU(":m_sNom"), (vWD_sNom)
					}));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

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

	/**
	 * Sets the result flag and the message members and returns the flag, so callers can read the
	 * message after a false result.
	 */
	public WDObjet fWD_valeurObligatoireRenseigner(WDObjet pCP, WDObjet pVille, WDObjet pAdresse, WDObjet pPrenom,
			WDObjet pNom)
	{
		initExecMethodeClasse("ValeurObligatoireRenseigner");
		try
		{
			WDObjet sCP = WDParametre.traiterParametre(pCP, 1, false, 16);
			WDObjet sVille = WDParametre.traiterParametre(pVille, 2, false, 16);
			WDObjet sAdresse = WDParametre.traiterParametre(pAdresse, 3, false, 16);
			WDObjet sPrenom = WDParametre.traiterParametre(pPrenom, 4, false, 16);
			WDObjet sNom = WDParametre.traiterParametre(pNom, 5, false, 16);
			// Any one empty field out of the five makes the result false.
			if (sCP.opEgal("") || sVille.opEgal("") || sAdresse.opEgal("") || sPrenom.opEgal("") || sNom.opEgal(""))
			{
				mWD_m_bResultat.setValeur(false);
				mWD_m_sMessage.setValeur("Vous devez renseigner le(s) champ(s) suivant(s) :");
				// Missing fields are always listed in the order Nom, Prénom, Adresse, CP, Ville,
				// whatever the parameter order is.
				if (sNom.opEgal(""))
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" Nom,"));
				}
				if (sPrenom.opEgal(""))
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" Prénom,"));
				}
				if (sAdresse.opEgal(""))
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" Adresse,"));
				}
				if (sCP.opEgal(""))
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" CP,"));
				}
				if (sVille.opEgal(""))
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus(" Ville,"));
				}
				// Removes one character from the end, which drops the trailing comma; empty Nom
				// and CP give "Vous devez renseigner le(s) champ(s) suivant(s) : Nom, CP".
				mWD_m_sMessage.setValeur(WDAPIChaine.tronque(mWD_m_sMessage, 1, false));
			}
			else
			{
				// The message is reset on success, so an error message from an earlier call does
				// not remain.
				mWD_m_bResultat.setValeur(true);
				mWD_m_sMessage.setValeur("");
			}
			return (mWD_m_bResultat);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the position of the commune whose m_sNom matches the given name, or 0 for an empty
	 * name.
	 */
	public WDObjet fWD_villeIndiceSelonNomRecuperer(WDObjet pNomCommune)
	{
		initExecMethodeClasse("VilleIndiceSelonNomRécupérer");
		try
		{
			WDObjet sNomCommune = WDParametre.traiterParametre(pNomCommune, 1, false, 16);
			// Returns 0 without searching, so an empty name never matches an entry.
			if (sNomCommune.opEgal(""))
			{
				return (new WDEntier4(0));
			}
			// Searches through the p_tabVilles property rather than the field, so the property
			// getter's init and fin calls run around the read.
			return (WDAPITableau.tableauCherche(pWD_p_tabVilles, 2,
					new WDObjet[]
					{
						new WDChaineU(":m_sNom"), (sNomCommune)
					}));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
