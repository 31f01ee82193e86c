/*
 * Backs the menu screen with four service objects and the menu option list. The constructor builds
 * clients for the menu, session and user web services, each from the project's gsCodeAgri value,
 * plus a parameter DAO. fWD_menuDynamiqueCharger fills the option array, which callers read
 * through p_tabOptionMenu, and fWD_utilisateurDeconnecter tears down the user session. Both
 * methods report through the result flag and message fields inherited from GWDCcPresentation. Name
 * and index lookups expose the five members and one property to dynamic access, and fall back to
 * the superclass for anything else.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcP_Menu extends GWDCcPresentation
{
	/**
	 * Starts unallocated; the constructor replaces it with a dynamic instance wrapper, and then
	 * stores the real client inside that wrapper.
	 */
	private WDObjet mWD_m_pclWebServiceMenu = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceSession = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclWebServiceUtilisateur = WDVarNonAllouee.ref;
	private WDObjet mWD_m_pclDAOParametre = WDVarNonAllouee.ref;
	/**
	 * Starts with zero elements of GWDCcE_OptionMenu. fWD_menuDynamiqueCharger replaces the whole
	 * contents with the service's list rather than appending to it.
	 */
	private WDObjet mWD_m_tabOptionMenu = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		public Class getClasseWD()
		{
			return GWDCcE_OptionMenu.class;
		}

		public WDObjet creerInstance()
		{
			return null;
		}

		public int getTypeWL()
		{
			return 37;
		}

		public boolean isDynamique()
		{
			return true;
		}
	})
	{
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * p_tabOptionMenu : read-only access to m_tabOptionMenu {TableauSimple<E_OptionMenu>}
	 */
	public final WDObjet pWD_p_tabOptionMenu = new WDPropriete("p_tabOptionMenu")
	{
		// Returns the array object itself, not a copy. The finally block pairs
		// finRecuperationValeurPropriete with the init call even if the return path throws.
		public WDObjet recuperation()
		{
			initRecuperationValeurPropriete("p_tabOptionMenu");
			try
			{
				return mWD_m_tabOptionMenu;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		public int getTypeRetour()
		{
			return 34;
		}
	};

	/**
	 * Each field is first reassigned to a typed WDInstanceDynamique wrapper before
	 * initExecConstructeurClasse. Later setValeur calls fill those wrappers, so the wrapper
	 * objects never change. The finally block closes the constructor context even if building a
	 * client throws.
	 */
	public GWDCcP_Menu()
	{
		super();
		mWD_m_pclWebServiceMenu = new WDInstanceDynamique(GWDCcD_WebServiceMenu.class);
		mWD_m_pclWebServiceSession = new WDInstanceDynamique(GWDCcD_WebServiceSession.class);
		mWD_m_pclWebServiceUtilisateur = new WDInstanceDynamique(GWDCcD_WebServiceUtilisateur.class);
		mWD_m_pclDAOParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
		initExecConstructeurClasse();
		try
		{
			// All three web-service clients receive the same gsCodeAgri global, read from the
			// project singleton.
			mWD_m_pclWebServiceMenu.setValeur(new GWDCcD_WebServiceMenu(GWDPAgri85.getInstance().vWD_gsCodeAgri));

			mWD_m_pclWebServiceSession.setValeur(new GWDCcD_WebServiceSession(GWDPAgri85.getInstance().vWD_gsCodeAgri));

			mWD_m_pclWebServiceUtilisateur.setValeur(new GWDCcD_WebServiceUtilisateur(GWDPAgri85.getInstance().vWD_gsCodeAgri));

			mWD_m_pclDAOParametre.setValeur(new GWDCcD_Parametre());
		}
		finally
		{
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

	/**
	 * The names are matched exactly against lowercase literals, so a caller must pass names
	 * already lowercased. Any other name is delegated to the superclass.
	 */
	protected WDObjet getMembreByName(String _psNomMembre)
	{
		if (_psNomMembre.equals("m_pclwebservicemenu"))
		{
			return mWD_m_pclWebServiceMenu;
		}
		if (_psNomMembre.equals("m_pclwebservicesession"))
		{
			return mWD_m_pclWebServiceSession;
		}
		if (_psNomMembre.equals("m_pclwebserviceutilisateur"))
		{
			return mWD_m_pclWebServiceUtilisateur;
		}
		if (_psNomMembre.equals("m_pcldaoparametre"))
		{
			return mWD_m_pclDAOParametre;
		}
		if (_psNomMembre.equals("m_taboptionmenu"))
		{
			return mWD_m_tabOptionMenu;
		}
		return super.getMembreByName(_psNomMembre);
	}

	/**
	 * Indices 0 to 4 belong to this class. Higher indices are shifted down by 5 so the superclass
	 * sees its own zero-based numbering, so index 7 becomes superclass index 2.
	 */
	protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _info)
	{
		switch (_nIndice)
		{
			case 0 :
				_info.m_refMembre = mWD_m_pclWebServiceMenu;
				_info.m_strNomMembre = "mWD_m_pclWebServiceMenu";
				_info.m_bStatique = false;
				_info.m_strNomMembreWL = "m_pclWebServiceMenu";
				_info.m_bSerialisable = true;
				_info.m_strNomSerialisation = null;
				_info.m_strMapping = null;
				return true;
			case 1 :
				_info.m_refMembre = mWD_m_pclWebServiceSession;
				_info.m_strNomMembre = "mWD_m_pclWebServiceSession";
				_info.m_bStatique = false;
				_info.m_strNomMembreWL = "m_pclWebServiceSession";
				_info.m_bSerialisable = true;
				_info.m_strNomSerialisation = null;
				_info.m_strMapping = null;
				return true;
			case 2 :
				_info.m_refMembre = mWD_m_pclWebServiceUtilisateur;
				_info.m_strNomMembre = "mWD_m_pclWebServiceUtilisateur";
				_info.m_bStatique = false;
				_info.m_strNomMembreWL = "m_pclWebServiceUtilisateur";
				_info.m_bSerialisable = true;
				_info.m_strNomSerialisation = null;
				_info.m_strMapping = null;
				return true;
			case 3 :
				_info.m_refMembre = mWD_m_pclDAOParametre;
				_info.m_strNomMembre = "mWD_m_pclDAOParametre";
				_info.m_bStatique = false;
				// The language-level name carries an accent that the Java field name does not.
				_info.m_strNomMembreWL = "m_pclDAOParamètre";
				_info.m_bSerialisable = true;
				_info.m_strNomSerialisation = null;
				_info.m_strMapping = null;
				return true;
			case 4 :
				_info.m_refMembre = mWD_m_tabOptionMenu;
				_info.m_strNomMembre = "mWD_m_tabOptionMenu";
				_info.m_bStatique = false;
				_info.m_strNomMembreWL = "m_tabOptionMenu";
				_info.m_bSerialisable = true;
				_info.m_strNomSerialisation = null;
				_info.m_strMapping = null;
				return true;
			default : return super.getMembreByIndex(_nIndice - 5, _info);
		}
	}

	protected WDPropriete getProprieteByName(String _psNomPropriete)
	{
		if (_psNomPropriete.equals("p_taboptionmenu"))
		{
			return (WDPropriete)pWD_p_tabOptionMenu;
		}
		return super.getProprieteByName(_psNomPropriete);
	}

	/**
	 * Only index 0 is local. Index 2 reaches the superclass as index 1.
	 */
	protected WDPropriete getProprieteByIndex(int _nIndice)
	{
		switch (_nIndice)
		{
			case 0 :
				return (WDPropriete)pWD_p_tabOptionMenu;
			default : return super.getProprieteByIndex(_nIndice - 1);
		}
	}

	public static void init()
	{
		initDeclarationClasse("cP_Menu");
		finDeclarationClasse();
	}

	/**
	 * Gets the current user from the singleton and passes its session to the menu service's
	 * lister. It stores the returned list, then copies the service's result flag and message, read
	 * through its GWDCcDAO view, into this object's own fields. The user singleton must already
	 * hold an instance when this is called.
	 */
	public void fWD_menuDynamiqueCharger()
	{
		initExecMethodeClasse("MenuDynamiqueCharger");
		try
		{
			mWD_m_tabOptionMenu.setValeur(mWD_m_pclWebServiceMenu.checkType(GWDCcD_WebServiceMenu.class).fWD_lister((GWDCcE_UtilisateurSingleton.fWD_instanceRecuperer().checkType(GWDCcE_Utilisateur.class)).pWD_p_sSession));
			mWD_m_bResultat.setValeur(mWD_m_pclWebServiceMenu.checkType(GWDCcDAO.class).pWD_p_bResultat);
			mWD_m_sMessage.setValeur(mWD_m_pclWebServiceMenu.checkType(GWDCcDAO.class).pWD_p_sMessage);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Starts optimistic, with the result true and the message empty, and turns the result false on
	 * each failing step. The user singleton is destroyed and the "JETON" parameter deletion is
	 * attempted whatever the web-service logout returned.
	 */
	public WDObjet fWD_utilisateurDeconnecter()
	{
		initExecMethodeClasse("UtilisateurDeconnecter");
		try
		{
			mWD_m_bResultat.setValeur(true);
			mWD_m_sMessage.setValeur("");
			if (!mWD_m_pclWebServiceUtilisateur.checkType(GWDCcD_WebServiceUtilisateur.class).fWD_deconnecter().getBoolean())
			{
				mWD_m_bResultat.setValeur(false);
				// Appends the user service's message without a separator, since the message was
				// empty before this step.
				mWD_m_sMessage.setValeur((mWD_m_sMessage.opPlus(mWD_m_pclWebServiceUtilisateur.checkType(GWDCcDAO.class).pWD_p_sMessage)));
			}
			GWDCcE_UtilisateurSingleton.fWD_instanceDetruire();
			if (!mWD_m_pclDAOParametre.checkType(GWDCcD_Parametre.class).fWD_supprimer(new WDChaineU("JETON")).getBoolean())
			{
				mWD_m_bResultat.setValeur(false);
				// The line break is always inserted before the DAO message. If only the deletion
				// fails with message "B", the text becomes "\r\nB". If both steps fail with "A"
				// and "B", it becomes "A\r\nB".
				mWD_m_sMessage.setValeur((mWD_m_sMessage.opPlus((new WDChaineOptionnelle("\r\n")).opPlus(mWD_m_pclDAOParametre.checkType(GWDCcDAO.class).pWD_p_sMessage))));
			}
			// Any non-empty message means at least one step failed, so the partial-disconnect
			// sentence is prefixed to it.
			if (mWD_m_sMessage.opDiff(""))
			{
				mWD_m_sMessage.setValeur((new WDChaineU("Seule une déconnexion partielle à pu être effectuée\r\n").opPlus(mWD_m_sMessage)));
			}
			// Returns the inherited result field object itself, so the caller sees the same flag
			// stored on this instance.
			return mWD_m_bResultat;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}
}
