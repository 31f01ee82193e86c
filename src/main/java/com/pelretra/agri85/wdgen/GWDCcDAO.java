package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Base class for the data-access classes: holds the last outcome in m_bRésultat, which starts
 * true, and a message in m_sMessage, and derives the key used by Crypter and Décrypter.
 */
class GWDCcDAO extends WDClasse
{
 /**
  * Déclaration du membre "m_sMessage".
  */
 protected WDObjet mWD_m_sMessage=new WDChaineU();
 /**
  * Déclaration du membre "m_bRésultat".
  */
 protected WDObjet mWD_m_bResultat=new WDBooleen(true);
 /**
  * Déclaration de la propriété implicite "p_bRésultat".
  */
 public final WDObjet pWD_p_bResultat=new WDPropriete("p_bRésultat")
 {
  public WDObjet recuperation()
  {
   GWDCcDAO.this.initRecuperationValeurPropriete("p_bRésultat");
   try
   {
    // Returns the member object itself, so the caller sees later changes made through setValeur.
    return GWDCcDAO.this.mWD_m_bResultat;
   }
   finally
   {
    // Runs in finally so the end of the access is recorded even if the read throws.
    GWDCcDAO.finRecuperationValeurPropriete();
   }
  }
  public void affectation(WDObjet __valeur)
  {
   GWDCcDAO.this.initAffectationValeurPropriete("p_bRésultat");
   try
   {
    __valeur=WDParametre.traiterParametre(__valeur,1,false,1);
    // setValeur writes into the existing member object rather than replacing it, so references
    // already handed out by recuperation stay valid.
    GWDCcDAO.this.mWD_m_bResultat.setValeur(__valeur);
   }
   finally
   {
    GWDCcDAO.finAffectationValeurPropriete();
   }
  }
  public int getTypeRetour()
  {
   return 1;
  }
 };
 /**
  * Déclaration de la propriété implicite "p_sMessage".
  */
 public final WDObjet pWD_p_sMessage=new WDPropriete("p_sMessage")
 {
  public WDObjet recuperation()
  {
   GWDCcDAO.this.initRecuperationValeurPropriete("p_sMessage");
   try
   {
    return GWDCcDAO.this.mWD_m_sMessage;
   }
   finally
   {
    GWDCcDAO.finRecuperationValeurPropriete();
   }
  }
  public void affectation(WDObjet __valeur)
  {
   GWDCcDAO.this.initAffectationValeurPropriete("p_sMessage");
   try
   {
    __valeur=WDParametre.traiterParametre(__valeur,1,false,16);
    GWDCcDAO.this.mWD_m_sMessage.setValeur(__valeur);
   }
   finally
   {
    GWDCcDAO.finAffectationValeurPropriete();
   }
  }
  public int getTypeRetour()
  {
   return 16;
  }
 };

 public WDProjet getProjet()
 {
  return GWDPAgri85.getInstance();
 }
 public IWDEnsembleElement getEnsemble()
 {
  return GWDPAgri85.getInstance();
 }

 /* (non-Javadoc)
  * @see fr.pcsoft.wdjava.core.poo.WDClasse#getMembreByName(java.lang.String)
  */
 @Override
 protected WDObjet getMembreByName(String __strNomMembre)
 {
  // Names are matched exactly against lowercase forms, so a caller must pass the name already
  // lowercased; any other name goes to the superclass.
  if(__strNomMembre.equals("m_smessage")==true) return mWD_m_sMessage;
  if(__strNomMembre.equals("m_bresultat")==true) return mWD_m_bResultat;
  return super.getMembreByName(__strNomMembre);
 }

 /* (non-Javadoc)
  * @see fr.pcsoft.wdjava.core.poo.WDClasse#getMembreByIndex(int, fr.pcsoft.wdjava.core.poo.WDClasse.Membre)
  */
 @Override
 protected boolean getMembreByIndex(int __nIndiceMembre,Membre __membre)
 {
  switch(__nIndiceMembre)
  {
   case 0:
	   {
	    __membre.m_refMembre=mWD_m_sMessage;
	    __membre.m_strNomMembre="mWD_m_sMessage";
	    __membre.m_bStatique=false;
	    __membre.m_strNomMembreWL="m_sMessage";
	    __membre.m_bSerialisable=true;
	    __membre.m_strNomSerialisation=null;
	    __membre.m_strMapping=null;
	   }
    return true;
   case 1:
	   {
	    __membre.m_refMembre=mWD_m_bResultat;
	    __membre.m_strNomMembre="mWD_m_bResultat";
	    __membre.m_bStatique=false;
	    // The language-side name keeps its accent, while the Java field name does not.
	    __membre.m_strNomMembreWL="m_bRésultat";
	    __membre.m_bSerialisable=true;
	    __membre.m_strNomSerialisation=null;
	    __membre.m_strMapping=null;
	   }
    return true;
   // This class declares two members, so indices 0 and 1 are local and higher indices are shifted
   // down by 2 to restart at 0 in the superclass. Adding a member means adding a case and raising
   // this offset.
   default: return super.getMembreByIndex(__nIndiceMembre-2,__membre);
  }
 }

 /* (non-Javadoc)
  * @see fr.pcsoft.wdjava.core.poo.WDClasse#getProprieteByName(java.lang.String)
  */
 @Override
 protected WDPropriete getProprieteByName(String __strNomPropriete)
 {
  if(__strNomPropriete.equals("p_bresultat")==true) return (WDPropriete)pWD_p_bResultat;
  if(__strNomPropriete.equals("p_smessage")==true) return (WDPropriete)pWD_p_sMessage;
  return super.getProprieteByName(__strNomPropriete);
 }

 /* (non-Javadoc)
  * @see fr.pcsoft.wdjava.core.poo.WDClasse#getProprieteByIndex(int)
  */
 @Override
 protected WDPropriete getProprieteByIndex(int __nIndicePropriete)
 {
  switch(__nIndicePropriete)
  {
   case 0: return (WDPropriete)pWD_p_bResultat;
   case 1: return (WDPropriete)pWD_p_sMessage;
   // Same offset rule as for members: two local properties, so the superclass sees the index minus
   // 2.
   default: return super.getProprieteByIndex(__nIndicePropriete-2);
  }
 }

 public static void init()
 {
  initDeclarationClasse("cDAO");
  finDeclarationClasse();
 }

 public GWDCcDAO()
 {
  super();
  initExecConstructeurClasse();
  try
  {
  }
  finally
  {
   finExecConstructeurClasse();
  }
 }

 protected void destructeur()
 {
 }
 public int getModeContexteHF()
 {
  return 1;
 }
 /**
  * Déclaration de la méthode locale "CléCryptageDécryptageRenvoyer()".
  * @return la clé de cryptage
  */
 public WDObjet fWD_cleCryptageDecryptageRenvoyer()
 {
  initExecMethodeClasse("CléCryptageDécryptageRenvoyer");
  try
  {
   // la clé est le hash de la phrase secrète encodée en UTF-8
   WDObjet cle = new WDBuffer();
   // The passphrase is not in the code: it is drawn at random on first use and kept in the
   // app's own parameters on the device, so each installation has its own key.
   WDObjet phrase = WDAPIPersist.chargeParametre("Phrase de cryptage","");
   if(phrase.opEgal(""))
   {
    phrase = WDAPIDivers.donneGUID();
    WDAPIPersist.sauveParametre("Phrase de cryptage",phrase.getString());
   }
   // The passphrase is UTF-8 encoded before hashing, so the key bytes do not depend on the
   // platform's default charset.
   cle.setValeur(WDAPIChaine.chaineVersUTF8(phrase));
   // The same buffer is overwritten with the hash. The key is fully determined by the phrase, so
   // changing it leaves earlier encrypted values unreadable.
   cle.setValeur(WDAPIHash.hashChaine(0,cle).getDonneeBinaire());
   return cle;
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
 /**
  * Déclaration de la méthode locale "Crypter".
  * @param donnees données à crypter
  * @param p_nMode mode de cryptage
  * @return WDObjet
  */
 public WDObjet fWD_crypter(WDObjet donnees,WDObjet p_nMode)
 {
  initExecMethodeClasse("Crypter");
  try
  {
   donnees = WDParametre.traiterParametre(donnees,1,true,30);
   p_nMode = WDParametre.traiterParametre(p_nMode,2,false,8);
   // The key is rebuilt on every call rather than cached.
   return WDAPICrypt.crypteStandard(donnees,fWD_cleCryptageDecryptageRenvoyer(),p_nMode.getInt());
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
 /**
  * Déclaration de la méthode locale "Crypter" avec le mode par défaut.
  * @param donnees données à crypter
  * @return WDObjet
  */
 public WDObjet fWD_crypter(WDObjet donnees)
 {
  // Both one-argument overloads pass mode 1, so a value encrypted with the default here decrypts
  // with the default of fWD_decrypter.
  return fWD_crypter(donnees,new WDEntier4(1));
 }

 /**
  * Déclaration de la méthode locale "Décrypter".
  * @param donnees données à décrypter
  * @param p_nMode mode de décryptage
  * @return WDObjet
  */
 public WDObjet fWD_decrypter(WDObjet donnees,WDObjet p_nMode)
 {
  initExecMethodeClasse("Décrypter");
  try
  {
   donnees = WDParametre.traiterParametre(donnees,1,true,30);
   p_nMode = WDParametre.traiterParametre(p_nMode,2,false,8);
   return WDAPICrypt.decrypteStandard(donnees,fWD_cleCryptageDecryptageRenvoyer(),p_nMode.getInt());
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
 /**
  * Déclaration de la méthode locale "Décrypter" avec le mode par défaut.
  * @param donnees données à décrypter
  * @return WDObjet
  */
 public WDObjet fWD_decrypter(WDObjet donnees)
 {
  return fWD_decrypter(donnees,new WDEntier4(1));
 }
} // fin class GWDCcDAO
