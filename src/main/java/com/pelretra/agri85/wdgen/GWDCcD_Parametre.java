/*
 * Stores, reads and deletes named application parameters through the platform's
 * persistent-parameter API, reusing the member fields and the encrypt/decrypt helpers of its
 * GWDCcDAO base. fWD_enregistrer writes the value of a GWDCcE_Parametre object, encrypted when its
 * p_bEstCrypte flag is set and the value is not empty, then reads it back through fWD_lire and
 * sets m_bResultat to whether the two match. fWD_lire decrypts only when the stored data differs
 * from the object's load default. Encryption and decryption both derive their key from the
 * per-installation passphrase kept under "Phrase de cryptage", so data written by one installation
 * decrypts only with that same saved passphrase.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcD_Parametre extends GWDCcDAO
{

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
   // No members are declared here, so indices pass through unshifted: index 0 still resolves to
   // m_sMessage and 1 to m_bResultat in GWDCcDAO.
   default: return super.getMembreByIndex(__nIndiceMembre-0,__membre);
  }
 }

 /* (non-Javadoc)
  * @see fr.pcsoft.wdjava.core.poo.WDClasse#getProprieteByName(java.lang.String)
  */
 @Override
 protected WDPropriete getProprieteByName(String __strNomPropriete)
 {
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
   // Same pass-through as for members: index 0 is p_bRésultat and 1 is p_sMessage from the base
   // class.
   default: return super.getProprieteByIndex(__nIndicePropriete-0);
  }
 }

 public static void init()
 {
  initDeclarationClasse("cD_Parametre");
  finDeclarationClasse();
 }

 public GWDCcD_Parametre()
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
  * Déclaration de la méthode locale "Enregistrer".
  * @param p_pclParametre paramètre à enregistrer
  * @return WDObjet
  */
 public WDObjet fWD_enregistrer(WDObjet p_pclParametre)
 {
  initExecMethodeClasse("Enregistrer");
  try
  {
   WDObjet donnees = new WDBuffer();
   p_pclParametre = WDParametre.traiterParametreClasse(p_pclParametre,1,false,GWDCcE_Parametre.class,37);
   // An encrypted parameter with an empty value skips encryption and is saved as an empty plain
   // string by the else branch.
   if(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_bEstCrypte.getBoolean() && p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.opDiff(""))
   {
    donnees.setValeur(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.getDonneeBinaire());
    // le cryptage retourne un binaire
    donnees.setValeur(fWD_crypter(donnees).getDonneeBinaire());
    // The encrypted binary is stored through its string form, and fWD_lire turns it back into
    // binary before decrypting.
    WDAPIPersist.sauveParametre(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),donnees.getString());
   }
   else
   {
    WDAPIPersist.sauveParametre(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.getString());
   }
   // vérification de l'enregistrement
   if(fWD_lire(p_pclParametre).opEgal(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur))
   {
    this.mWD_m_bResultat.setValeur(true);
   }
   else
   {
    this.mWD_m_bResultat.setValeur(false);
   }
   return this.mWD_m_bResultat;
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
 /**
  * Déclaration de la méthode locale "Lire".
  * @param p_pclParametre paramètre à lire
  * @return WDObjet
  */
 public WDObjet fWD_lire(WDObjet p_pclParametre)
 {
  initExecMethodeClasse("Lire");
  try
  {
   WDObjet donnees = new WDBuffer();
   WDObjet valeur = new WDChaineU();
   p_pclParametre = WDParametre.traiterParametreClasse(p_pclParametre,1,true,GWDCcE_Parametre.class,37);
   if(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_bEstCrypte.getBoolean())
   {
    donnees.setValeur(WDAPIPersist.chargeParametre(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeurChargeeDefaut.getString()).getDonneeBinaire());
    // If the stored data equals the load default, the parameter is treated as absent and p_sValeur
    // keeps whatever value it already had instead of taking the default.
    if(donnees.opDiff(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeurChargeeDefaut))
    {
     // il s'agit de données cryptées
     donnees.setValeur(fWD_decrypter(donnees).getDonneeBinaire());
     valeur.setValeur(donnees);
     p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.setValeur(valeur);
    }
   }
   else
   {
    // Unencrypted parameters take the stored string, or p_sValeurChargeeDefaut when nothing is
    // stored under p_sNom.
    p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.setValeur(WDAPIPersist.chargeParametre(p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeurChargeeDefaut.getString()));
   }
   return p_pclParametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur;
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
 /**
  * Déclaration de la méthode locale "Supprimer".
  * @param p_sNom nom du paramètre à supprimer
  * @return WDObjet
  */
 public WDObjet fWD_supprimer(WDObjet p_sNom)
 {
  initExecMethodeClasse("Supprimer");
  try
  {
   p_sNom = WDParametre.traiterParametre(p_sNom,1,false,16);
   // The boolean result of the delete becomes both the shared m_bResultat and the return value.
   this.mWD_m_bResultat.setValeur(WDAPIPersist.supprimeParametre(p_sNom.getString()));
   if(!this.mWD_m_bResultat.getBoolean())
   {
    // On failure the platform's last error information fills m_sMessage; on success m_sMessage is
    // not cleared, so an earlier message stays.
    this.mWD_m_sMessage.setValeur(WDAPIVM.erreurInfo(19));
   }
   return this.mWD_m_bResultat;
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
} // fin class GWDCcD_Parametre
