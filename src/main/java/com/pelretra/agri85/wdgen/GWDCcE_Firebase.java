/*
 * Holds three strings that describe the running device: a unique identifier and an OS label, which
 * the constructor fills, and a token, which the constructor leaves as created until it is set
 * through its property. The WD runtime reaches these members by name or by position through the
 * lookup overrides, and getMembreByIndex also gives the key each member is serialized under. Only
 * the token property overrides assignment. Every accessor and the constructor wrap their work in
 * matching init and fin calls inside try/finally.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcE_Firebase extends WDClasse
{

    /**
     * Set once in the constructor from WDAPISys.sysIdentifiant() and serialized under "uidmat".
     */
    private WDObjet mWD_m_sIdUniqueAppareil = new WDChaineU();
    private WDObjet mWD_m_sOS = new WDChaineU();
    /**
     * The constructor does not set this member. Within this class, only the p_sTokenFirebase
     * property writes to it.
     */
    private WDObjet mWD_m_sTokenFirebase = new WDChaineU();

    // Propriétés
    public final WDObjet pWD_p_sTokenFirebase = new WDPropriete( "p_sTokenFirebase" )
    {
        @Override
        public WDObjet recuperation()
        {
            // The finally block makes sure finRecuperationValeurPropriete runs after this init
            // call, even if the return throws. The getter returns the member object itself, so
            // callers get the same instance the class holds.
            GWDCcE_Firebase.this.initRecuperationValeurPropriete("p_sTokenFirebase");
            try
            {
                return GWDCcE_Firebase.this.mWD_m_sTokenFirebase ;
            }
            finally
            {
                GWDCcE_Firebase.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_Firebase.this.initAffectationValeurPropriete("p_sTokenFirebase");
            try
            {
                // The incoming value goes through traiterParametre with code 16, the same code
                // getTypeRetour reports. setValeur then writes it into the existing member, so the
                // field reference is never replaced.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 16 );
                GWDCcE_Firebase.this.mWD_m_sTokenFirebase.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_Firebase.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };
    /**
     * Only recuperation and getTypeRetour are overridden here. Because there is no affectation
     * override, assignment falls to WDPropriete's own behaviour, so the constructor is the only
     * code here that sets the identifier.
     */
    public final WDObjet pWD_p_sIdUniqueAppareil = new WDPropriete( "p_sIdUniqueAppareil" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_Firebase.this.initRecuperationValeurPropriete("p_sIdUniqueAppareil");
            try
            {
                return GWDCcE_Firebase.this.mWD_m_sIdUniqueAppareil ;
            }
            finally
            {
                GWDCcE_Firebase.finRecuperationValeurPropriete();
            }
        }


        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };
    public final WDObjet pWD_p_sOS = new WDPropriete( "p_sOS" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_Firebase.this.initRecuperationValeurPropriete("p_sOS");
            try
            {
                return GWDCcE_Firebase.this.mWD_m_sOS ;
            }
            finally
            {
                GWDCcE_Firebase.finRecuperationValeurPropriete();
            }
        }


        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };


    public GWDCcE_Firebase()
    {
        super();
        // The try/finally ensures finExecConstructeurClasse runs even if sysIdentifiant or
        // enModeAndroid throws.
        initExecConstructeurClasse();

        try
        {
            // Constructeur de la classe
            mWD_m_sIdUniqueAppareil.setValeur(WDAPISys.sysIdentifiant());
            // Whenever enModeAndroid() is false, the label is "IOS". No third value exists.
            if (WDAPIVM.enModeAndroid().getBoolean())
            {
                mWD_m_sOS.setValeur("ANDROID");
            }
            else
            {
                mWD_m_sOS.setValeur("IOS");
            }

        }
        finally
        {
            finExecConstructeurClasse();
        }

    }


    @Override
    public WDProjet getProjet()
    {
        // Both this method and getEnsemble return the GWDPAgri85 singleton, so every instance
        // reports the same project.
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
        // String.equals is case-sensitive, so only the exact all-lowercase name matches. For
        // example, "m_sos" matches but "m_sOS" falls through to the superclass.
        if (p_strNomMembre.equals("m_siduniqueappareil"))
        {
            return mWD_m_sIdUniqueAppareil;
        }
        if (p_strNomMembre.equals("m_sos"))
        {
            return mWD_m_sOS;
        }
        if (p_strNomMembre.equals("m_stokenfirebase"))
        {
            return mWD_m_sTokenFirebase;
        }
        return super.getMembreByName( p_strNomMembre );
    }


    @Override
    protected boolean getMembreByIndex(
            int p_iPosition,
            WDClasse.Membre p_membre )
    {
        // Positions 0 to 2 are this class's members in declaration order. Any larger position is
        // reduced by 3 for the superclass, so position 4 asks it for its member 1.
        switch( p_iPosition )
        {
            case 0:
                p_membre.m_refMembre = mWD_m_sIdUniqueAppareil ;
                p_membre.m_strNomMembre = "mWD_m_sIdUniqueAppareil";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sIdUniqueAppareil" ;
                p_membre.m_bSerialisable = true ;
                // Serialization writes and reads the keys "uidmat", "os" and "tocken_firebase"
                // exactly as spelled here. Renaming a field does not change its key, but editing
                // these strings does.
                p_membre.m_strNomSerialisation = "uidmat" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 1:
                p_membre.m_refMembre = mWD_m_sOS ;
                p_membre.m_strNomMembre = "mWD_m_sOS";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sOS" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "os" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 2:
                p_membre.m_refMembre = mWD_m_sTokenFirebase ;
                p_membre.m_strNomMembre = "mWD_m_sTokenFirebase";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sTokenFirebase" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "tocken_firebase" ;
                p_membre.m_strMapping = null ;
                return true ;
            default :
                return super.getMembreByIndex( p_iPosition-3, p_membre );
        }
    }


    @Override
    protected WDPropriete getProprieteByName(
            String p_strNomPropriete)
    {
        // Uses the same exact lowercase matching as getMembreByName.
        if (p_strNomPropriete.equals("p_stokenfirebase"))
        {
            return (WDPropriete) pWD_p_sTokenFirebase ;
        }
        if (p_strNomPropriete.equals("p_siduniqueappareil"))
        {
            return (WDPropriete) pWD_p_sIdUniqueAppareil ;
        }
        if (p_strNomPropriete.equals("p_sos"))
        {
            return (WDPropriete) pWD_p_sOS ;
        }
        return super.getProprieteByName( p_strNomPropriete );
    }


    @Override
    protected WDPropriete getProprieteByIndex(
            int p_iPosition)
    {
        // Property order differs from member order. Here the token is position 0, while in
        // getMembreByIndex position 0 is the identifier. Positions from 3 go to the superclass
        // reduced by 3.
        switch( p_iPosition )
        {
            case 0 :
                return (WDPropriete) pWD_p_sTokenFirebase ;
            case 1 :
                return (WDPropriete) pWD_p_sIdUniqueAppareil ;
            case 2 :
                return (WDPropriete) pWD_p_sOS ;
            default :
                return super.getProprieteByIndex( p_iPosition-3);
        }
    }


    public static void init()
    {
        // Registers the class under the name "cE_Firebase", with the two declaration calls made
        // back to back.
        initDeclarationClasse("cE_Firebase");
        finDeclarationClasse();
    }


    @Override
    protected void destructeur()
    {
    }

    @Override
    public int getModeContexteHF()
    {
        // All three classes return the same constant 1.
        return 1;
    }

} // FIN DE LA CLASSE GWDCCE_FIREBASE
