/*
 * Models a notification record holding an integer id, three text fields and a device identifier
 * that is filled in when an instance is built. Each field is reached through a named property
 * object whose read and write calls are bracketed by the class's init and fin calls, and each
 * write converts the incoming value through WDParametre before storing it. The runtime can find
 * members and properties by lowercase name or by index, and the index table also states which
 * three members are serialised and under which names. Lookups for both the project and the element
 * set resolve to the GWDPAgri85 singleton.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCcE_Notification
extends WDClasse
{
	/**
	 * Backing value for the id; the property getter returns this same object, not a copy, so
	 * changes made through the returned reference reach the field.
	 */
	public WDObjet mWD_m_nIdNotification = new WDEntier4() ;
	public WDObjet mWD_m_sLibelleNotification = new WDChaineU() ;
	public WDObjet mWD_m_sActive = new WDChaineU() ;
	public WDObjet mWD_m_sInfoComplementaire = new WDChaineU() ;
	public WDObjet mWD_m_sIdMateriel = new WDChaineU() ;
	/**
	 * Named property wrapper for the id; the runtime calls recuperation for reads and affectation
	 * for writes.
	 */
	public final WDObjet pWD_p_nIdNotification = new WDPropriete("p_nIdNotification")
	{
		@Override
		public WDObjet recuperation() 
		{
			// The finally block keeps the init/fin pair balanced, so a throw during the read still
			// closes the property access.
			GWDCcE_Notification.this.initRecuperationValeurPropriete("p_nIdNotification");
			try
			{
				return mWD_m_nIdNotification ;
			}
			finally
			{
				GWDCcE_Notification.finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet p_valeur) 
		{
			GWDCcE_Notification.this.initAffectationValeurPropriete("p_nIdNotification");
			try
			{
				// Converts the incoming value with type code 8, the same code getTypeRetour
				// reports, before setValeur stores it; changing one code without the other would
				// let the declared and the stored types differ.
				WDObjet wdvaleur = WDParametre.traiterParametre(p_valeur,	1, false, 8) ;
				mWD_m_nIdNotification.setValeur(wdvaleur);
			}
			finally
			{
				GWDCcE_Notification.finAffectationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour()
		{
			return 8;
		}
	};
	public final WDObjet pWD_p_sLibelleNotification = new WDPropriete("p_sLibell\u00e9Notification")
	{
		@Override
		public WDObjet recuperation() 
		{
			GWDCcE_Notification.this.initRecuperationValeurPropriete("p_sLibell\u00e9Notification");
			try
			{
				return mWD_m_sLibelleNotification ;
			}
			finally
			{
				GWDCcE_Notification.finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet p_valeur) 
		{
			GWDCcE_Notification.this.initAffectationValeurPropriete("p_sLibell\u00e9Notification");
			try
			{
				// Text properties use code 16 here and in getTypeRetour; the label, the active
				// flag and the extra info all follow this same pattern.
				WDObjet wdvaleur = WDParametre.traiterParametre(p_valeur,	1, false, 16) ;
				mWD_m_sLibelleNotification.setValeur(wdvaleur);
			}
			finally
			{
				GWDCcE_Notification.finAffectationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final WDObjet pWD_p_sActive = new WDPropriete("p_sActive")
	{
		@Override
		public WDObjet recuperation() 
		{
			GWDCcE_Notification.this.initRecuperationValeurPropriete("p_sActive");
			try
			{
				return mWD_m_sActive ;
			}
			finally
			{
				GWDCcE_Notification.finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet p_valeur) 
		{
			GWDCcE_Notification.this.initAffectationValeurPropriete("p_sActive");
			try
			{
				WDObjet wdvaleur = WDParametre.traiterParametre(p_valeur,	1, false, 16) ;
				mWD_m_sActive.setValeur(wdvaleur);
			}
			finally
			{
				GWDCcE_Notification.finAffectationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final WDObjet pWD_p_sInfoComplementaire = new WDPropriete("p_sInfoCompl\u00e9mentaire")
	{
		@Override
		public WDObjet recuperation() 
		{
			GWDCcE_Notification.this.initRecuperationValeurPropriete("p_sInfoCompl\u00e9mentaire");
			try
			{
				return mWD_m_sInfoComplementaire ;
			}
			finally
			{
				GWDCcE_Notification.finRecuperationValeurPropriete();
			}
		}
		@Override
		public void affectation(WDObjet p_valeur) 
		{
			GWDCcE_Notification.this.initAffectationValeurPropriete("p_sInfoCompl\u00e9mentaire");
			try
			{
				WDObjet wdvaleur = WDParametre.traiterParametre(p_valeur,	1, false, 16) ;
				mWD_m_sInfoComplementaire.setValeur(wdvaleur);
			}
			finally
			{
				GWDCcE_Notification.finAffectationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};
	// Read-only property: the hardware id is set once in the constructor
	public final WDObjet pWD_p_sIdMateriel = new WDPropriete("p_sIdMat\u00e9riel")
	{
		@Override
		public WDObjet recuperation() 
		{
			GWDCcE_Notification.this.initRecuperationValeurPropriete("p_sIdMat\u00e9riel");
			try
			{
				return mWD_m_sIdMateriel ;
			}
			finally
			{
				GWDCcE_Notification.finRecuperationValeurPropriete();
			}
		}
		@Override
		public int getTypeRetour()
		{
			return 16;
		}
	};
	/**
	 * The device id is read once from WDAPISys.sysIdentifiant() between the constructor's init and
	 * fin calls, so each instance keeps the value that was current when it was created.
	 */
	public GWDCcE_Notification()
	{
		initExecConstructeurClasse();
		try
		{
			mWD_m_sIdMateriel.setValeur(WDAPISys.sysIdentifiant());
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	 * Project and set lookups both return the same GWDPAgri85 instance.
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
	 * Compares with exact, case-sensitive equals against lowercase, accent-free names, so a name
	 * passed as declared, such as "m_sLibelléNotification", does not match. Callers must pass the
	 * normalised form, and any unmatched name falls through to the superclass.
	 */
	@Override
	protected WDObjet getMembreByName(String p_strNomMembre) 
	{
		if((p_strNomMembre.equals("m_nidnotification")))
		{
			return mWD_m_nIdNotification ;
		}
		else if((p_strNomMembre.equals("m_slibellenotification")))
		{
			return mWD_m_sLibelleNotification ;
		}
		else if((p_strNomMembre.equals("m_sactive")))
		{
			return mWD_m_sActive ;
		}
		else if((p_strNomMembre.equals("m_sinfocomplementaire")))
		{
			return mWD_m_sInfoComplementaire ;
		}
		else if((p_strNomMembre.equals("m_sidmateriel")))
		{
			return mWD_m_sIdMateriel ;
		}
		else 
		{
			return super.getMembreByName(p_strNomMembre);
		}
	}
	@Override
	protected boolean getMembreByIndex(int p_nIndiceMembre, Membre p_refinfoMembre) 
	{
		// Indices 0 to 4 describe this class's own members. Any higher index is shifted down by 5
		// and handed to the superclass, so index 7 reaches the superclass's member 2. Adding a
		// member means adding a case and raising the offset of 5 here and in getProprieteByIndex.
		switch(p_nIndiceMembre)
		{
		case 0:
			p_refinfoMembre.m_refMembre = mWD_m_nIdNotification ;
			p_refinfoMembre.m_strNomMembre = "mWD_m_nIdNotification" ;
			p_refinfoMembre.m_bStatique = false ;
			p_refinfoMembre.m_strNomMembreWL = "m_nIdNotification" ;
			// Only the id, the active flag and the device id are marked serialisable, under the
			// names id_notification, active and uidmat; the label and the extra info are left out
			// of serialisation.
			p_refinfoMembre.m_bSerialisable = true ;
			p_refinfoMembre.m_strNomSerialisation = "id_notification" ;
			p_refinfoMembre.m_strMapping = null ;
			return true ;
		case 1:
			p_refinfoMembre.m_refMembre = mWD_m_sLibelleNotification ;
			p_refinfoMembre.m_strNomMembre = "mWD_m_sLibelleNotification" ;
			p_refinfoMembre.m_bStatique = false ;
			// m_strNomMembre holds the Java field name, while m_strNomMembreWL keeps the accented
			// declared name, unlike the normalised keys used in getMembreByName.
			p_refinfoMembre.m_strNomMembreWL = "m_sLibell\u00e9Notification" ;
			p_refinfoMembre.m_bSerialisable = false ;
			p_refinfoMembre.m_strNomSerialisation = null ;
			p_refinfoMembre.m_strMapping = null ;
			return true ;
		case 2:
			p_refinfoMembre.m_refMembre = mWD_m_sActive ;
			p_refinfoMembre.m_strNomMembre = "mWD_m_sActive" ;
			p_refinfoMembre.m_bStatique = false ;
			p_refinfoMembre.m_strNomMembreWL = "m_sActive" ;
			p_refinfoMembre.m_bSerialisable = true ;
			p_refinfoMembre.m_strNomSerialisation = "active" ;
			p_refinfoMembre.m_strMapping = null ;
			return true ;
		case 3:
			p_refinfoMembre.m_refMembre = mWD_m_sInfoComplementaire ;
			p_refinfoMembre.m_strNomMembre = "mWD_m_sInfoComplementaire" ;
			p_refinfoMembre.m_bStatique = false ;
			p_refinfoMembre.m_strNomMembreWL = "m_sInfoCompl\u00e9mentaire" ;
			p_refinfoMembre.m_bSerialisable = false ;
			p_refinfoMembre.m_strNomSerialisation = null ;
			p_refinfoMembre.m_strMapping = null ;
			return true ;
		case 4:
			p_refinfoMembre.m_refMembre = mWD_m_sIdMateriel ;
			p_refinfoMembre.m_strNomMembre = "mWD_m_sIdMateriel" ;
			p_refinfoMembre.m_bStatique = false ;
			p_refinfoMembre.m_strNomMembreWL = "m_sIdMat\u00e9riel" ;
			p_refinfoMembre.m_bSerialisable = true ;
			p_refinfoMembre.m_strNomSerialisation = "uidmat" ;
			p_refinfoMembre.m_strMapping = null ;
			return true ;
		default:
			return super.getMembreByIndex(p_nIndiceMembre-5, p_refinfoMembre);
		}
	}
	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete) 
	{
		// Uses the same lowercase, accent-free matching as getMembreByName, with names prefixed p_
		// instead of m_.
		if((p_strNomPropriete.equals("p_nidnotification")))
		{
			return (WDPropriete)pWD_p_nIdNotification ;
		}
		else if((p_strNomPropriete.equals("p_slibellenotification")))
		{
			return (WDPropriete)pWD_p_sLibelleNotification ;
		}
		else if((p_strNomPropriete.equals("p_sactive")))
		{
			return (WDPropriete)pWD_p_sActive ;
		}
		else if((p_strNomPropriete.equals("p_sinfocomplementaire")))
		{
			return (WDPropriete)pWD_p_sInfoComplementaire ;
		}
		else if((p_strNomPropriete.equals("p_sidmateriel")))
		{
			return (WDPropriete)pWD_p_sIdMateriel ;
		}
		else 
		{
			return super.getProprieteByName(p_strNomPropriete);
		}
	}
	@Override
	protected WDPropriete getProprieteByIndex(int p_nIndicePropriete) 
	{
		// Keeps the same order as getMembreByIndex, so index n points to a member and to the
		// property that wraps it.
		switch(p_nIndicePropriete)
		{
		case 0:
			return (WDPropriete)pWD_p_nIdNotification ;
		case 1:
			return (WDPropriete)pWD_p_sLibelleNotification ;
		case 2:
			return (WDPropriete)pWD_p_sActive ;
		case 3:
			return (WDPropriete)pWD_p_sInfoComplementaire ;
		case 4:
			return (WDPropriete)pWD_p_sIdMateriel ;
		default:
			// The same shift of 5 applies here, so index 5 reaches the superclass's first
			// property.
			return super.getProprieteByIndex(p_nIndicePropriete-5);
		}
	}
	/**
	 * Registers the class under the name cE_Notification; the declaration is opened and closed
	 * with nothing registered between the two calls.
	 */
	public static void init() 
	{
		initDeclarationClasse("cE_Notification");
		finDeclarationClasse();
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
}
