/*
 * Holds one log entry as four strings: a title, a text, a type and an agri value. Each can be read
 * and assigned through a property built to the same pattern. The constructor sets none of them, so
 * every value comes from a property assignment or from the runtime reaching a member by name or
 * position. Member positions list the title first and the text second, while property positions
 * put the text first, so an index from one scheme cannot be used in the other. getMembreByIndex
 * also gives each member its serialization key.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcE_Log extends WDClasse
{

    /**
     * Serialized as "title". It is position 0 among members but position 1 among properties.
     */
    private WDObjet mWD_m_sTitreTrace = new WDChaineU();
    /**
     * Serialized as "txt". It is position 1 among members but position 0 among properties.
     */
    private WDObjet mWD_m_sTexteTrace = new WDChaineU();
    private WDObjet mWD_m_sType = new WDChaineU();
    /**
     * Serialized as "agri", at position 3 in both index schemes.
     */
    private WDObjet mWD_m_sAgri = new WDChaineU();

    // Propriétés
    public final WDObjet pWD_p_sTexteTrace = new WDPropriete( "p_sTexteTrace" )
    {
        @Override
        public WDObjet recuperation()
        {
            // The finally block pairs this init call with finRecuperationValeurPropriete. The
            // getter returns the member object itself rather than a separate value.
            GWDCcE_Log.this.initRecuperationValeurPropriete("p_sTexteTrace");
            try
            {
                return GWDCcE_Log.this.mWD_m_sTexteTrace ;
            }
            finally
            {
                GWDCcE_Log.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_Log.this.initAffectationValeurPropriete("p_sTexteTrace");
            try
            {
                // The value is processed with code 16, matching getTypeRetour, and then written
                // into the existing WDChaineU through setValeur. The field reference is never
                // reassigned.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 16 );
                GWDCcE_Log.this.mWD_m_sTexteTrace.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_Log.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };
    public final WDObjet pWD_p_sTitreTrace = new WDPropriete( "p_sTitreTrace" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_Log.this.initRecuperationValeurPropriete("p_sTitreTrace");
            try
            {
                return GWDCcE_Log.this.mWD_m_sTitreTrace ;
            }
            finally
            {
                GWDCcE_Log.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_Log.this.initAffectationValeurPropriete("p_sTitreTrace");
            try
            {
                // Every setter in this class follows the same sequence. Only the name string
                // passed to the init call and the target member differ, and that name matches the
                // WDPropriete's own name each time.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 16 );
                GWDCcE_Log.this.mWD_m_sTitreTrace.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_Log.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };
    public final WDObjet pWD_p_sType = new WDPropriete( "p_sType" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_Log.this.initRecuperationValeurPropriete("p_sType");
            try
            {
                return GWDCcE_Log.this.mWD_m_sType ;
            }
            finally
            {
                GWDCcE_Log.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_Log.this.initAffectationValeurPropriete("p_sType");
            try
            {
                // mWD_m_sType takes any string this conversion yields. This class checks no list
                // of allowed values.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 16 );
                GWDCcE_Log.this.mWD_m_sType.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_Log.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };
    public final WDObjet pWD_p_sAgri = new WDPropriete( "p_sAgri" )
    {
        @Override
        public WDObjet recuperation()
        {
            GWDCcE_Log.this.initRecuperationValeurPropriete("p_sAgri");
            try
            {
                return GWDCcE_Log.this.mWD_m_sAgri ;
            }
            finally
            {
                GWDCcE_Log.finRecuperationValeurPropriete();
            }
        }

        @Override
        public void affectation(
            WDObjet p_wdobjet)
        {
            GWDCcE_Log.this.initAffectationValeurPropriete("p_sAgri");
            try
            {
                // Same conversion as the other three setters, writing into mWD_m_sAgri.
                p_wdobjet = WDParametre.traiterParametre( p_wdobjet, 1, false, 16 );
                GWDCcE_Log.this.mWD_m_sAgri.setValeur( p_wdobjet );
            }
            finally
            {
                GWDCcE_Log.finAffectationValeurPropriete();
            }
        }

        @Override
        public int getTypeRetour()
        {
            return 16;
        }

    };


    public GWDCcE_Log()
    {
        super();
        // The constructor body has no statements, so construction only runs the init and fin
        // bracket. All four members keep the objects new WDChaineU() created.
        initExecConstructeurClasse();

        try
        {
            // Constructeur de la classe

        }
        finally
        {
            finExecConstructeurClasse();
        }

    }


    @Override
    public WDProjet getProjet()
    {
        // Both this method and getEnsemble return the GWDPAgri85 singleton.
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
        // Matching is exact and case-sensitive. For example, "m_stype" returns mWD_m_sType, while
        // "m_sType" is passed to the superclass.
        if (p_strNomMembre.equals("m_stitretrace"))
        {
            return mWD_m_sTitreTrace;
        }
        if (p_strNomMembre.equals("m_stextetrace"))
        {
            return mWD_m_sTexteTrace;
        }
        if (p_strNomMembre.equals("m_stype"))
        {
            return mWD_m_sType;
        }
        if (p_strNomMembre.equals("m_sagri"))
        {
            return mWD_m_sAgri;
        }
        return super.getMembreByName( p_strNomMembre );
    }


    @Override
    protected boolean getMembreByIndex(
            int p_iPosition,
            WDClasse.Membre p_membre )
    {
        // Positions 0 to 3 are the members in declaration order, starting with the title. A larger
        // position is reduced by 4, so position 4 requests the superclass's member 0.
        switch( p_iPosition )
        {
            case 0:
                p_membre.m_refMembre = mWD_m_sTitreTrace ;
                p_membre.m_strNomMembre = "mWD_m_sTitreTrace";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sTitreTrace" ;
                p_membre.m_bSerialisable = true ;
                // Serialization uses the keys "title", "txt", "type" and "agri", not the field
                // names.
                p_membre.m_strNomSerialisation = "title" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 1:
                p_membre.m_refMembre = mWD_m_sTexteTrace ;
                p_membre.m_strNomMembre = "mWD_m_sTexteTrace";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sTexteTrace" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "txt" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 2:
                p_membre.m_refMembre = mWD_m_sType ;
                p_membre.m_strNomMembre = "mWD_m_sType";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sType" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "type" ;
                p_membre.m_strMapping = null ;
                return true ;
            case 3:
                p_membre.m_refMembre = mWD_m_sAgri ;
                p_membre.m_strNomMembre = "mWD_m_sAgri";
                p_membre.m_bStatique = false ;
                p_membre.m_strNomMembreWL = "m_sAgri" ;
                p_membre.m_bSerialisable = true ;
                p_membre.m_strNomSerialisation = "agri" ;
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
        // Uses the same exact lowercase matching, here listed in property declaration order with
        // the text first.
        if (p_strNomPropriete.equals("p_stextetrace"))
        {
            return (WDPropriete) pWD_p_sTexteTrace ;
        }
        if (p_strNomPropriete.equals("p_stitretrace"))
        {
            return (WDPropriete) pWD_p_sTitreTrace ;
        }
        if (p_strNomPropriete.equals("p_stype"))
        {
            return (WDPropriete) pWD_p_sType ;
        }
        if (p_strNomPropriete.equals("p_sagri"))
        {
            return (WDPropriete) pWD_p_sAgri ;
        }
        return super.getProprieteByName( p_strNomPropriete );
    }


    @Override
    protected WDPropriete getProprieteByIndex(
            int p_iPosition)
    {
        // The order is text, title, type, agri. Position 4 and above go to the superclass reduced
        // by 4, so position 5 becomes 1.
        switch( p_iPosition )
        {
            case 0 :
                return (WDPropriete) pWD_p_sTexteTrace ;
            case 1 :
                return (WDPropriete) pWD_p_sTitreTrace ;
            case 2 :
                return (WDPropriete) pWD_p_sType ;
            case 3 :
                return (WDPropriete) pWD_p_sAgri ;
            default :
                return super.getProprieteByIndex( p_iPosition-4);
        }
    }


    public static void init()
    {
        // Registers the class under the name "cE_Log", with the two declaration calls made back to
        // back.
        initDeclarationClasse("cE_Log");
        finDeclarationClasse();
    }


    @Override
    protected void destructeur()
    {
    }

    @Override
    public int getModeContexteHF()
    {
        // Returns the same constant 1 as GWDCcE_Firebase and GWDCcE_GeoPosition.
        return 1;
    }

} // FIN DE LA CLASSE GWDCCE_LOG
