/*
 * Holds a message string and a result flag, and exposes them to the framework in two ways: as the
 * properties p_bRésultat and p_sMessage, and through name-based and index-based member lookup.
 * Each property getter returns the member object itself. Each setter converts the incoming value
 * and writes it into that same object, so the member reference is never replaced.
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

class GWDCcUtilitaire extends WDClasse 
{

protected WDObjet mWD_m_sMessage=new WDChaineU();

/**
 * Starts true, so the property reads true until a caller assigns otherwise.
 */
protected WDObjet mWD_m_bResultat=new WDBooleen(true);
public final WDObjet pWD_p_bResultat=new WDPropriete("p_bRésultat"){
public WDObjet recuperation(){initRecuperationValeurPropriete("p_bRésultat");try{return mWD_m_bResultat;}finally{finRecuperationValeurPropriete();}}
// The incoming value is converted with type code 1, the same code getTypeRetour reports, and
// copied into the existing member through setValeur.
public void affectation(WDObjet p_oAffectation){initAffectationValeurPropriete("p_bRésultat");try{WDObjet valATraiter=WDParametre.traiterParametre(p_oAffectation,1,false,1);mWD_m_bResultat.setValeur(valATraiter);}finally{finAffectationValeurPropriete();}}
public int getTypeRetour(){return 1;}};
public final WDObjet pWD_p_sMessage=new WDPropriete("p_sMessage"){
public WDObjet recuperation(){initRecuperationValeurPropriete("p_sMessage");try{return mWD_m_sMessage;}finally{finRecuperationValeurPropriete();}}
public void affectation(WDObjet p_oAffectation){initAffectationValeurPropriete("p_sMessage");try{WDObjet valATraiter=WDParametre.traiterParametre(p_oAffectation,1,false,16);mWD_m_sMessage.setValeur(valATraiter);}finally{finAffectationValeurPropriete();}}
public int getTypeRetour(){return 16;}};
public GWDCcUtilitaire(){initExecConstructeurClasse();finExecConstructeurClasse();}
public WDProjet getProjet(){return GWDPAgri85.getInstance();}
public IWDEnsembleElement getEnsemble(){return GWDPAgri85.getInstance();}
/**
 * Names are matched exactly and in lower case, so callers must lower-case them first; any other
 * name falls through to the superclass lookup.
 */
protected WDObjet getMembreByName(String p_sNomMembre){if (p_sNomMembre.equals("m_smessage")){return mWD_m_sMessage;}if (p_sNomMembre.equals("m_bresultat")){return mWD_m_bResultat;}return super.getMembreByName(p_sNomMembre);}
/**
 * Indices 0 and 1 are this class's own members; higher indices are shifted down by two so the
 * superclass sees its own numbering, e.g. index 3 becomes superclass index 1.
 */
protected boolean getMembreByIndex(int p_iIndice,WDClasse.Membre p_Membre){switch (p_iIndice){case 0:p_Membre.m_refMembre=this.mWD_m_sMessage;p_Membre.m_strNomMembre="mWD_m_sMessage";p_Membre.m_bStatique=false;p_Membre.m_strNomMembreWL="m_sMessage";p_Membre.m_bSerialisable=true;p_Membre.m_strNomSerialisation=null;p_Membre.m_strMapping=null;return true;case 1:p_Membre.m_refMembre=this.mWD_m_bResultat;p_Membre.m_strNomMembre="mWD_m_bResultat";p_Membre.m_bStatique=false;p_Membre.m_strNomMembreWL="m_bRésultat";p_Membre.m_bSerialisable=true;p_Membre.m_strNomSerialisation=null;p_Membre.m_strMapping=null;return true;}return super.getMembreByIndex(p_iIndice-2,p_Membre);}
protected WDPropriete getProprieteByName(String p_sNomPropriete){if (p_sNomPropriete.equals("p_bresultat")){return (WDPropriete)pWD_p_bResultat;}if (p_sNomPropriete.equals("p_smessage")){return (WDPropriete)pWD_p_sMessage;}return super.getProprieteByName(p_sNomPropriete);}
/**
 * Here the result property comes before the message, the reverse of the member order, with the
 * same shift of two for inherited properties.
 */
protected WDPropriete getProprieteByIndex(int p_iIndice){switch (p_iIndice){case 0:return (WDPropriete)pWD_p_bResultat;case 1:return (WDPropriete)pWD_p_sMessage;}return super.getProprieteByIndex(p_iIndice-2);}
public static void init(){initDeclarationClasse("cUtilitaire");finDeclarationClasse();}
protected void destructeur(){}
public int getModeContexteHF(){return 1;}
}
