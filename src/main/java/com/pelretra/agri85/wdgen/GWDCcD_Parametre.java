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

/**
 * Saves, reads and deletes named parameters through persistent storage, encrypting a value when
 * its flag asks for it. Outcomes go to the inherited m_bRésultat and m_sMessage.
 */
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
   // No members of its own, so indices pass to cDAO unchanged.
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
  * @param __WD_p_cE_Parametre paramètre à enregistrer
  * @return WDObjet
  */
 public WDObjet fWD_enregistrer(WDObjet __WD_p_cE_Parametre)
 {
  initExecMethodeClasse("Enregistrer");
  try
  {
   WDObjet x = new WDBuffer();
   __WD_p_cE_Parametre = WDParametre.traiterParametreClasse(__WD_p_cE_Parametre,1,false,GWDCcE_Parametre.class,37);
   // Encrypts only when the flag is set and the value is non-empty. An empty value is always
   // stored as plain text.
   if(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_bEstCrypte.getBoolean() && __WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.opDiff(""))
   {
    x.setValeur(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.getDonneeBinaire());
    // le cryptage retourne un binaire
    x.setValeur(fWD_crypter(x).getDonneeBinaire());
    // The encrypted binary is stored through its string form.
    WDAPIPersist.sauveParametre(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),x.getString());
   }
   else
   {
    WDAPIPersist.sauveParametre(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.getString());
   }
   // vérification de l'enregistrement
   if(fWD_lire(__WD_p_cE_Parametre).opEgal(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur))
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
  * @param __WD_p_cE_Parametre paramètre à lire
  * @return WDObjet
  */
 public WDObjet fWD_lire(WDObjet __WD_p_cE_Parametre)
 {
  initExecMethodeClasse("Lire");
  try
  {
   WDObjet x = new WDBuffer();
   WDObjet valeur = new WDChaineU();
   __WD_p_cE_Parametre = WDParametre.traiterParametreClasse(__WD_p_cE_Parametre,1,true,GWDCcE_Parametre.class,37);
   if(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_bEstCrypte.getBoolean())
   {
    // Loading falls back to the default value when nothing is stored under the name.
    x.setValeur(WDAPIPersist.chargeParametre(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeurChargeeDefaut.getString()).getDonneeBinaire());
    // Only a loaded value differing from the default is decrypted. Otherwise p_sValeur keeps
    // whatever it held before the call.
    if(x.opDiff(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeurChargeeDefaut))
    {
     // il s'agit de données cryptées
     x.setValeur(fWD_decrypter(x).getDonneeBinaire());
     valeur.setValeur(x);
     __WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.setValeur(valeur);
    }
   }
   else
   {
    // Unencrypted values, or the default, are assigned as loaded.
    __WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.setValeur(WDAPIPersist.chargeParametre(__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sNom.getString(),__WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeurChargeeDefaut.getString()));
   }
   // Returns the parameter's own property object, not a copy.
   return __WD_p_cE_Parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur;
  }
  finally
  {
   finExecMethodeClasse();
  }
 }
 /**
  * Déclaration de la méthode locale "Supprimer".
  * @param __WD_p_sNom nom du paramètre à supprimer
  * @return WDObjet
  */
 public WDObjet fWD_supprimer(WDObjet __WD_p_sNom)
 {
  initExecMethodeClasse("Supprimer");
  try
  {
   __WD_p_sNom = WDParametre.traiterParametre(__WD_p_sNom,1,false,16);
   this.mWD_m_bResultat.setValeur(WDAPIPersist.supprimeParametre(__WD_p_sNom.getString()));
   if(!this.mWD_m_bResultat.getBoolean())
   {
    // m_sMessage is set only on failure and never cleared, so after a success it may still hold an
    // earlier error.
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
