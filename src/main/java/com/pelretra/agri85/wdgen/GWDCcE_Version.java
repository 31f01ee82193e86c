/*
 * Holds an application's iOS and Android version strings and store links, and exposes them as
 * named properties. Four write-only properties store each string through
 * WDParametre.traiterParametre. Two read-only properties, p_sVersion and p_sLienStore, return the
 * Android or the iOS value depending on the isAndroid flag. The constructor sets that flag to
 * true. The five fields and six properties can also be looked up by lowercase name or by index,
 * and lookups that miss go to WDClasse with the index shifted past the local ones.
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
 * Classe métier "cE_Version" du projet "Agri85" de type classe métier
 */
class GWDCcE_Version extends WDClasse
{
	/**
	 * Définition de la variable "m_siosverion".
	 */
	private WDObjet iosVersion = new WDChaineU();
	/**
	 * Définition de la variable "m_sandroidversion".
	 */
	private WDObjet androidVersion = new WDChaineU();
	/**
	 * Définition de la variable "m_sstoreioslien".
	 */
	private WDObjet storeIosLink = new WDChaineU();
	/**
	 * Définition de la variable "m_sstoreandroidlien".
	 */
	private WDObjet storeAndroidLink = new WDChaineU();
	/**
	 * Définition de la variable "m_bandroid".
	 */
	private WDObjet isAndroid = new WDBooleen(false);

	/**
	 * p_sVersion has no affectation override, so it can only be read. It returns androidVersion
	 * when isAndroid is true and iosVersion otherwise, so with the constructor default it yields
	 * the Android string.
	 */
	public final WDObjet pWD_p_sVersion = new WDPropriete("p_sVersion")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcE_Version.this.initRecuperationValeurPropriete("p_sVersion");
			// The finally block runs finRecuperationValeurPropriete after either return, so every
			// initRecuperationValeurPropriete call is closed, even if getBoolean throws.
			try
			{
				if (isAndroid.getBoolean())
				{
					return androidVersion;
				}
				else
				{
					return iosVersion;
				}
			}
			finally
			{
				GWDCcE_Version.finRecuperationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};

	/**
	 * Makes the same flag-based choice as p_sVersion, here between storeAndroidLink and
	 * storeIosLink.
	 */
	public final WDObjet pWD_p_sLienStore = new WDPropriete("p_sLienStore")
	{
		@Override
		public WDObjet recuperation()
		{
			GWDCcE_Version.this.initRecuperationValeurPropriete("p_sLienStore");
			try
			{
				if (isAndroid.getBoolean())
				{
					return storeAndroidLink;
				}
				else
				{
					return storeIosLink;
				}
			}
			finally
			{
				GWDCcE_Version.finRecuperationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};

	/**
	 * Write-only property that feeds androidVersion; p_sVersion reads it back only while isAndroid
	 * is true.
	 */
	public final WDObjet pWD_p_sAndroidVersion = new WDPropriete("p_sAndroidVersion")
	{
		@Override
		public void affectation(WDObjet value)
		{
			GWDCcE_Version.this.initAffectationValeurPropriete("p_sAndroidVersion");
			try
			{
				// The value goes through traiterParametre as parameter 1, with the same type code
				// 16 that the reading properties report, before setValeur stores it in the field.
				value = WDParametre.traiterParametre(value,1, false, 16);
				androidVersion.setValeur(value);
			}
			finally
			{
				GWDCcE_Version.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 50;
		}
	};

	/**
	 * Feeds iosVersion, which p_sVersion returns only when isAndroid is false.
	 */
	public final WDObjet pWD_p_sIosVerion = new WDPropriete("p_sIosVerion")
	{
		@Override
		public void affectation(WDObjet value)
		{
			GWDCcE_Version.this.initAffectationValeurPropriete("p_sIosVerion");
			try
			{
				value = WDParametre.traiterParametre(value,1, false, 16);
				iosVersion.setValeur(value);
			}
			finally
			{
				GWDCcE_Version.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 50;
		}
	};

	/**
	 * Feeds storeAndroidLink, which is read through p_sLienStore while isAndroid is true.
	 */
	public final WDObjet pWD_p_sStoreAndroidLien = new WDPropriete("p_sStoreAndroidLien")
	{
		@Override
		public void affectation(WDObjet value)
		{
			GWDCcE_Version.this.initAffectationValeurPropriete("p_sStoreAndroidLien");
			try
			{
				value = WDParametre.traiterParametre(value,1, false, 16);
				storeAndroidLink.setValeur(value);
			}
			finally
			{
				GWDCcE_Version.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 50;
		}
	};

	/**
	 * Feeds storeIosLink, which is read through p_sLienStore only when isAndroid is false.
	 */
	public final WDObjet pWD_p_sStoreIosLien = new WDPropriete("p_sStoreIosLien")
	{
		@Override
		public void affectation(WDObjet value)
		{
			GWDCcE_Version.this.initAffectationValeurPropriete("p_sStoreIosLien");
			try
			{
				value = WDParametre.traiterParametre(value,1, false, 16);
				storeIosLink.setValeur(value);
			}
			finally
			{
				GWDCcE_Version.finAffectationValeurPropriete();
			}
		}

		@Override
		public int getTypeRetour()
		{
			return 50;
		}
	};

	/**
	 * Sets isAndroid to true inside the constructor bracket, so a new instance reports its Android
	 * version and link until the flag changes. The finally makes sure finExecConstructeurClasse
	 * runs even if setValeur fails.
	 */
	public GWDCcE_Version()
	{
		super();
		// Exécution du constructeur de la classe
		initExecConstructeurClasse();
		try
		{
			isAndroid.setValeur(true);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * The project lookup and the set lookup both resolve to the same GWDPAgri85 instance.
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
	 * Names are compared with equals against lowercase literals, so only an already lowercased
	 * name such as "m_bandroid" finds a field here. Any other name is passed to the parent.
	 */
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("m_siosverion"))
		{
			return iosVersion;
		}
		if (nom.equals("m_sandroidversion"))
		{
			return androidVersion;
		}
		if (nom.equals("m_sstoreioslien"))
		{
			return storeIosLink;
		}
		if (nom.equals("m_sstoreandroidlien"))
		{
			return storeAndroidLink;
		}
		if (nom.equals("m_bandroid"))
		{
			return isAndroid;
		}
		return super.getMembreByName(nom);
	}

	/**
	 * Indices 0 to 4 describe the five fields together with their serialization names, and
	 * isAndroid has none. Larger indices are reduced by five for the parent, so index 6 reaches
	 * parent index 1.
	 */
	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membreAInformer)
	{
		switch(index)
		{
			case 0:
				membreAInformer.m_refMembre = iosVersion;
				membreAInformer.m_strNomMembre = "mWD_m_sIosVerion";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_sIosVerion";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = "ver_ios";
				membreAInformer.m_strMapping = null;
				return true;
			case 1:
				membreAInformer.m_refMembre = androidVersion;
				membreAInformer.m_strNomMembre = "mWD_m_sAndroidVersion";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_sAndroidVersion";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = "ver_android";
				membreAInformer.m_strMapping = null;
				return true;
			case 2:
				membreAInformer.m_refMembre = storeIosLink;
				membreAInformer.m_strNomMembre = "mWD_m_sStoreIosLien";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_sStoreIosLien";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = "lien_appli_ios";
				membreAInformer.m_strMapping = null;
				return true;
			case 3:
				membreAInformer.m_refMembre = storeAndroidLink;
				membreAInformer.m_strNomMembre = "mWD_m_sStoreAndroidLien";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_sStoreAndroidLien";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = "lien_appli_android";
				membreAInformer.m_strMapping = null;
				return true;
			case 4:
				membreAInformer.m_refMembre = isAndroid;
				membreAInformer.m_strNomMembre = "mWD_m_bAndroid";
				membreAInformer.m_bStatique = false;
				membreAInformer.m_strNomMembreWL = "m_bAndroid";
				membreAInformer.m_bSerialisable = true;
				membreAInformer.m_strNomSerialisation = null;
				membreAInformer.m_strMapping = null;
				return true;
		}
		return super.getMembreByIndex(index-5,membreAInformer);
	}

	/**
	 * Uses the same lowercase matching as getMembreByName, applied to the six properties.
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
		if (nom.equals("p_sversion"))
		{
			return (WDPropriete)pWD_p_sVersion;
		}
		if (nom.equals("p_slienstore"))
		{
			return (WDPropriete)pWD_p_sLienStore;
		}
		if (nom.equals("p_sandroidversion"))
		{
			return (WDPropriete)pWD_p_sAndroidVersion;
		}
		if (nom.equals("p_siosverion"))
		{
			return (WDPropriete)pWD_p_sIosVerion;
		}
		if (nom.equals("p_sstoreandroidlien"))
		{
			return (WDPropriete)pWD_p_sStoreAndroidLien;
		}
		if (nom.equals("p_sstoreioslien"))
		{
			return (WDPropriete)pWD_p_sStoreIosLien;
		}
		return super.getProprieteByName(nom);
	}

	/**
	 * The six local properties sit at indices 0 to 5, and anything larger is reduced by six, so
	 * index 8 becomes parent index 2.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		switch(index)
		{
			case 0:
				return (WDPropriete)pWD_p_sVersion;
			case 1:
				return (WDPropriete)pWD_p_sLienStore;
			case 2:
				return (WDPropriete)pWD_p_sAndroidVersion;
			case 3:
				return (WDPropriete)pWD_p_sIosVerion;
			case 4:
				return (WDPropriete)pWD_p_sStoreAndroidLien;
			case 5:
				return (WDPropriete)pWD_p_sStoreIosLien;
		}
		return super.getProprieteByIndex(index-6);
	}

	/**
	 * Nothing is released here; the class holds only its value fields.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Declares the class under the name "cE_Version", opening the declaration and then closing it.
	 */
	public static void init()
	{
		// Déclaration de la classe.
		initDeclarationClasse("cE_Version");
		// Finalisation de la déclaration de la classe.
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
