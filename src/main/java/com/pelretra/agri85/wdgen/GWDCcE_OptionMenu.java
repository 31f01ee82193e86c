/*
 * Describes a menu option entry with seven members: identifier, title, URL, child option array,
 * image, parent identifier and type. Each member is exposed through a named property whose getter
 * hands back the member object and whose setter converts the incoming value before storing it. The
 * class registers itself by name through init and ties itself to the object returned by
 * GWDPAgri85.getInstance(). Construction passes through a chain of overloads that fill in defaults
 * and end in one four-argument constructor. The runtime reaches members and properties either by
 * lowercase name or by index, and indices past this class's seven entries are passed on to
 * GWDCcEntite.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcE_OptionMenu extends GWDCcEntite
{
	/**
	 * Registers the class under the name cE_OptionMenu, with nothing declared between the opening
	 * call and the closing call.
	 */
	public static void init()
	{
		// Déclaration de la classe
		initDeclarationClasse( "cE_OptionMenu" );
		
		
		finDeclarationClasse();
	}
	
	/**
	 * Returns the fixed context mode 1 instead of deferring to the parent class.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Project and element set both resolve to the same GWDPAgri85.getInstance() object, so the
	 * class is bound to that one instance for both roles.
	 */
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
	 * Members start as fresh runtime values. The constructors later write type, title, URL and
	 * parent identifier, while identifier, image and the child array keep these initial values
	 * until a setter writes them.
	 */
	private WDObjet mWD_m_nIdentifiant = new WDEntier4();
	
	private WDObjet mWD_m_sTitre = new WDChaineU();
	
	private WDObjet mWD_m_sUrl = new WDChaineU();
	
	/**
	 * Child options: the allocator reports GWDCcE_OptionMenu as its element class, so entries of
	 * this array are option entries of the same type and options can nest into a tree through it.
	 * The anonymous subclass marks the array as a local instance, and the allocator's
	 * creerInstance returns null.
	 */
	private WDObjet mWD_m_tabSousOptionMenu = new WDTableauSimple( 1, new int[] {0}, 0, new IWDAllocateur() {
		public Class<GWDCcE_OptionMenu> getClasseWD() { return GWDCcE_OptionMenu.class; }
		@Override
		public WDObjet creerInstance() { return null; }
		@Override
		public int getTypeWL() { return 37; }
		@Override
		public boolean isDynamique() { return true; }
	} ) {
		@Override
		public boolean isInstanceLocale() { return true; }
	};
	
	private WDObjet mWD_m_sImage = new WDChaineU();
	
	private WDObjet mWD_m_nIdentifiantParent = new WDEntier4();
	
	private WDObjet mWD_m_nType = new WDEntier4();
	
	/**
	 * The getter returns the member object itself rather than a new value, and both accessors sit
	 * between matching init and fin calls in try/finally, so the closing call runs even when a
	 * step throws.
	 */
	public final WDObjet pWD_p_sTitre = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_sTitre")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_sTitre" );
				try {
					// [Texte associé]		
					return mWD_m_sTitre;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_sTitre" );
				try {
					// [Texte associé]		
					WDObjet wdMiseAJour = WDParametre.traiterParametre( ref, 1, false, 16 );
					mWD_m_sTitre.setValeur( wdMiseAJour );
				} finally {
					finAffectationValeurPropriete();
				}
			}
	

		
		// This code matches the one passed to traiterParametre in the setter above, so the two
		// have to change together if the member's type changes.
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
		
	};
	
	/**
	 * Follows the same get, convert and store pattern as p_sTitre, applied to the URL member with
	 * code 16.
	 */
	public final WDObjet pWD_p_sUrl = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_sUrl")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_sUrl" );
				try {
					// [Texte associé]		
					return mWD_m_sUrl;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_sUrl" );
				try {
					// [Texte associé]		
					WDObjet wdMiseAJour = WDParametre.traiterParametre( ref, 1, false, 16 );
					mWD_m_sUrl.setValeur( wdMiseAJour );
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
	
	/**
	 * The getter hands back the child array object itself, so reads reach the same array the
	 * member holds.
	 */
	public final WDObjet pWD_p_tabSousOptionMenu = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_tabSousOptionMenu")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_tabSousOptionMenu" );
				try {
					// [Tableau associé]		
					return mWD_m_tabSousOptionMenu;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_tabSousOptionMenu" );
				// Unlike the scalar setters, this setter skips traiterParametre and passes ref
				// straight to setValeur on the existing array object.
				try {
					// [Tableau associé]		
					mWD_m_tabSousOptionMenu.setValeur( ref );
				} finally {
					finAffectationValeurPropriete();
				}
			}
	

		
		@Override
		public int getTypeRetour()
		{
			// The array property reports code 34, which differs from the code 37 that the
			// allocator reports for its elements.
			return 34;
		}
		
	};
	
	public final WDObjet pWD_p_nIdentifiant = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_nIdentifiant")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_nIdentifiant" );
				try {
					// [Entier associé]		
					return mWD_m_nIdentifiant;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_nIdentifiant" );
				try {
					// [Entier associé]		
					WDObjet wdMiseAJour = WDParametre.traiterParametre( ref, 1, false, 8 );
					mWD_m_nIdentifiant.setValeur( wdMiseAJour );
				} finally {
					finAffectationValeurPropriete();
				}
			}
	

		
		@Override
		public int getTypeRetour()
		{
			return 8;
		}
		
	};
	
	/**
	 * Follows the text-property pattern with code 16 for the image member.
	 */
	public final WDObjet pWD_p_sImage = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_sImage")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_sImage" );
				try {
					// [Texte associé]		
					return mWD_m_sImage;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_sImage" );
				try {
					// [Texte associé]		
					WDObjet wdMiseAJour = WDParametre.traiterParametre( ref, 1, false, 16 );
					mWD_m_sImage.setValeur( wdMiseAJour );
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
	
	/**
	 * Follows the integer-property pattern with code 8 for the parent identifier.
	 */
	public final WDObjet pWD_p_nIdentifiantParent = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_nIdentifiantParent")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_nIdentifiantParent" );
				try {
					// [Entier associé]		
					return mWD_m_nIdentifiantParent;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_nIdentifiantParent" );
				try {
					// [Entier associé]		
					WDObjet wdMiseAJour = WDParametre.traiterParametre( ref, 1, false, 8 );
					mWD_m_nIdentifiantParent.setValeur( wdMiseAJour );
				} finally {
					finAffectationValeurPropriete();
				}
			}
	

		
		@Override
		public int getTypeRetour()
		{
			return 8;
		}
		
	};
	
	/**
	 * Follows the integer-property pattern with code 8 for the type member, which the constructors
	 * also set.
	 */
	public final WDObjet pWD_p_nType = new fr.pcsoft.wdjava.core.poo.WDPropriete("p_nType")
	{
			@Override
			public WDObjet recuperation()
			{
				// Début récupération valeur sur membre
				initRecuperationValeurPropriete( "p_nType" );
				try {
					// [Entier associé]		
					return mWD_m_nType;
				} finally {
					finRecuperationValeurPropriete();
				}
			}
			@Override
			public void affectation( WDObjet ref )
			{
				// Début affectation valeur sur membre
				initAffectationValeurPropriete( "p_nType" );
				try {
					// [Entier associé]		
					WDObjet wdMiseAJour = WDParametre.traiterParametre( ref, 1, false, 8 );
					mWD_m_nType.setValeur( wdMiseAJour );
				} finally {
					finAffectationValeurPropriete();
				}
			}
	

		
		@Override
		public int getTypeRetour()
		{
			return 8;
		}
		
	};
	
	/**
	 * A no-argument construction ends with type 3, an empty title and URL, and parent identifier
	 * 0, by delegating with explicit defaults to the four-argument constructor.
	 */
	public GWDCcE_OptionMenu()
	{
		this(  new WDEntier4(3), new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
	}
	
	public GWDCcE_OptionMenu(
			WDObjet pWDParamNType) {
		this(pWDParamNType,  new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
	}
	
	/**
	 * Each shorter overload keeps the arguments it receives and supplies the missing ones from the
	 * right. For example, new GWDCcE_OptionMenu(t, s) ends as (t, s, "", 0).
	 */
	public GWDCcE_OptionMenu(
			WDObjet pWDParamNType,
			WDObjet pWDParamSTitre) {
		this(pWDParamNType,pWDParamSTitre,  new WDChaineU(""), new WDEntier4(0));
	}
	
	public GWDCcE_OptionMenu(
			WDObjet pWDParamNType,
			WDObjet pWDParamSTitre,
			WDObjet pWDParamSUrl) {
		this(pWDParamNType,pWDParamSTitre,pWDParamSUrl,  new WDEntier4(0));
	}
	
	public GWDCcE_OptionMenu(
		WDObjet pWDParamNType,
		final WDObjet pWDParamSTitre,
		final WDObjet pWDParamSUrl,
		final WDObjet pWDParamNIdentifiantParent)
	{
		// Début construction sous-type
		initExecConstructeurClasse();		
		// Each argument is converted with its position 1 to 4 and its member's code, and every
		// conversion happens before any member is written. A failed conversion therefore leaves
		// all members at their field initial values.
		try {
			// Traitement passage paramètres
			WDObjet wdParamNType = WDParametre.traiterParametre(pWDParamNType,1,false,8);
			WDObjet wdParamSTitre = WDParametre.traiterParametre(pWDParamSTitre,2,false,16);
			WDObjet wdParamSUrl = WDParametre.traiterParametre(pWDParamSUrl,3,false,16);
			WDObjet wdParamNIdentifiantParent = WDParametre.traiterParametre(pWDParamNIdentifiantParent,4,false,8);
			
			// Séquence de la ClassEvent (Sous-type) Constructeur
			
			mWD_m_nType.setValeur(wdParamNType);
			// Type was set just above. Title, URL and parent identifier follow, each copied with
			// setValeur into the member object created at field initialisation, while identifier,
			// image and the child array are left untouched.
			mWD_m_sTitre.setValeur(wdParamSTitre);
			mWD_m_sUrl.setValeur(wdParamSUrl);
			mWD_m_nIdentifiantParent.setValeur(wdParamNIdentifiantParent);
		} finally {
			// Closes the bracket opened by initExecConstructeurClasse, and runs even if a
			// conversion throws.
			finExecConstructeurClasse();
		}
	}
	
	/**
	 * Empty, so destruction runs no step of its own for this class.
	 */
	@Override
	protected void destructeur()
	{
	}
	
	/**
	 * Names are compared with equals against lowercase strings, so only a name that is already
	 * lowercase matches here. For example, "m_stitre" finds the title, while "m_sTitre" falls
	 * through to super.getMembreByName.
	 */
	@Override
	protected WDObjet getMembreByName( String nomMembre )
	{
		if (nomMembre.equals("m_nidentifiant")) return mWD_m_nIdentifiant;
		if (nomMembre.equals("m_stitre")) return mWD_m_sTitre;
		if (nomMembre.equals("m_surl")) return mWD_m_sUrl;
		if (nomMembre.equals("m_tabsousoptionmenu")) return mWD_m_tabSousOptionMenu;
		if (nomMembre.equals("m_simage")) return mWD_m_sImage;
		if (nomMembre.equals("m_nidentifiantparent")) return mWD_m_nIdentifiantParent;
		if (nomMembre.equals("m_ntype")) return mWD_m_nType;
		return super.getMembreByName(nomMembre);
	}
	
	/**
	 * Indices 0 to 6 describe this class's members, each recorded as non-static and serialisable
	 * with no serialisation name or mapping. Any other index, including a negative one, is lowered
	 * by 7 and passed to the parent, so index 9 asks GWDCcEntite for its member 2. Adding a member
	 * means adding a case and raising that offset.
	 */
	@Override
	protected boolean getMembreByIndex( int nIndiceMembre, WDClasse.Membre info )
	{
		switch( nIndiceMembre )
		{
			case 0 :
				info.m_refMembre = mWD_m_nIdentifiant;
				// The Java field name is stored here, and the name without the mWD_ prefix goes
				// into m_strNomMembreWL.
				info.m_strNomMembre = "mWD_m_nIdentifiant";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_nIdentifiant";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			case 1 :
				info.m_refMembre = mWD_m_sTitre;
				info.m_strNomMembre = "mWD_m_sTitre";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_sTitre";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			case 2 :
				info.m_refMembre = mWD_m_sUrl;
				info.m_strNomMembre = "mWD_m_sUrl";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_sUrl";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			case 3 :
				info.m_refMembre = mWD_m_tabSousOptionMenu;
				info.m_strNomMembre = "mWD_m_tabSousOptionMenu";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_tabSousOptionMenu";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			case 4 :
				info.m_refMembre = mWD_m_sImage;
				info.m_strNomMembre = "mWD_m_sImage";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_sImage";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			case 5 :
				info.m_refMembre = mWD_m_nIdentifiantParent;
				info.m_strNomMembre = "mWD_m_nIdentifiantParent";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_nIdentifiantParent";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			case 6 :
				info.m_refMembre = mWD_m_nType;
				info.m_strNomMembre = "mWD_m_nType";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_nType";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
	
			default :
				return super.getMembreByIndex( nIndiceMembre - 7, info );
		}
	}
	
	/**
	 * Uses the same lowercase-only matching as getMembreByName, with unknown names passed to the
	 * parent class.
	 */
	@Override
	protected WDPropriete getProprieteByName( String nomPropriete )
	{
		if (nomPropriete.equals("p_stitre")) return (WDPropriete) pWD_p_sTitre;
		if (nomPropriete.equals("p_surl")) return (WDPropriete) pWD_p_sUrl;
		if (nomPropriete.equals("p_tabsousoptionmenu")) return (WDPropriete) pWD_p_tabSousOptionMenu;
		if (nomPropriete.equals("p_nidentifiant")) return (WDPropriete) pWD_p_nIdentifiant;
		if (nomPropriete.equals("p_simage")) return (WDPropriete) pWD_p_sImage;
		if (nomPropriete.equals("p_nidentifiantparent")) return (WDPropriete) pWD_p_nIdentifiantParent;
		if (nomPropriete.equals("p_ntype")) return (WDPropriete) pWD_p_nType;
		return super.getProprieteByName(nomPropriete);
	}
	
	/**
	 * Property order differs from member order: here the title is at 0 and the identifier at 3,
	 * whereas getMembreByIndex puts the identifier at 0. The two index spaces must not be mixed,
	 * and the same offset of 7 passes later indices to the parent.
	 */
	@Override
	protected WDPropriete getProprieteByIndex( int nIndice )
	{
		switch( nIndice )
		{
			case 0 :
				return (WDPropriete) pWD_p_sTitre;
	
			case 1 :
				return (WDPropriete) pWD_p_sUrl;
	
			case 2 :
				return (WDPropriete) pWD_p_tabSousOptionMenu;
	
			case 3 :
				return (WDPropriete) pWD_p_nIdentifiant;
	
			case 4 :
				return (WDPropriete) pWD_p_sImage;
	
			case 5 :
				return (WDPropriete) pWD_p_nIdentifiantParent;
	
			case 6 :
				return (WDPropriete) pWD_p_nType;
	
			default :
				return super.getProprieteByIndex(nIndice-7);
		}
	}
	
}
