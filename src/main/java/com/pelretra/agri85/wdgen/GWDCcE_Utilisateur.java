/*
 * Holds one user record of seventeen members (an integer id, a boolean connection flag and fifteen
 * strings), each kept in a framework value object and exposed through a named property. Each
 * property's getter returns that member object, and its setter converts the argument with
 * WDParametre.traiterParametre and then calls setValeur on the member. The constructor fills the
 * device-identifier member from WDAPISys.sysIdentifiant(). The framework can reach members and
 * properties by a lowercase, accent-free name or by a position from 0 to 16; any other name or
 * position goes to the superclass, with positions shifted down by 17.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * No code in this class reassigns a member field after its initializer. Setters call setValeur on
 * the existing object, so getters, getMembreByName and getMembreByIndex all refer to the same
 * seventeen objects for the life of an instance.
 */
class GWDCcE_Utilisateur extends WDClasse
{
	/**
	 * The declaration order of these members is the order used by getMembreByIndex and
	 * getProprieteByIndex, from position 0 for this id to position 16 for the device identifier.
	 * Adding a member means renumbering both switches and raising the 17 offset in their default
	 * branches.
	 */
	private WDObjet mWD_m_nId = new WDEntier4();
	private WDObjet mWD_m_sMail = new WDChaineU();
	private WDObjet mWD_m_sMotDePasse = new WDChaineU();
	private WDObjet mWD_m_sCivilite = new WDChaineU();
	private WDObjet mWD_m_sNom = new WDChaineU();
	private WDObjet mWD_m_sPrenom = new WDChaineU();
	private WDObjet mWD_m_sAdresse = new WDChaineU();
	private WDObjet mWD_m_sCp = new WDChaineU();
	private WDObjet mWD_m_sVille = new WDChaineU();
	private WDObjet mWD_m_sTelephone = new WDChaineU();
	private WDObjet mWD_m_sFax = new WDChaineU();
	private WDObjet mWD_m_sPort = new WDChaineU();
	private WDObjet mWD_m_sSociete = new WDChaineU();
	private WDObjet mWD_m_sActivite = new WDChaineU();
	private WDObjet mWD_m_sSession = new WDChaineU();
	/**
	 * This is the only boolean member. Like m_nId and m_sIdUniqueAppareil, getMembreByIndex marks
	 * it not serialisable, so it gets no serialization key.
	 */
	private WDObjet mWD_m_bConnecte = new WDBooleen();
	/**
	 * The constructor writes this member from WDAPISys.sysIdentifiant(). It is the only member
	 * whose property defines no affectation.
	 */
	private WDObjet mWD_m_sIdUniqueAppareil = new WDChaineU();
	/**
	 * Java runs all field initializers, including the seventeen property objects, before this
	 * body. Every member therefore exists when the device identifier is written.
	 */
	public GWDCcE_Utilisateur()
	{
		// This call is paired with finExecConstructeurClasse in the finally block, so the closing
		// call runs even if sysIdentifiant or setValeur throws.
		initExecConstructeurClasse();
		try
		{
			// cE_Utilisateur.Initialisation
			mWD_m_sIdUniqueAppareil.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIdentifiant());
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	 * getProjet and getEnsemble both return the same GWDPAgri85.getInstance() object, so one
	 * object fills both roles for this class.
	 */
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
	/**
	 * Registers the declaration under "cE_Utilisateur", which differs from the Java class name. No
	 * member is declared between the begin and end calls.
	 */
	public static void init()
	{
		initDeclarationClasse("cE_Utilisateur");
		finDeclarationClasse();
	}
	/**
	 * Every property object below has the same shape. getTypeRetour returns a fixed code (8 here,
	 * 16 for the string properties, 1 for p_bConnecte), and affectation passes that same code as
	 * the last argument to traiterParametre.
	 */
	public final WDObjet pWD_p_nId=new WDPropriete("p_nId")
	{
		@Override
		public int getTypeRetour()
		{
			return 8;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_nId");
			try
			{
				// Returns the member object itself rather than a new object.
				// finRecuperationValeurPropriete in the finally block runs after this return value
				// is computed.
				return mWD_m_nId;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_nId_Param)
		{
			initAffectationValeurPropriete("p_nId");
			try
			{
				// The converted result replaces the parameter variable, and only that result
				// reaches setValeur. The 8 passed last matches what getTypeRetour reports for this
				// property.
				pWD_p_nId_Param=WDParametre.traiterParametre(pWD_p_nId_Param,1,false,8);
				mWD_m_nId.setValeur(pWD_p_nId_Param);
			}
			finally
			{
				// The finally block closes the affectation bracket even if traiterParametre or
				// setValeur throws, so begin and end calls stay paired.
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * getMembreByIndex serialises the backing member under the key "mail", which is shorter than
	 * both the Java name and the framework name.
	 */
	public final WDObjet pWD_p_sMail=new WDPropriete("p_sMail")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sMail");
			try
			{
				return mWD_m_sMail;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sMail_Param)
		{
			initAffectationValeurPropriete("p_sMail");
			try
			{
				pWD_p_sMail_Param=WDParametre.traiterParametre(pWD_p_sMail_Param,1,false,16);
				mWD_m_sMail.setValeur(pWD_p_sMail_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * The backing member is serialisable under the key "pass". This property follows the same
	 * get-and-convert pattern as the other string properties.
	 */
	public final WDObjet pWD_p_sMotDePasse=new WDPropriete("p_sMotDePasse")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sMotDePasse");
			try
			{
				return mWD_m_sMotDePasse;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sMotDePasse_Param)
		{
			initAffectationValeurPropriete("p_sMotDePasse");
			try
			{
				pWD_p_sMotDePasse_Param=WDParametre.traiterParametre(pWD_p_sMotDePasse_Param,1,false,16);
				mWD_m_sMotDePasse.setValeur(pWD_p_sMotDePasse_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * The framework name here is accented ("p_sCivilité"), but getProprieteByName matches the key
	 * "p_scivilite". A lookup with the accented or mixed-case spelling finds nothing in this class
	 * and falls through to the superclass.
	 */
	public final WDObjet pWD_p_sCivilite=new WDPropriete("p_sCivilité")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sCivilité");
			try
			{
				return mWD_m_sCivilite;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sCivilite_Param)
		{
			initAffectationValeurPropriete("p_sCivilité");
			try
			{
				pWD_p_sCivilite_Param=WDParametre.traiterParametre(pWD_p_sCivilite_Param,1,false,16);
				mWD_m_sCivilite.setValeur(pWD_p_sCivilite_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * This name has no accent, so the constructor name "p_sNom" and the lookup key "p_snom" differ
	 * only in letter case.
	 */
	public final WDObjet pWD_p_sNom=new WDPropriete("p_sNom")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sNom");
			try
			{
				return mWD_m_sNom;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sNom_Param)
		{
			initAffectationValeurPropriete("p_sNom");
			try
			{
				pWD_p_sNom_Param=WDParametre.traiterParametre(pWD_p_sNom_Param,1,false,16);
				mWD_m_sNom.setValeur(pWD_p_sNom_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * The accented constructor name "p_sPrénom" is used in both init calls. Only the unaccented
	 * lowercase key "p_sprenom" reaches this property through getProprieteByName.
	 */
	public final WDObjet pWD_p_sPrenom=new WDPropriete("p_sPrénom")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sPrénom");
			try
			{
				return mWD_m_sPrenom;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sPrenom_Param)
		{
			initAffectationValeurPropriete("p_sPrénom");
			try
			{
				pWD_p_sPrenom_Param=WDParametre.traiterParametre(pWD_p_sPrenom_Param,1,false,16);
				mWD_m_sPrenom.setValeur(pWD_p_sPrenom_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	public final WDObjet pWD_p_sAdresse=new WDPropriete("p_sAdresse")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sAdresse");
			try
			{
				return mWD_m_sAdresse;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sAdresse_Param)
		{
			initAffectationValeurPropriete("p_sAdresse");
			try
			{
				pWD_p_sAdresse_Param=WDParametre.traiterParametre(pWD_p_sAdresse_Param,1,false,16);
				mWD_m_sAdresse.setValeur(pWD_p_sAdresse_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	public final WDObjet pWD_p_sCp=new WDPropriete("p_sCp")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sCp");
			try
			{
				return mWD_m_sCp;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sCp_Param)
		{
			initAffectationValeurPropriete("p_sCp");
			try
			{
				pWD_p_sCp_Param=WDParametre.traiterParametre(pWD_p_sCp_Param,1,false,16);
				mWD_m_sCp.setValeur(pWD_p_sCp_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	public final WDObjet pWD_p_sVille=new WDPropriete("p_sVille")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sVille");
			try
			{
				return mWD_m_sVille;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sVille_Param)
		{
			initAffectationValeurPropriete("p_sVille");
			try
			{
				pWD_p_sVille_Param=WDParametre.traiterParametre(pWD_p_sVille_Param,1,false,16);
				mWD_m_sVille.setValeur(pWD_p_sVille_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * Here too the accented framework name "p_sTéléphone" differs from the Java field and the
	 * lookup key. The backing member serialises under "tel".
	 */
	public final WDObjet pWD_p_sTelephone=new WDPropriete("p_sTéléphone")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sTéléphone");
			try
			{
				return mWD_m_sTelephone;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sTelephone_Param)
		{
			initAffectationValeurPropriete("p_sTéléphone");
			try
			{
				pWD_p_sTelephone_Param=WDParametre.traiterParametre(pWD_p_sTelephone_Param,1,false,16);
				mWD_m_sTelephone.setValeur(pWD_p_sTelephone_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	public final WDObjet pWD_p_sFax=new WDPropriete("p_sFax")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sFax");
			try
			{
				return mWD_m_sFax;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sFax_Param)
		{
			initAffectationValeurPropriete("p_sFax");
			try
			{
				pWD_p_sFax_Param=WDParametre.traiterParametre(pWD_p_sFax_Param,1,false,16);
				mWD_m_sFax.setValeur(pWD_p_sFax_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	public final WDObjet pWD_p_sPort=new WDPropriete("p_sPort")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sPort");
			try
			{
				return mWD_m_sPort;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sPort_Param)
		{
			initAffectationValeurPropriete("p_sPort");
			try
			{
				pWD_p_sPort_Param=WDParametre.traiterParametre(pWD_p_sPort_Param,1,false,16);
				mWD_m_sPort.setValeur(pWD_p_sPort_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * This property sits at position 12 in getProprieteByIndex. Its accented name "p_sSociété" is
	 * found only through the key "p_ssociete".
	 */
	public final WDObjet pWD_p_sSociete=new WDPropriete("p_sSociété")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sSociété");
			try
			{
				return mWD_m_sSociete;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sSociete_Param)
		{
			initAffectationValeurPropriete("p_sSociété");
			try
			{
				pWD_p_sSociete_Param=WDParametre.traiterParametre(pWD_p_sSociete_Param,1,false,16);
				mWD_m_sSociete.setValeur(pWD_p_sSociete_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	public final WDObjet pWD_p_sActivite=new WDPropriete("p_sActivité")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sActivité");
			try
			{
				return mWD_m_sActivite;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sActivite_Param)
		{
			initAffectationValeurPropriete("p_sActivité");
			try
			{
				pWD_p_sActivite_Param=WDParametre.traiterParametre(pWD_p_sActivite_Param,1,false,16);
				mWD_m_sActivite.setValeur(pWD_p_sActivite_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * getMembreByIndex marks the session member serialisable under "session" but marks m_bConnecte
	 * not serialisable. The two related values are therefore handled differently there.
	 */
	public final WDObjet pWD_p_sSession=new WDPropriete("p_sSession")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sSession");
			try
			{
				return mWD_m_sSession;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_sSession_Param)
		{
			initAffectationValeurPropriete("p_sSession");
			try
			{
				pWD_p_sSession_Param=WDParametre.traiterParametre(pWD_p_sSession_Param,1,false,16);
				mWD_m_sSession.setValeur(pWD_p_sSession_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * This is the only property with type code 1. Its setter also passes 1 to traiterParametre, so
	 * the two codes stay matched as in every other property.
	 */
	public final WDObjet pWD_p_bConnecte=new WDPropriete("p_bConnecté")
	{
		@Override
		public int getTypeRetour()
		{
			return 1;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_bConnecté");
			try
			{
				return mWD_m_bConnecte;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet pWD_p_bConnecte_Param)
		{
			initAffectationValeurPropriete("p_bConnecté");
			try
			{
				pWD_p_bConnecte_Param=WDParametre.traiterParametre(pWD_p_bConnecte_Param,1,false,1);
				mWD_m_bConnecte.setValeur(pWD_p_bConnecte_Param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}
	};
	/**
	 * Only getTypeRetour and recuperation are written here, with no affectation override. Within
	 * this class, the constructor is the only code that writes the member.
	 */
	public final WDObjet pWD_p_sIdUniqueAppareil=new WDPropriete("p_sIdUniqueAppareil")
	{
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sIdUniqueAppareil");
			try
			{
				return mWD_m_sIdUniqueAppareil;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}
	};
	/**
	 * Compares with String.equals against lowercase, accent-free keys, and the checks are
	 * case-sensitive. "m_scivilite" finds mWD_m_sCivilite, while "m_sCivilité" or "M_SCIVILITE"
	 * matches nothing here and goes to super.getMembreByName. A null name throws
	 * NullPointerException at the first equals call.
	 */
	@Override
	protected WDObjet getMembreByName(String pWD_Nom)
	{
		if(pWD_Nom.equals("m_nid"))
		{
			return mWD_m_nId;
		}
		if(pWD_Nom.equals("m_smail"))
		{
			return mWD_m_sMail;
		}
		if(pWD_Nom.equals("m_smotdepasse"))
		{
			return mWD_m_sMotDePasse;
		}
		if(pWD_Nom.equals("m_scivilite"))
		{
			return mWD_m_sCivilite;
		}
		if(pWD_Nom.equals("m_snom"))
		{
			return mWD_m_sNom;
		}
		if(pWD_Nom.equals("m_sprenom"))
		{
			return mWD_m_sPrenom;
		}
		if(pWD_Nom.equals("m_sadresse"))
		{
			return mWD_m_sAdresse;
		}
		if(pWD_Nom.equals("m_scp"))
		{
			return mWD_m_sCp;
		}
		if(pWD_Nom.equals("m_sville"))
		{
			return mWD_m_sVille;
		}
		if(pWD_Nom.equals("m_stelephone"))
		{
			return mWD_m_sTelephone;
		}
		if(pWD_Nom.equals("m_sfax"))
		{
			return mWD_m_sFax;
		}
		if(pWD_Nom.equals("m_sport"))
		{
			return mWD_m_sPort;
		}
		if(pWD_Nom.equals("m_ssociete"))
		{
			return mWD_m_sSociete;
		}
		if(pWD_Nom.equals("m_sactivite"))
		{
			return mWD_m_sActivite;
		}
		if(pWD_Nom.equals("m_ssession"))
		{
			return mWD_m_sSession;
		}
		if(pWD_Nom.equals("m_bconnecte"))
		{
			return mWD_m_bConnecte;
		}
		if(pWD_Nom.equals("m_siduniqueappareil"))
		{
			return mWD_m_sIdUniqueAppareil;
		}
		// Any name not among the seventeen keys is passed unchanged to the superclass, which
		// decides the result.
		return super.getMembreByName(pWD_Nom);
	}
	/**
	 * Uses the same scheme as getMembreByName, but for the p_ names, with lowercase accent-free
	 * keys. Each match is cast from the declared WDObjet type back to WDPropriete. The cast holds
	 * because every property field is initialised with an anonymous WDPropriete subclass.
	 */
	@Override
	protected WDPropriete getProprieteByName(String pWD_Nom)
	{
		if(pWD_Nom.equals("p_nid"))
		{
			return (WDPropriete) pWD_p_nId;
		}
		if(pWD_Nom.equals("p_smail"))
		{
			return (WDPropriete) pWD_p_sMail;
		}
		if(pWD_Nom.equals("p_smotdepasse"))
		{
			return (WDPropriete) pWD_p_sMotDePasse;
		}
		if(pWD_Nom.equals("p_scivilite"))
		{
			return (WDPropriete) pWD_p_sCivilite;
		}
		if(pWD_Nom.equals("p_snom"))
		{
			return (WDPropriete) pWD_p_sNom;
		}
		if(pWD_Nom.equals("p_sprenom"))
		{
			return (WDPropriete) pWD_p_sPrenom;
		}
		if(pWD_Nom.equals("p_sadresse"))
		{
			return (WDPropriete) pWD_p_sAdresse;
		}
		if(pWD_Nom.equals("p_scp"))
		{
			return (WDPropriete) pWD_p_sCp;
		}
		if(pWD_Nom.equals("p_sville"))
		{
			return (WDPropriete) pWD_p_sVille;
		}
		if(pWD_Nom.equals("p_stelephone"))
		{
			return (WDPropriete) pWD_p_sTelephone;
		}
		if(pWD_Nom.equals("p_sfax"))
		{
			return (WDPropriete) pWD_p_sFax;
		}
		if(pWD_Nom.equals("p_sport"))
		{
			return (WDPropriete) pWD_p_sPort;
		}
		if(pWD_Nom.equals("p_ssociete"))
		{
			return (WDPropriete) pWD_p_sSociete;
		}
		if(pWD_Nom.equals("p_sactivite"))
		{
			return (WDPropriete) pWD_p_sActivite;
		}
		if(pWD_Nom.equals("p_ssession"))
		{
			return (WDPropriete) pWD_p_sSession;
		}
		if(pWD_Nom.equals("p_bconnecte"))
		{
			return (WDPropriete) pWD_p_bConnecte;
		}
		if(pWD_Nom.equals("p_siduniqueappareil"))
		{
			return (WDPropriete) pWD_p_sIdUniqueAppareil;
		}
		return super.getProprieteByName(pWD_Nom);
	}
	/**
	 * Positions 0 to 16 follow member declaration order. Any other position is shifted down by 17
	 * for the superclass: position 17 asks super for its 0, and position 20 asks for its 3. A
	 * negative position also takes the default branch, so -1 reaches super as -18.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int pWD_Index)
	{
		switch(pWD_Index)
		{
			case 0:
				return (WDPropriete) pWD_p_nId;
			case 1:
				return (WDPropriete) pWD_p_sMail;
			case 2:
				return (WDPropriete) pWD_p_sMotDePasse;
			case 3:
				return (WDPropriete) pWD_p_sCivilite;
			case 4:
				return (WDPropriete) pWD_p_sNom;
			case 5:
				return (WDPropriete) pWD_p_sPrenom;
			case 6:
				return (WDPropriete) pWD_p_sAdresse;
			case 7:
				return (WDPropriete) pWD_p_sCp;
			case 8:
				return (WDPropriete) pWD_p_sVille;
			case 9:
				return (WDPropriete) pWD_p_sTelephone;
			case 10:
				return (WDPropriete) pWD_p_sFax;
			case 11:
				return (WDPropriete) pWD_p_sPort;
			case 12:
				return (WDPropriete) pWD_p_sSociete;
			case 13:
				return (WDPropriete) pWD_p_sActivite;
			case 14:
				return (WDPropriete) pWD_p_sSession;
			case 15:
				return (WDPropriete) pWD_p_bConnecte;
			case 16:
				return (WDPropriete) pWD_p_sIdUniqueAppareil;
			default:
				return super.getProprieteByIndex(pWD_Index-17);
		}
	}
	/**
	 * Fills the caller's Membre object in place and returns true for positions 0 to 16. Other
	 * positions go to super with the same 17 offset, and its boolean result is returned directly.
	 */
	@Override
	protected boolean getMembreByIndex(int pWD_Index, Membre pWD_Membre)
	{
		switch(pWD_Index)
		{
			// Each local case sets all seven Membre fields. No value from an earlier call that
			// reused the same Membre object survives: m_strMapping is always null, and m_bStatique
			// is always false.
			case 0:
				pWD_Membre.m_refMembre=mWD_m_nId;
				// m_strNomMembre holds the Java field name, while m_strNomMembreWL below holds the
				// name without the mWD_ prefix. In the accented cases such as "m_sCivilité",
				// m_strNomMembreWL keeps the accents.
				pWD_Membre.m_strNomMembre="mWD_m_nId";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_nId";
				// The id is not serialisable, so its serialization name is null. Positions 1 to 14
				// are the fourteen serialisable string members.
				pWD_Membre.m_bSerialisable=false;
				pWD_Membre.m_strNomSerialisation=null;
				pWD_Membre.m_strMapping=null;
				return true;
			case 1:
				pWD_Membre.m_refMembre=mWD_m_sMail;
				pWD_Membre.m_strNomMembre="mWD_m_sMail";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sMail";
				pWD_Membre.m_bSerialisable=true;
				// Serialization keys differ from both member names, for example "mail" for m_sMail
				// and "tel" for m_sTéléphone. Renaming a member does not by itself change its key
				// here.
				pWD_Membre.m_strNomSerialisation="mail";
				pWD_Membre.m_strMapping=null;
				return true;
			case 2:
				pWD_Membre.m_refMembre=mWD_m_sMotDePasse;
				pWD_Membre.m_strNomMembre="mWD_m_sMotDePasse";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sMotDePasse";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="pass";
				pWD_Membre.m_strMapping=null;
				return true;
			case 3:
				pWD_Membre.m_refMembre=mWD_m_sCivilite;
				pWD_Membre.m_strNomMembre="mWD_m_sCivilite";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sCivilité";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="civilite";
				pWD_Membre.m_strMapping=null;
				return true;
			case 4:
				pWD_Membre.m_refMembre=mWD_m_sNom;
				pWD_Membre.m_strNomMembre="mWD_m_sNom";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sNom";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="nom";
				pWD_Membre.m_strMapping=null;
				return true;
			case 5:
				pWD_Membre.m_refMembre=mWD_m_sPrenom;
				pWD_Membre.m_strNomMembre="mWD_m_sPrenom";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sPrénom";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="prenom";
				pWD_Membre.m_strMapping=null;
				return true;
			case 6:
				pWD_Membre.m_refMembre=mWD_m_sAdresse;
				pWD_Membre.m_strNomMembre="mWD_m_sAdresse";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sAdresse";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="adresse";
				pWD_Membre.m_strMapping=null;
				return true;
			case 7:
				pWD_Membre.m_refMembre=mWD_m_sCp;
				pWD_Membre.m_strNomMembre="mWD_m_sCp";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sCp";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="cp";
				pWD_Membre.m_strMapping=null;
				return true;
			case 8:
				pWD_Membre.m_refMembre=mWD_m_sVille;
				pWD_Membre.m_strNomMembre="mWD_m_sVille";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sVille";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="ville";
				pWD_Membre.m_strMapping=null;
				return true;
			case 9:
				pWD_Membre.m_refMembre=mWD_m_sTelephone;
				pWD_Membre.m_strNomMembre="mWD_m_sTelephone";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sTéléphone";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="tel";
				pWD_Membre.m_strMapping=null;
				return true;
			case 10:
				pWD_Membre.m_refMembre=mWD_m_sFax;
				pWD_Membre.m_strNomMembre="mWD_m_sFax";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sFax";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="fax";
				pWD_Membre.m_strMapping=null;
				return true;
			case 11:
				pWD_Membre.m_refMembre=mWD_m_sPort;
				pWD_Membre.m_strNomMembre="mWD_m_sPort";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sPort";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="port";
				pWD_Membre.m_strMapping=null;
				return true;
			case 12:
				pWD_Membre.m_refMembre=mWD_m_sSociete;
				pWD_Membre.m_strNomMembre="mWD_m_sSociete";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sSociété";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="societe";
				pWD_Membre.m_strMapping=null;
				return true;
			case 13:
				pWD_Membre.m_refMembre=mWD_m_sActivite;
				pWD_Membre.m_strNomMembre="mWD_m_sActivite";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sActivité";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="activite";
				pWD_Membre.m_strMapping=null;
				return true;
			case 14:
				pWD_Membre.m_refMembre=mWD_m_sSession;
				pWD_Membre.m_strNomMembre="mWD_m_sSession";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sSession";
				pWD_Membre.m_bSerialisable=true;
				pWD_Membre.m_strNomSerialisation="session";
				pWD_Membre.m_strMapping=null;
				return true;
			case 15:
				pWD_Membre.m_refMembre=mWD_m_bConnecte;
				pWD_Membre.m_strNomMembre="mWD_m_bConnecte";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_bConnecté";
				// The connection flag is excluded from serialization here, as the id at position 0
				// and the device identifier at position 16 are.
				pWD_Membre.m_bSerialisable=false;
				pWD_Membre.m_strNomSerialisation=null;
				pWD_Membre.m_strMapping=null;
				return true;
			case 16:
				pWD_Membre.m_refMembre=mWD_m_sIdUniqueAppareil;
				pWD_Membre.m_strNomMembre="mWD_m_sIdUniqueAppareil";
				pWD_Membre.m_bStatique=false;
				pWD_Membre.m_strNomMembreWL="m_sIdUniqueAppareil";
				pWD_Membre.m_bSerialisable=false;
				pWD_Membre.m_strNomSerialisation=null;
				pWD_Membre.m_strMapping=null;
				return true;
			default:
				// For shifted positions, pWD_Membre is left for the superclass to fill. Whatever
				// it returns is passed straight back.
				return super.getMembreByIndex(pWD_Index-17, pWD_Membre);
		}
	}
	@Override
	public int getModeContexteHF()
	{
		// Returns a constant that does not depend on any member, so every instance reports the
		// same value.
		return 1;
	}
	/**
	 * This is an empty override: it releases or resets no member of the record.
	 */
	@Override
	protected void destructeur()
	{
	}
}
