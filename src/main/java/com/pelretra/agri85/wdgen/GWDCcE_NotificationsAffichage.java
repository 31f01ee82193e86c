/*
 * Holds the nine values of one notification record (id, date, device identifier, title, message,
 * URL, page title, read flag and type) as private typed objects, each reached through a named
 * property. Every property body runs between a begin call and an end call, with the end call in a
 * finally block. The constructor fills the device identifier from the system identifier, and no
 * code in this class writes that value afterwards. Lookup methods by name and by index expose the
 * members and properties to the runtime, with indices past this class's nine passed on to the
 * parent. The member metadata gives serialisation names to three of the nine members.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCcE_NotificationsAffichage extends WDClasse {
	/**
	 * Backing values for the properties below. Each starts as a fresh object of its type holding
	 * that type's default value, and is reached only through the properties or the lookup methods.
	 */
	private WDObjet mWD_m_nId = new WDEntier4();
	private WDObjet mWD_m_sDate = new WDChaineU();
	/**
	 * Filled in the constructor from the system identifier. Its property below has no affectation
	 * override, so no code in this class writes it after construction.
	 */
	private WDObjet mWD_m_sIdMateriel = new WDChaineU();
	private WDObjet mWD_m_sTitre = new WDChaineU();
	private WDObjet mWD_m_sMessage = new WDChaineU();
	private WDObjet mWD_m_sUrl = new WDChaineU();
	private WDObjet mWD_m_sTitrePage = new WDChaineU();
	private WDObjet mWD_m_bLecture = new WDBooleen();
	private WDObjet mWD_m_sType = new WDChaineU();

	/**
	 * recuperation hands back the backing field object itself rather than a new object. The
	 * finally block runs the end call even when the body throws.
	 */
	public final WDObjet pWD_p_nId = new WDPropriete("p_nId") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_nId");
			try
			{
				return mWD_m_nId;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_nId");
			try
			{
				// The argument is converted with the same code that getTypeRetour returns here
				// (8). setValeur then writes into the existing field object, so the field
				// reference is never replaced.
				p_param = WDParametre.traiterParametre(p_param, 1, false, 8);
				mWD_m_nId.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 8;
		}
	};

	public final WDObjet pWD_p_sDate = new WDPropriete("p_sDate") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sDate");
			try
			{
				return mWD_m_sDate;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_sDate");
			try
			{
				// Uses the same code, 16, that getTypeRetour reports. Every string property below
				// repeats this pairing.
				p_param = WDParametre.traiterParametre(p_param, 1, false, 16);
				mWD_m_sDate.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	/**
	 * Only recuperation and getTypeRetour are overridden here, unlike the other eight properties.
	 * The backing field is read here but written only by the constructor.
	 */
	public final WDObjet pWD_p_sIdMateriel = new WDPropriete("p_sIdMatériel") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sIdMatériel");
			try
			{
				return mWD_m_sIdMateriel;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sMessage = new WDPropriete("p_sMessage") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sMessage");
			try
			{
				return mWD_m_sMessage;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_sMessage");
			try
			{
				p_param = WDParametre.traiterParametre(p_param, 1, false, 16);
				mWD_m_sMessage.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sTitre = new WDPropriete("p_sTitre") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sTitre");
			try
			{
				return mWD_m_sTitre;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_sTitre");
			try
			{
				p_param = WDParametre.traiterParametre(p_param, 1, false, 16);
				mWD_m_sTitre.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sTitrePage = new WDPropriete("p_sTitrePage") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sTitrePage");
			try
			{
				return mWD_m_sTitrePage;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_sTitrePage");
			try
			{
				p_param = WDParametre.traiterParametre(p_param, 1, false, 16);
				mWD_m_sTitrePage.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_sUrl = new WDPropriete("p_sUrl") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sUrl");
			try
			{
				return mWD_m_sUrl;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_sUrl");
			try
			{
				p_param = WDParametre.traiterParametre(p_param, 1, false, 16);
				mWD_m_sUrl.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	public final WDObjet pWD_p_bLecture = new WDPropriete("p_bLecture") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_bLecture");
			try
			{
				return mWD_m_bLecture;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_bLecture");
			try
			{
				// The read flag uses code 1 both for conversion and in getTypeRetour. This keeps
				// the assigned value and the reported return type in step.
				p_param = WDParametre.traiterParametre(p_param, 1, false, 1);
				mWD_m_bLecture.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 1;
		}
	};

	public final WDObjet pWD_p_sType = new WDPropriete("p_sType") {
		@Override
		public WDObjet recuperation() {
			initRecuperationValeurPropriete("p_sType");
			try
			{
				return mWD_m_sType;
			}
			finally
			{
				finRecuperationValeurPropriete();
			}
		}

		@Override
		public void affectation(WDObjet p_param) {
			initAffectationValeurPropriete("p_sType");
			try
			{
				p_param = WDParametre.traiterParametre(p_param, 1, false, 16);
				mWD_m_sType.setValeur(p_param);
			}
			finally
			{
				finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour() {
			return 16;
		}
	};

	public GWDCcE_NotificationsAffichage()
	{
		super();
		// The constructor body sits between initExecConstructeurClasse and
		// finExecConstructeurClasse. The finally block makes the end call happen even if reading
		// the system identifier throws.
		initExecConstructeurClasse();
		try
		{
			// Each new instance takes the value of WDAPISys.sysIdentifiant() as its device
			// identifier. Every other field keeps its type default until a property sets it.
			mWD_m_sIdMateriel.setValeur(WDAPISys.sysIdentifiant());
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	@Override
	protected void destructeur() {
		// Aucune action par défaut.
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same GWDPAgri85 instance, so project and
		// element-set lookups share one object.
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String p_strNomMembreWl)
	{
		// Keys are matched with equals against all-lowercase names, and the device key has no
		// accent although its WL name has one. Only that exact form matches; any other spelling,
		// including one with capitals, falls through to the parent class. A null name throws
		// NullPointerException at this first equals.
		if (p_strNomMembreWl.equals("m_nid"))
		{
			return mWD_m_nId;
		}

		if (p_strNomMembreWl.equals("m_sdate"))
		{
			return mWD_m_sDate;
		}

		if (p_strNomMembreWl.equals("m_sidmateriel"))
		{
			return mWD_m_sIdMateriel;
		}

		if (p_strNomMembreWl.equals("m_stitre"))
		{
			return mWD_m_sTitre;
		}

		if (p_strNomMembreWl.equals("m_smessage"))
		{
			return mWD_m_sMessage;
		}

		if (p_strNomMembreWl.equals("m_surl"))
		{
			return mWD_m_sUrl;
		}

		if (p_strNomMembreWl.equals("m_stitrepage"))
		{
			return mWD_m_sTitrePage;
		}

		if (p_strNomMembreWl.equals("m_blecture"))
		{
			return mWD_m_bLecture;
		}

		if (p_strNomMembreWl.equals("m_stype"))
		{
			return mWD_m_sType;
		}

		return super.getMembreByName(p_strNomMembreWl);
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndex, WDClasse.Membre p_refMembre)
	{
		// Indices 0 to 8 describe this class's nine members. The default branch subtracts 9 so the
		// parent counts its own members from 0; for example, index 11 reaches the parent's member
		// 2.
		switch(p_nIndex)
		{
			case 0: {
				p_refMembre.m_refMembre = mWD_m_nId;
				p_refMembre.m_strNomMembre = "mWD_m_nId";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_nId";
				// Only three members are serialisable: m_nId as id_notification, m_sIdMatériel as
				// uidmat and m_bLecture as lecture. The other six set m_bSerialisable to false
				// with a null serialisation name, and no member has a mapping.
				p_refMembre.m_bSerialisable = true;
				p_refMembre.m_strNomSerialisation = "id_notification";
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 1: {
				p_refMembre.m_refMembre = mWD_m_sDate;
				p_refMembre.m_strNomMembre = "mWD_m_sDate";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_sDate";
				p_refMembre.m_bSerialisable = false;
				p_refMembre.m_strNomSerialisation = null;
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 2: {
				p_refMembre.m_refMembre = mWD_m_sIdMateriel;
				p_refMembre.m_strNomMembre = "mWD_m_sIdMateriel";
				p_refMembre.m_bStatique = false;
				// The WL name keeps the accented spelling, while getMembreByName and
				// getProprieteByName match the unaccented lowercase key.
				p_refMembre.m_strNomMembreWL = "m_sIdMatériel";
				p_refMembre.m_bSerialisable = true;
				p_refMembre.m_strNomSerialisation = "uidmat";
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 3: {
				p_refMembre.m_refMembre = mWD_m_sTitre;
				p_refMembre.m_strNomMembre = "mWD_m_sTitre";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_sTitre";
				p_refMembre.m_bSerialisable = false;
				p_refMembre.m_strNomSerialisation = null;
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 4: {
				p_refMembre.m_refMembre = mWD_m_sMessage;
				p_refMembre.m_strNomMembre = "mWD_m_sMessage";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_sMessage";
				p_refMembre.m_bSerialisable = false;
				p_refMembre.m_strNomSerialisation = null;
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 5: {
				p_refMembre.m_refMembre = mWD_m_sUrl;
				p_refMembre.m_strNomMembre = "mWD_m_sUrl";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_sUrl";
				p_refMembre.m_bSerialisable = false;
				p_refMembre.m_strNomSerialisation = null;
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 6: {
				p_refMembre.m_refMembre = mWD_m_sTitrePage;
				p_refMembre.m_strNomMembre = "mWD_m_sTitrePage";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_sTitrePage";
				p_refMembre.m_bSerialisable = false;
				p_refMembre.m_strNomSerialisation = null;
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 7: {
				p_refMembre.m_refMembre = mWD_m_bLecture;
				p_refMembre.m_strNomMembre = "mWD_m_bLecture";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_bLecture";
				p_refMembre.m_bSerialisable = true;
				p_refMembre.m_strNomSerialisation = "lecture";
				p_refMembre.m_strMapping = null;

				return true;
			}
			case 8: {
				p_refMembre.m_refMembre = mWD_m_sType;
				p_refMembre.m_strNomMembre = "mWD_m_sType";
				p_refMembre.m_bStatique = false;
				p_refMembre.m_strNomMembreWL = "m_sType";
				p_refMembre.m_bSerialisable = false;
				p_refMembre.m_strNomSerialisation = null;
				p_refMembre.m_strMapping = null;

				return true;
			}
			default:
			{
				return super.getMembreByIndex(p_nIndex-9, p_refMembre);
			}
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{
		// Same matching rule as getMembreByName: lowercase, unaccented keys compared with equals,
		// and a null name throws at the first comparison. Unknown names go to the parent class.
		if (p_strNomPropriete.equals("p_nid"))
		{
			return (WDPropriete)pWD_p_nId;
		}

		if (p_strNomPropriete.equals("p_sdate"))
		{
			return (WDPropriete)pWD_p_sDate;
		}

		if (p_strNomPropriete.equals("p_sidmateriel"))
		{
			return (WDPropriete)pWD_p_sIdMateriel;
		}

		if (p_strNomPropriete.equals("p_smessage"))
		{
			return (WDPropriete)pWD_p_sMessage;
		}

		if (p_strNomPropriete.equals("p_stitre"))
		{
			return (WDPropriete)pWD_p_sTitre;
		}

		if (p_strNomPropriete.equals("p_stitrepage"))
		{
			return (WDPropriete)pWD_p_sTitrePage;
		}

		if (p_strNomPropriete.equals("p_surl"))
		{
			return (WDPropriete)pWD_p_sUrl;
		}

		if (p_strNomPropriete.equals("p_blecture"))
		{
			return (WDPropriete)pWD_p_bLecture;
		}

		if (p_strNomPropriete.equals("p_stype"))
		{
			return (WDPropriete)pWD_p_sType;
		}

		return super.getProprieteByName(p_strNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int p_nIndex)
	{
		// Property indices follow a different order from member indices: message is 3 and title is
		// 4 here, while getMembreByIndex puts the title at 3 and the message at 4. Code that pairs
		// members with properties by index cannot rely on the positions matching.
		switch(p_nIndex)
		{
			case 0:
			{
				return (WDPropriete)pWD_p_nId;
			}
			case 1:
			{
				return (WDPropriete)pWD_p_sDate;
			}
			case 2:
			{
				return (WDPropriete)pWD_p_sIdMateriel;
			}
			case 3:
			{
				return (WDPropriete)pWD_p_sMessage;
			}
			case 4:
			{
				return (WDPropriete)pWD_p_sTitre;
			}
			case 5:
			{
				return (WDPropriete)pWD_p_sTitrePage;
			}
			case 6:
			{
				return (WDPropriete)pWD_p_sUrl;
			}
			case 7:
			{
				return (WDPropriete)pWD_p_bLecture;
			}
			case 8:
			{
				return (WDPropriete)pWD_p_sType;
			}
			default:
			{
				// As with members, indices from 9 upward are shifted down by 9 for the parent. For
				// example, index 9 becomes the parent's property 0.
				return super.getProprieteByIndex(p_nIndex-9);
			}
		}
	}

	/**
	 * Création du catalogue de la classe.
	 */
	public static void init()
	{
		// Declares the class under the WL name cE_NotificationsAffichage, with the prefix used
		// here. The begin and end declaration calls have nothing registered between them.
		initDeclarationClasse("cE_NotificationsAffichage");
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF() {
		// Returns the fixed value 1 for every instance, whatever the state of its fields.
		return 1;
	}
}
