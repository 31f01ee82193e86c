/*
 * Holds one position record: a device identifier set by the constructor, latitude and longitude as
 * reals, and a last-execution date kept as a string. Latitude, longitude and the date can be read
 * and assigned through their properties, while the identifier's property only overrides the
 * getter. A fifth property, p_sSuivieAutoriser, declares only a type code and has no member behind
 * it. The lookup overrides expose four members and five properties by name or position, and
 * getMembreByIndex supplies each member's serialization key.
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
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCcE_GeoPosition extends WDClasse
{

    /**
     * Set in the constructor from WDAPISys.sysIdentifiant(). It is serialized as "uidmat", the
     * same key GWDCcE_Firebase uses for its device identifier.
     */
    private WDObjet mWD_m_sIdMateriel = new WDChaineU();
    /**
     * Unlike the string members, both coordinates are WDReel. Their properties use type code 12
     * where the string properties use 16.
     */
    private WDObjet mWD_m_rLatitude = new WDReel();
    private WDObjet mWD_m_rLongitude = new WDReel();
    /**
     * Stored as a WDChaineU, with type code 16 in its property, rather than as a date type.
     */
    private WDObjet mWD_m_sDateDerniereExecution = new WDChaineU();

    // Propriétés
    public final WDObjet pWD_p_sSuivieAutoriser = new WDPropriete( "p_sSuivieAutoriser" )
    {
        @Override
        public int getTypeRetour()
        {
            return 50;
        }

    };
    public final WDObjet pWD_p_moLatitude = new WDPropriete( "p_moLatitude" )
    {
        @Override
        public WDObjet recuperation()
        {
            // The finally block pairs this init call with its fin call, so the closing call runs
            // even on an exception. The getter returns the WDReel member itself.
            GWDCcE_GeoPosition.this.initRecuperationValeurPropriete("p_moLatitude");
            try
            {
                return GWDCcE_GeoPosition.this.mWD_m_rLatitude ;
            }
            finally
            {
                GWDCcE_GeoPosition.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_GeoPosition.this.initAffectationValeurPropriete("p_moLatitude");
            try
            {
                // The value is processed with code 12, matching getTypeRetour, and then written
                // into the existing WDReel through setValeur.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 12 );
                GWDCcE_GeoPosition.this.mWD_m_rLatitude.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_GeoPosition.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 12;
        }

    };
    public final WDObjet pWD_p_moLongitude = new WDPropriete( "p_moLongitude" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_GeoPosition.this.initRecuperationValeurPropriete("p_moLongitude");
            try
            {
                return GWDCcE_GeoPosition.this.mWD_m_rLongitude ;
            }
            finally
            {
                GWDCcE_GeoPosition.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_GeoPosition.this.initAffectationValeurPropriete("p_moLongitude");
            try
            {
                // This is the same sequence as for latitude, so code 12 appears in four places
                // across the two coordinate properties.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 12 );
                GWDCcE_GeoPosition.this.mWD_m_rLongitude.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_GeoPosition.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 12;
        }

    };
    /**
     * With no affectation override, the constructor is the only code in this class that sets
     * mWD_m_sIdMateriel.
     */
    public final WDObjet pWD_p_sIdMateriel = new WDPropriete( "p_sIdMateriel" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_GeoPosition.this.initRecuperationValeurPropriete("p_sIdMateriel");
            try
            {
                return GWDCcE_GeoPosition.this.mWD_m_sIdMateriel ;
            }
            finally
            {
                GWDCcE_GeoPosition.finRecuperationValeurPropriete();
            }
        }


        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };
    public final WDObjet pWD_p_sDateDerniereExecution = new WDPropriete( "p_sDateDerniereExecution" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_GeoPosition.this.initRecuperationValeurPropriete("p_sDateDerniereExecution");
            try
            {
                return GWDCcE_GeoPosition.this.mWD_m_sDateDerniereExecution ;
            }
            finally
            {
                GWDCcE_GeoPosition.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_GeoPosition.this.initAffectationValeurPropriete("p_sDateDerniereExecution");
            try
            {
                // Uses code 16, like the other string properties, not the 12 used for the
                // coordinates.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 16 );
                GWDCcE_GeoPosition.this.mWD_m_sDateDerniereExecution.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_GeoPosition.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };


    public GWDCcE_GeoPosition()
    {
        super();
        // The try/finally ensures finExecConstructeurClasse runs. Only the identifier is set, so
        // the coordinates and the date keep their freshly created WDReel and WDChaineU objects.
        initExecConstructeurClasse();

        try
        {
            // Constructeur de la classe
            mWD_m_sIdMateriel.setValeur(WDAPISys.sysIdentifiant());

        }
        finally
        {
            finExecConstructeurClasse();
        }

    }


    @Override
    public WDProjet getProjet()
    {
        // Like getEnsemble, this returns the GWDPAgri85 singleton.
        return GWDPAgri85.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPAgri85.getInstance();
    }

    @Override
    protected WDObjet getMembreByName(
            String p_strNomMembre)
    {
        // Only exact all-lowercase names match. Any other string, such as "m_rLatitude", is passed
        // to the superclass.
        if (p_strNomMembre.equals("m_sidmateriel"))
        {
            return mWD_m_sIdMateriel;
        }
        if (p_strNomMembre.equals("m_rlatitude"))
        {
            return mWD_m_rLatitude;
        }
        if (p_strNomMembre.equals("m_rlongitude"))
        {
            return mWD_m_rLongitude;
        }
        if (p_strNomMembre.equals("m_sdatederniereexecution"))
        {
            return mWD_m_sDateDerniereExecution;
        }
        return super.getMembreByName( p_strNomMembre );
    }


    @Override
    protected boolean getMembreByIndex(
            int p_iPosition,
            WDClasse.Membre p_membre )
    {
        // Positions 0 to 3 map to the four members in declaration order. Beyond that, the position
        // is reduced by 4, so position 5 requests the superclass's member 1.
        switch( p_iPosition )
        {
            case 0:
                p_membre.m_refMembre = mWD_m_sIdMateriel ;
                p_membre.m_strNomMembre = "mWD_m_sIdMateriel";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sIdMateriel" ;
                p_membre.m_bSerialisable = true ;
                // The keys "uidmat", "lat", "lng" and "lastupdate_date" are what serialization
                // uses, independent of the field names.
                p_membre.m_strNomSerialisation = "uidmat" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 1:
                p_membre.m_refMembre = mWD_m_rLatitude ;
                p_membre.m_strNomMembre = "mWD_m_rLatitude";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_rLatitude" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "lat" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 2:
                p_membre.m_refMembre = mWD_m_rLongitude ;
                p_membre.m_strNomMembre = "mWD_m_rLongitude";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_rLongitude" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "lng" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 3:
                p_membre.m_refMembre = mWD_m_sDateDerniereExecution ;
                p_membre.m_strNomMembre = "mWD_m_sDateDerniereExecution";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sDateDerniereExecution" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "lastupdate_date" ;
                p_membre.m_strMapping = null ;
                return true ;
            default :
                return super.getMembreByIndex( p_iPosition-4, p_membre );
        }
    }


    @Override
    protected WDPropriete getProprieteByName(
            String p_strNomPropriete)
    {
        // Uses the same exact lowercase matching as getMembreByName, checked in the same order as
        // the property declarations.
        if (p_strNomPropriete.equals("p_ssuivieautoriser"))
        {
            return (WDPropriete) pWD_p_sSuivieAutoriser ;
        }
        if (p_strNomPropriete.equals("p_molatitude"))
        {
            return (WDPropriete) pWD_p_moLatitude ;
        }
        if (p_strNomPropriete.equals("p_molongitude"))
        {
            return (WDPropriete) pWD_p_moLongitude ;
        }
        if (p_strNomPropriete.equals("p_sidmateriel"))
        {
            return (WDPropriete) pWD_p_sIdMateriel ;
        }
        if (p_strNomPropriete.equals("p_sdatederniereexecution"))
        {
            return (WDPropriete) pWD_p_sDateDerniereExecution ;
        }
        return super.getProprieteByName( p_strNomPropriete );
    }


    @Override
    protected WDPropriete getProprieteByIndex(
            int p_iPosition)
    {
        // There are five positions here but only four in getMembreByIndex, because
        // p_sSuivieAutoriser has no member. Positions from 5 go to the superclass reduced by 5, so
        // position 6 becomes 1.
        switch( p_iPosition )
        {
            case 0 :
                return (WDPropriete) pWD_p_sSuivieAutoriser ;
            case 1 :
                return (WDPropriete) pWD_p_moLatitude ;
            case 2 :
                return (WDPropriete) pWD_p_moLongitude ;
            case 3 :
                return (WDPropriete) pWD_p_sIdMateriel ;
            case 4 :
                return (WDPropriete) pWD_p_sDateDerniereExecution ;
            default :
                return super.getProprieteByIndex( p_iPosition-5);
        }
    }


    public static void init()
    {
        // Registers the class under the name "cE_GeoPosition".
        initDeclarationClasse("cE_GeoPosition");
        finDeclarationClasse();
    }


    @Override
    protected void destructeur()
    {
    }

    @Override
    public int getModeContexteHF()
    {
        // Returns the same constant as the other two classes.
        return 1;
    }

} // FIN DE LA CLASSE GWDCCE_GEOPOSITION
