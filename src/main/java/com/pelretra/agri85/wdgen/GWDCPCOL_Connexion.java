package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Singleton collection; each global function opens its execution by name and closes it in a
 * finally block.
 */
class GWDCPCOL_Connexion extends WDCollProcAndroid {

   // Contient l'instance singleton de la collection.
   private final static GWDCPCOL_Connexion ms_instance = new GWDCPCOL_Connexion();

   /**
    * Retourne le projet menant à la collection.
    */
   @Override
   public WDProjet getProjet() {
      return GWDPAgri85.getInstance();
   }

   /**
    * Retourne l'ensemble menant à la collection.
    */
   @Override
   public IWDEnsembleElement getEnsemble() {
      return GWDPAgri85.getInstance();
   }

   /**
    * Retourne le nom de la collection.
    */
   @Override
   protected String getNomCollection() {
      return "COL_Connexion";
   }

   /**
    * Retourne l'instance singleton de la collection.
    */
   public final static GWDCPCOL_Connexion getInstance() {
      return ms_instance;
   }

   // Initialisation de la collection.
   public static void init() {
      ms_instance.initDeclarationCollection();
      GWDCPCOL_Connexion.finDeclarationCollection();
   }

   // Terminaison de la collection.
   public static void term() {
      ms_instance.initTerminaisonCollection();
      GWDCPCOL_Connexion.finTerminaisonCollection();
   }

   /**
    * Fonction globale de la collection : ConnexionEtatTraiter
    */
   public static void fWD_connexionEtatTraiter(WDObjet p_nEtat) {
      ms_instance.initExecProcGlobale("ConnexionEtatTraiter");
      try {
         p_nEtat = WDParametre.traiterParametre(p_nEtat, 1, false, 8);
         // The state is stored before the connectivity test, so it is recorded even when the
         // function returns early.
         GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).pWD_p_nEtat
               .setValeur(p_nEtat);
         // Code de connexion Internet
         /* 1 => Internet connecté
          *  3 => Pas de connexion Internet */
         if (!GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class)
               .fWD_etatConnecteTester().getBoolean()) {
            return;
         }
         // Runs only while the flag is false, and never when the application was launched with
         // "NOTIF_PUSH".
         if (GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).pWD_p_bTokenActualise
               .opEgal(false)
            && WDAPIExe.exeInfo("LANCEMENT").opDiff("NOTIF_PUSH")) {
            // Si token de notification non actualisé => info envoyée à agri85
            WDObjet moParam = new WDInstanceDynamique(GWDCcD_Parametre.class);
            WDObjet moToken = new WDInstanceDynamique(GWDCcE_Parametre.class);
            moParam.setValeur(new GWDCcD_Parametre());
            moToken.setValeur(new GWDCcE_Parametre(new WDChaineU("Token de notification")));
            // The token is read from the "Token de notification" parameter, sent, then
            // authentication and, while the home window is open, its rights are refreshed.
            GWDCPCOL_NotificationPush.fWD_tokenTransmettre(
                  moParam.checkType(GWDCcD_Parametre.class).fWD_lire(moToken));
            GWDPAgri85.getInstance().vWD_gpclServiceAuthentification.checkType(GWDCcS_Authentification.class)
                  .fWD_authentificationTester();
            if (GWDPAgri85.getInstance().mWD_FEN_Accueil.isOuverte()) {
               GWDPAgri85.getInstance().getFEN_Accueil().fWD_droitsRafraichir(new WDBooleen(false));
            }
            // Set only after every step above succeeds; an exception leaves it false, so the next
            // connected call repeats the whole sequence.
            GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).pWD_p_bTokenActualise
                  .setValeur(true);
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Fonction globale de la collection : ConnexionEtatInitialiseriOS
    */
   public static void fWD_connexionEtatInitialiseriOS() {
      ms_instance.initExecProcGlobale("ConnexionEtatInitialiseriOS");
      try {
         if (GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class)
               .fWD_internetConnecteTester().getBoolean()) {
            // Converts the Internet test into the state codes that ConnexionEtatTraiter handles.
            fWD_connexionEtatTraiter(new WDEntier4(1));
         } else {
            fWD_connexionEtatTraiter(new WDEntier4(3));
         }
      } finally {
         finExecProcGlobale();
      }
   }
}
