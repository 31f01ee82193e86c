/*
 * Holds six values (site, login, pass, label, session and a modified flag), each kept in a
 * framework value object and exposed to the runtime both as a member and as a named property. The
 * runtime looks members and properties up by lowercase name or by index, and anything not matched
 * locally is forwarded to the WDClasse superclass. A property read returns its backing field, and
 * a write converts the incoming value and copies it into that field, so the field objects
 * themselves are never replaced. Both the project and the element set come from the GWDPAgri85
 * singleton.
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

@SuppressWarnings("unused")
class GWDCcE_CodeExterne extends WDClasse
{
	/**
	 * Backing values for the properties below: each is created once here and afterwards only
	 * updated in place through setValeur.
	 */
	private WDObjet mWD_m_sSite = new WDChaineU();
	private WDObjet mWD_m_sLogin = new WDChaineU();
	private WDObjet mWD_m_sPass = new WDChaineU();
	private WDObjet mWD_m_sLibelle = new WDChaineU();
	private WDObjet mWD_m_sSession = new WDChaineU();
	/**
	 * This is the one boolean member, so its property converts with code 1 instead of the 16 used
	 * by the string members.
	 */
	private WDObjet mWD_m_bModifie = new WDBooleen();

	public GWDCcE_CodeExterne()
	{
		super();

		 // The constructor body is bracketed by these two runtime calls, so any instance setup
		 // belongs between them.
		 initExecConstructeurClasse();

		 finExecConstructeurClasse();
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

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// Keys are lowercase and compared with equals, so a mixed-case name such as "m_sSite" does
		// not match here and falls through to the superclass.
		if (_sNom.equals("m_ssite"))
			return mWD_m_sSite;
		if (_sNom.equals("m_slogin"))
			return mWD_m_sLogin;
		if (_sNom.equals("m_spass"))
			return mWD_m_sPass;
		if (_sNom.equals("m_slibelle"))
			return mWD_m_sLibelle;
		if (_sNom.equals("m_ssession"))
			return mWD_m_sSession;
		// The lookup key has no accent, although the language-level name recorded for this member
		// is "m_bModifié".
		if (_sNom.equals("m_bmodifie"))
			return mWD_m_bModifie;

		return super.getMembreByName(_sNom);
	}

	@Override
	protected boolean getMembreByIndex(int _indexMembre, Membre _membre)
	{
		// Indexes 0 to 5 describe this class's own fields, recording for each the Java field name,
		// the language-level name and whether it is serialised and under which name.
		switch (_indexMembre) {
		case 0:
			_membre.m_refMembre 		= mWD_m_sSite;
			_membre.m_strNomMembre 	= "mWD_m_sSite";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sSite";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = "site";
			_membre.m_strMapping 	= null;
		return true;
		case 1:
			_membre.m_refMembre 		= mWD_m_sLogin;
			_membre.m_strNomMembre 	= "mWD_m_sLogin";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sLogin";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = "login";
			_membre.m_strMapping 	= null;
		return true;
		case 2:
			_membre.m_refMembre 		= mWD_m_sPass;
			_membre.m_strNomMembre 	= "mWD_m_sPass";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sPass";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = "pass";
			_membre.m_strMapping 	= null;
		return true;
		case 3:
			_membre.m_refMembre 		= mWD_m_sLibelle;
			_membre.m_strNomMembre 	= "mWD_m_sLibelle";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sLibelle";
			// The label is left out of serialisation, as is the modified flag below, so only site,
			// login, pass and session are written, under the names site, login, pass and session.
			_membre.m_bSerialisable 	= false;
			_membre.m_strNomSerialisation = null;
			_membre.m_strMapping 	= null;
		return true;
		case 4:
			_membre.m_refMembre 		= mWD_m_sSession;
			_membre.m_strNomMembre 	= "mWD_m_sSession";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sSession";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = "session";
			_membre.m_strMapping 	= null;
		return true;
		case 5:
			_membre.m_refMembre 		= mWD_m_bModifie;
			_membre.m_strNomMembre 	= "mWD_m_bModifie";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_bModifié";
			_membre.m_bSerialisable 	= false;
			_membre.m_strNomSerialisation = null;
			_membre.m_strMapping 	= null;
		return true;
		}

		// Indexes past the six local members are renumbered for the superclass, so index 7 becomes
		// index 1 there.
		return super.getMembreByIndex(_indexMembre - 6, _membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String _sNom)
	{
		if (_sNom.equals("p_slogin"))
			return (WDPropriete)pWD_p_sLogin;
		if (_sNom.equals("p_spass"))
			return (WDPropriete)pWD_p_sPass;
		if (_sNom.equals("p_ssite"))
			return (WDPropriete)pWD_p_sSite;
		if (_sNom.equals("p_slibelle"))
			return (WDPropriete)pWD_p_sLibelle;
		if (_sNom.equals("p_ssession"))
			return (WDPropriete)pWD_p_sSession;
		if (_sNom.equals("p_bmodifie"))
			return (WDPropriete)pWD_p_bModifie;

		return super.getProprieteByName(_sNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _indexPropriete)
	{
		// Property order differs from member order: property 0 is the login while member 0 is the
		// site, so each switch keeps its own ordering.
		switch (_indexPropriete) {
		case 0:
			return (WDPropriete)pWD_p_sLogin;
		case 1:
			return (WDPropriete)pWD_p_sPass;
		case 2:
			return (WDPropriete)pWD_p_sSite;
		case 3:
			return (WDPropriete)pWD_p_sLibelle;
		case 4:
			return (WDPropriete)pWD_p_sSession;
		case 5:
			return (WDPropriete)pWD_p_bModifie;
		}

		// The same shift of six as for members: property index 6 becomes superclass index 0.
		return super.getProprieteByIndex(_indexPropriete - 6);
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * A read returns the field object itself, so a caller holding it sees later writes, and the
	 * init/fin pair sits in try/finally so the closing call runs even if the body throws.
	 */
	public final WDObjet pWD_p_sLogin = new WDPropriete("p_sLogin") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sLogin");
			try {
				return mWD_m_sLogin;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sLogin");
			try {
				// The incoming value is converted with the same code that getTypeRetour reports,
				// then copied into the existing field rather than replacing it.
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sLogin.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sPass = new WDPropriete("p_sPass") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sPass");
			try {
				return mWD_m_sPass;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sPass");
			try {
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sPass.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sSite = new WDPropriete("p_sSite") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sSite");
			try {
				return mWD_m_sSite;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sSite");
			try {
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sSite.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sLibelle = new WDPropriete("p_sLibelle") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sLibelle");
			try {
				return mWD_m_sLibelle;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sLibelle");
			try {
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sLibelle.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sSession = new WDPropriete("p_sSession") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sSession");
			try {
				return mWD_m_sSession;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sSession");
			try {
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sSession.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	/**
	 * The property is registered as the accented "p_bModifié", while getProprieteByName matches it
	 * only through the unaccented key "p_bmodifie".
	 */
	public final WDObjet pWD_p_bModifie = new WDPropriete("p_bModifié") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_bModifié");
			try {
				return mWD_m_bModifie;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_bModifié");
			try {
				// Converted with code 1, matching getTypeRetour below.
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 1);
				mWD_m_bModifie.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 1;
		}
	};

	protected void destructeur()
	{}

	static public void init() {
		// Registers the class under "cE_CodeExterne", and the declaration must be closed by
		// finDeclarationClasse.
		initDeclarationClasse("cE_CodeExterne");
        finDeclarationClasse();
	
	}
}
