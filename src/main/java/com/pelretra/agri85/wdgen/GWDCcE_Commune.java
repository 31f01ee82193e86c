/*
 * Holds a name, a main postal code and an array of postal codes, each exposed to the runtime both
 * as a member and as a named property. Lookups work by lowercase name or by index 0 to 2, and
 * everything else is forwarded to the WDClasse superclass with indexes shifted by three. Reads
 * return the backing field object itself. Writes copy into that field: the two strings go through
 * conversion first, while the array value is passed straight through.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

@SuppressWarnings("unused")
class GWDCcE_Commune extends WDClasse
{
	private WDObjet mWD_m_sNom = new WDChaineU();
	private WDObjet mWD_m_sCodePostalPrincipal = new WDChaineU();
	/**
	 * The anonymous subclass overrides isInstanceLocale so that this array reports true.
	 */
	private WDObjet mWD_m_tabCodePostal = new WDTableauSimple(1, new int[]{0}, 0, 16)
		{
			public boolean isInstanceLocale() {return true;}
		};

	public GWDCcE_Commune()
	{
		super();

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
		// Keys are lowercase and matched with equals, so a name in any other case falls through to
		// the superclass.
		if (_sNom.equals("m_snom"))
			return mWD_m_sNom;
		if (_sNom.equals("m_scodepostalprincipal"))
			return mWD_m_sCodePostalPrincipal;
		if (_sNom.equals("m_tabcodepostal"))
			return mWD_m_tabCodePostal;

		return super.getMembreByName(_sNom);
	}

	@Override
	protected boolean getMembreByIndex(int _indexMembre, Membre _membre)
	{
		// All three members are marked serialisable, but none sets an explicit serialisation name.
		switch (_indexMembre) {
		case 0:
			_membre.m_refMembre 		= mWD_m_sNom;
			_membre.m_strNomMembre 	= "mWD_m_sNom";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sNom";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = null;
			_membre.m_strMapping 	= null;
		return true;
		case 1:
			_membre.m_refMembre 		= mWD_m_sCodePostalPrincipal;
			_membre.m_strNomMembre 	= "mWD_m_sCodePostalPrincipal";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_sCodePostalPrincipal";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = null;
			_membre.m_strMapping 	= null;
		return true;
		case 2:
			_membre.m_refMembre 		= mWD_m_tabCodePostal;
			_membre.m_strNomMembre 	= "mWD_m_tabCodePostal";
			_membre.m_bStatique 		= false; 
			_membre.m_strNomMembreWL = "m_tabCodePostal";
			_membre.m_bSerialisable 	= true;
			_membre.m_strNomSerialisation = null;
			_membre.m_strMapping 	= null;
		return true;
		}

		// Indexes past the three local members are renumbered, so index 3 becomes superclass index
		// 0.
		return super.getMembreByIndex(_indexMembre - 3, _membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String _sNom)
	{
		if (_sNom.equals("p_snom"))
			return (WDPropriete)pWD_p_sNom;
		if (_sNom.equals("p_scodepostalprincipal"))
			return (WDPropriete)pWD_p_sCodePostalPrincipal;
		if (_sNom.equals("p_tabcodepostal"))
			return (WDPropriete)pWD_p_tabCodePostal;

		return super.getProprieteByName(_sNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _indexPropriete)
	{
		// Here property order matches member order: name, main postal code, then the array.
		switch (_indexPropriete) {
		case 0:
			return (WDPropriete)pWD_p_sNom;
		case 1:
			return (WDPropriete)pWD_p_sCodePostalPrincipal;
		case 2:
			return (WDPropriete)pWD_p_tabCodePostal;
		}

		return super.getProprieteByIndex(_indexPropriete - 3);
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public final WDObjet pWD_p_sNom = new WDPropriete("p_sNom") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sNom");
			try {
				return mWD_m_sNom;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sNom");
			try {
				// The value is converted with the code that getTypeRetour reports, then copied
				// into the existing string object.
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sNom.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sCodePostalPrincipal = new WDPropriete("p_sCodePostalPrincipal") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_sCodePostalPrincipal");
			try {
				return mWD_m_sCodePostalPrincipal;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_sCodePostalPrincipal");
			try {
				WDObjet _valueTmp = WDParametre.traiterParametre(_value, 1, false, 16);
				mWD_m_sCodePostalPrincipal.setValeur(_valueTmp);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_tabCodePostal = new WDPropriete("p_tabCodePostal") {
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_tabCodePostal");
			try {
				return mWD_m_tabCodePostal;
			}
			finally {
				finRecuperationValeurPropriete();
			}
		}

		public void affectation(WDObjet _value)
		{
			initAffectationValeurPropriete("p_tabCodePostal");
			try {
				// Unlike the string properties, the array write skips traiterParametre and hands
				// the value straight to the array's setValeur.
				mWD_m_tabCodePostal.setValeur(_value);
			}
			finally {
				finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			// This differs from the 16 returned by both string properties, because this property
			// exposes the array field.
			return 34;
		}
	};

	protected void destructeur()
	{}

	static public void init() {
		// Registers the class under "cE_Commune", and the declaration must be closed by
		// finDeclarationClasse.
		initDeclarationClasse("cE_Commune");
        finDeclarationClasse();
	
	}
}
