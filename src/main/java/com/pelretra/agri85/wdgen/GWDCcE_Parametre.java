/*
 * Holds one named setting as four values: a name, a value, a flag and a loaded default. Each value
 * is exposed through a property object whose getter returns the backing member and whose setter
 * converts the incoming value before storing it. The runtime reaches members and properties by
 * lowercase name or by position through the lookup overrides, which answer for this class's four
 * entries and pass anything else to GWDCcEntite. The constructor overloads chain to the
 * four-argument one, which converts every argument and fills the members. Each property call and
 * the constructor sit between an init/fin pair in try/finally, so the closing call runs even when
 * a conversion throws.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * DE CLASSE cE_Parametre
 */
class GWDCcE_Parametre extends GWDCcEntite
{
		// DE MEMBRE m_sNom
	private WDObjet mWD_m_sNom=new WDChaineU();
		// DE MEMBRE m_sValeur
	private WDObjet mWD_m_sValeur=new WDChaineU();
		// DE MEMBRE m_bEstCrypte
	private WDObjet mWD_m_bEstCrypte=new WDBooleen();
		// DE MEMBRE m_sValeurDefautChargee
	private WDObjet mWD_m_sValeurDefautChargee=new WDChaineU();
	
		// DECLARATION DE LA PROPRIETE p_sNom
	public final WDObjet pWD_p_sNom=new WDPropriete("p_sNom")
	{
		@Override
		public WDObjet recuperation()
		{
			// Opens the property-read context; the finally closes it only after the member
			// reference has been taken as the return value, so the pair stays balanced on every
			// exit.
			initRecuperationValeurPropriete("p_sNom");
			try {
				return mWD_m_sNom;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
	
		@Override
		public void affectation(final WDObjet pAffectation)
		{
			initAffectationValeurPropriete("p_sNom");
			try {
				WDObjet pTmp = pAffectation;
					// Converts the assigned value with position 1 and type code 16, the same code
					// getTypeRetour reports, then copies it into the member with setValeur; the
					// property object keeps no value of its own.
					pTmp = WDParametre.traiterParametre(pTmp,1,false,16);
				mWD_m_sNom.setValeur(pTmp);
			} finally {
				finAffectationValeurPropriete();
			}
		}
	
		@Override
		public int getTypeRetour()
		{
			// Must stay equal to the type code passed to traiterParametre in affectation above.
			return 16;
		}
	};		// DECLARATION DE LA PROPRIETE p_sValeur
	public final WDObjet pWD_p_sValeur=new WDPropriete("p_sValeur")
	{
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sValeur");
			try {
				return mWD_m_sValeur;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
	
		@Override
		public void affectation(final WDObjet pAffectation)
		{
			initAffectationValeurPropriete("p_sValeur");
			try {
				WDObjet pTmp = pAffectation;
					pTmp = WDParametre.traiterParametre(pTmp,1,false,16);
				mWD_m_sValeur.setValeur(pTmp);
			} finally {
				finAffectationValeurPropriete();
			}
		}
	
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};		// DECLARATION DE LA PROPRIETE p_bEstCrypte
	/**
	 * The runtime name carries an accent ("p_bEstCrypté") while getProprieteByName matches
	 * "p_bestcrypte", so the two lookups use different spellings for this one property.
	 */
	public final WDObjet pWD_p_bEstCrypte=new WDPropriete("p_bEstCrypté")
	{
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_bEstCrypté");
			try {
				return mWD_m_bEstCrypte;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
	
		@Override
		public void affectation(final WDObjet pAffectation)
		{
			initAffectationValeurPropriete("p_bEstCrypté");
			try {
				WDObjet pTmp = pAffectation;
					// Uses type code 1, matching getTypeRetour below and the WDBooleen member,
					// unlike the 16 used by the three string properties.
					pTmp = WDParametre.traiterParametre(pTmp,1,false,1);
				mWD_m_bEstCrypte.setValeur(pTmp);
			} finally {
				finAffectationValeurPropriete();
			}
		}
	
		@Override
		public int getTypeRetour()
		{
			return 1;
		}
	};		// DECLARATION DE LA PROPRIETE p_sValeurChargeeDefaut
	/**
	 * The property name puts "Chargée" before "Défaut", but it reads and writes
	 * m_sValeurDefautChargee; the word order differs between the two names.
	 */
	public final WDObjet pWD_p_sValeurChargeeDefaut=new WDPropriete("p_sValeurChargéeDéfaut")
	{
		@Override
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sValeurChargéeDéfaut");
			try {
				return mWD_m_sValeurDefautChargee;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
	
		@Override
		public void affectation(final WDObjet pAffectation)
		{
			initAffectationValeurPropriete("p_sValeurChargéeDéfaut");
			try {
				WDObjet pTmp = pAffectation;
					pTmp = WDParametre.traiterParametre(pTmp,1,false,16);
				mWD_m_sValeurDefautChargee.setValeur(pTmp);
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
	
	@Override
	protected WDObjet getMembreByName(String pNomMembre)
	{
		// equals is case-sensitive, so only these exact lowercase, unaccented spellings match; any
		// other form, including the mixed-case or accented original, falls through to GWDCcEntite.
		if(pNomMembre.equals("m_snom"))
			return mWD_m_sNom;
		if(pNomMembre.equals("m_svaleur"))
			return mWD_m_sValeur;
		if(pNomMembre.equals("m_bestcrypte"))
			return mWD_m_bEstCrypte;
		if(pNomMembre.equals("m_svaleurdefautchargee"))
			return mWD_m_sValeurDefautChargee;
	
		return super.getMembreByName(pNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(final int pnIndice,final WDClasse.Membre pMembre)
	{
		// Fills the caller's Membre record with the reference, Java name, language name and flags
		// of one member; all four are instance members and serialisable, with no serialisation
		// name or mapping override.
		switch (pnIndice)
		{
			case 0 :
				pMembre.m_refMembre=mWD_m_sNom;
				pMembre.m_strNomMembre="mWD_m_sNom";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="m_sNom";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			case 1 :
				pMembre.m_refMembre=mWD_m_sValeur;
				pMembre.m_strNomMembre="mWD_m_sValeur";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="m_sValeur";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			case 2 :
				pMembre.m_refMembre=mWD_m_bEstCrypte;
				pMembre.m_strNomMembre="mWD_m_bEstCrypte";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="m_bEstCrypté";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			case 3 :
				pMembre.m_refMembre=mWD_m_sValeurDefautChargee;
				pMembre.m_strNomMembre="mWD_m_sValeurDefautChargee";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="m_sValeurDéfautChargée";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			default :
				// Shifts by this class's four members so the parent sees its own zero-based
				// numbering: index 5 becomes parent index 1. The 4 must change if a member is
				// added or removed.
				return super.getMembreByIndex(pnIndice - 4,pMembre);
		}
	}
	
	@Override
	protected WDPropriete getProprieteByName(String pNomPropriete)
	{
		if(pNomPropriete.equals("p_snom"))
			return (WDPropriete)pWD_p_sNom;
		if(pNomPropriete.equals("p_svaleur"))
			return (WDPropriete)pWD_p_sValeur;
		if(pNomPropriete.equals("p_bestcrypte"))
			return (WDPropriete)pWD_p_bEstCrypte;
		if(pNomPropriete.equals("p_svaleurchargeedefaut"))
			return (WDPropriete)pWD_p_sValeurChargeeDefaut;
	
		return super.getProprieteByName(pNomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(final int pnIndice)
	{
		// Property positions 0–3 follow the same order as the member positions in
		// getMembreByIndex.
		switch (pnIndice)
		{
			case 0 :
				return (WDPropriete)pWD_p_sNom;
			case 1 :
				return (WDPropriete)pWD_p_sValeur;
			case 2 :
				return (WDPropriete)pWD_p_bEstCrypte;
			case 3 :
				return (WDPropriete)pWD_p_sValeurChargeeDefaut;
			default :
				// Same shift by four as for members; index 4 reaches the parent's first property.
				return super.getProprieteByIndex(pnIndice - 4);
		}
	}
	
	public static void init()
	{
		// The class is registered under its language name between an init/fin pair with nothing
		// declared in between.
		initDeclarationClasse("cE_Parametre");
		finDeclarationClasse();
	}
	
		// DECLARATION D'UN CONSTRUCTEUR AVEC 0 PARAMETRES
	public GWDCcE_Parametre()
	{
		// Missing arguments default to three empty strings and false, so every overload ends in
		// the full constructor below.
		this(new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false));
	}	
		// DECLARATION D'UN CONSTRUCTEUR AVEC 1 PARAMETRES
	public GWDCcE_Parametre(WDObjet pParamNom)
	{
		this(pParamNom, new WDChaineU(""), new WDChaineU(""), new WDBooleen(false));
	}	
		// DECLARATION D'UN CONSTRUCTEUR AVEC 2 PARAMETRES
	public GWDCcE_Parametre(WDObjet pParamNom, WDObjet pParamValeur)
	{
		this(pParamNom, pParamValeur, new WDChaineU(""), new WDBooleen(false));
	}	
		// DECLARATION D'UN CONSTRUCTEUR AVEC 3 PARAMETRES
	public GWDCcE_Parametre(WDObjet pParamNom, WDObjet pParamValeur, WDObjet pParamValeurDefaut)
	{
		this(pParamNom, pParamValeur, pParamValeurDefaut, new WDBooleen(false));
	}
	
		// DECLARATION DU CONSTRUCTEUR DE LA CLASSE cE_Parametre
	public GWDCcE_Parametre(WDObjet pParamNom, WDObjet pParamValeur, WDObjet pParamValeurDefaut, WDObjet pParamEstCrypte )
	{
		initExecConstructeurClasse();
		try {
			// Position numbers 1–4 follow the argument order; the name and value calls pass true
			// and the default and flag calls pass false.
			WDObjet pNom=WDParametre.traiterParametre(pParamNom,1,true,16);
			WDObjet pValeur=WDParametre.traiterParametre(pParamValeur,2,true,16);
			// The third argument is the loaded default and the fourth the flag. The setValeur
			// calls below store the flag before the default, the reverse of the argument order.
			WDObjet pValeurDefaut=WDParametre.traiterParametre(pParamValeurDefaut,3,false,16);
			WDObjet pEstCrypte=WDParametre.traiterParametre(pParamEstCrypte,4,false,1);
			mWD_m_sNom.setValeur(pNom);
			mWD_m_sValeur.setValeur(pValeur);
			mWD_m_bEstCrypte.setValeur(pEstCrypte);
			mWD_m_sValeurDefautChargee.setValeur(pValeurDefaut);
		} finally {
			// Runs even if a conversion above throws, so the constructor context opened before the
			// try is always closed.
			finExecConstructeurClasse();
		}
	}
	
		// DESTRUCTEUR
	@Override
	protected void destructeur()
	{
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
