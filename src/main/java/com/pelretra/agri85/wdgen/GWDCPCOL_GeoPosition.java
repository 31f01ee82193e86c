/*
 * Global procedures for the COL_GeoPosition collection, which registers one eagerly built
 * singleton with the GWDPAgri85 project and brackets its setup and teardown through init and term.
 * Each procedure opens with initExecProcGlobale and closes with finExecProcGlobale in a finally
 * block, so that pairing holds on every exit. Positions arrive as WDGeoPosition objects. Their
 * latitude and longitude are copied either into a web service payload stamped with the current
 * date and time, or into a log entry tagged with the device identifier. A stored parameter tells
 * whether tracking is allowed.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Each procedure is static and works through ms_instance, so no other instance is needed.
 */
class GWDCPCOL_GeoPosition extends WDCollProcAndroid {

   // Contient l'instance singleton de la collection.
   private final static GWDCPCOL_GeoPosition ms_instance = new GWDCPCOL_GeoPosition();

   /**
    * Retourne le projet menant à la collection.
    */
   @Override
   public WDProjet getProjet() {
      // The same GWDPAgri85 instance is returned here as the project and below as the set.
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
      // This string identifies the collection to the runtime.
      return "COL_GeoPosition";
   }

   /**
    * Retourne l'instance singleton de la collection.
    */
   public final static GWDCPCOL_GeoPosition getInstance() {
      return ms_instance;
   }

   // Initialisation de la collection.
   public static void init() {
      // Declaration is opened on the instance and then closed, in that order.
      ms_instance.initDeclarationCollection();
      GWDCPCOL_GeoPosition.finDeclarationCollection();
   }

   // Terminaison de la collection.
   public static void term() {
      // Termination follows the same open-then-close order as init.
      ms_instance.initTerminaisonCollection();
      GWDCPCOL_GeoPosition.finTerminaisonCollection();
   }

   /**
    * Fonction globale de la collection : GeoSuiviActiver
    * <ul>
    * <li>p_bActif : BOOLEEN
    * <li>p_sMessage : CHAINE
    * </ul>
    */
   public static void fWD_geoSuiviActiver(WDObjet p_bActif, WDObjet p_sMessage) {
	      // The name passed here marks the procedure being executed until finExecProcGlobale runs
	      // in the finally block.
	      ms_instance.initExecProcGlobale("GeoSuiviActiver");
	      try {
	         p_bActif = WDParametre.traiterParametre(p_bActif, 1, false, 1);
	         p_sMessage = WDParametre.traiterParametre(p_sMessage, 2, false, 16);
	         
	         // A WDException raised while setting either field is discarded, so the caller gets no
	         // error and the finally block still runs.
	         try {	        
	        	 // The flag goes into the result field of the authentication service object,
	        	 // viewed as GWDCcService.
	        	 GWDPAgri85.getInstance().vWD_gpclServiceAuthentification.checkType(GWDCcService.class).pWD_p_bResultat
	             .setValeur(p_bActif);
			      GWDPAgri85.getInstance().vWD_gpclServiceAuthentification.checkType(GWDCcService.class).pWD_p_sMessage
			      .setValeur(p_sMessage);         
	        	 
	         } catch( WDException e ) {}
	      } finally {
	         finExecProcGlobale();
	      }
	   }
     
   /**
    * The message defaults to an empty string when only the flag is given.
    */
   public static void fWD_geoSuiviActiver(WDObjet p_bActif) {
      fWD_geoSuiviActiver(p_bActif, new WDChaineU(""));
   }
   /**
    * Fonction globale de la collection : GeoPositionEnvoyer
    */
   public static void fWD_geoPositionEnvoyer(WDObjet p_pclGeoPosition) {
	      ms_instance.initExecProcGlobale("GeoPositionEnvoyer");
	      try {
	         p_pclGeoPosition = WDParametre.traiterParametreClasse(p_pclGeoPosition, 1,
	               false, WDGeoPosition.class, 111);
	         try {
	        	 
	        	 // A fresh web service object is built for each call, so no payload carries over
	        	 // between positions.
	        	 WDObjet pclWebServiceGeoPosition = new WDInstanceDynamique(GWDCcD_WebServiceGeoPosition.class);
	        	 pclWebServiceGeoPosition.setValeur(new GWDCcD_WebServiceGeoPosition());
	        	 pclWebServiceGeoPosition.checkType( GWDCcD_WebServiceGeoPosition.class ).pWD_p_pclGeoPosition.checkType( GWDCcE_GeoPosition.class ).pWD_p_moLatitude.setValeur(p_pclGeoPosition.getProp(EWDPropriete.PROP_LATITUDE) );
	        	 pclWebServiceGeoPosition.checkType( GWDCcD_WebServiceGeoPosition.class ).pWD_p_pclGeoPosition.checkType( GWDCcE_GeoPosition.class ).pWD_p_moLongitude.setValeur(p_pclGeoPosition.getProp(EWDPropriete.PROP_LONGITUDE) );
	        	 // The timestamp is the current system date and time, formatted with the pattern
	        	 // AAAA-MM-JJ HH:mm:SS.
	        	 pclWebServiceGeoPosition.checkType( GWDCcD_WebServiceGeoPosition.class ).pWD_p_pclGeoPosition.checkType( GWDCcE_GeoPosition.class ).pWD_p_sDateDerniereExecution.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAA-MM-JJ HH:mm:SS") );
	        	 
	        	 // Any WDException from filling or sending the payload is discarded, so the caller
	        	 // cannot tell whether fWD_envoyer succeeded.
	        	 pclWebServiceGeoPosition.checkType( GWDCcD_WebServiceGeoPosition.class ).fWD_envoyer();
	        	
	         } catch( WDException e ) {}
	      } finally {
	         finExecProcGlobale();
	      }
	   }
   
   /**
    * Fonction globale de la collection : GeoPositionAutorisationLire
    */
   public static WDObjet fWD_geoPositionAutorisationLire() {
	   ms_instance.initExecProcGlobale("GeoPositionAutorisationLire");
       try {
          try {
        	  WDObjet pclParametreE = new WDInstanceDynamique(GWDCcE_Parametre.class);
        	  // The parameter is identified by the name "Suivi géolocalisation", an empty string
        	  // and "Actif".
        	  pclParametreE.setValeur( new GWDCcE_Parametre(new WDChaineU("Suivi géolocalisation"), new WDChaineU(""), new WDChaineU("Actif") ));
        	  WDObjet pclParametreD = new WDInstanceDynamique(GWDCcD_Parametre.class);
        	  pclParametreD.setValeur( new GWDCcD_Parametre());
        	  // True only when the read value equals "Actif"; any other value, including an empty
        	  // one, gives false.
        	  return new WDBooleen( pclParametreD.checkType(GWDCcD_Parametre.class).fWD_lire(pclParametreE).opEgal("Actif") ); 
          } catch( WDException e ) {
       	   // On a WDException the result is a WDVoid tagged with the procedure name instead of a
       	   // boolean.
       	   return new WDVoid("fWD_geoPositionAutorisationLire");   
          }
       } finally {
          finExecProcGlobale();
       }
   }
   
   
   /**
    * Fonction globale de la collection : GeoPositionTracer
    * <ul>
    * <li>p_pclGeoPosition : GEOPOSITION
    * </ul>
    */
   public static WDObjet fWD_geoPositionTracer(WDObjet p_pclGeoPosition) {
	      ms_instance.initExecProcGlobale("GeoPositionTracer");
	      try {
	         p_pclGeoPosition = WDParametre.traiterParametreClasse(p_pclGeoPosition, 1,
	               false, WDGeoPosition.class, 111);
	      
	         WDObjet pclWebServiceLog = new WDInstanceDynamique(GWDCcD_WebServiceLog.class);
	         // The farmer code from the project is given to the constructor and is also written
	         // into the entry's p_sAgri field below.
	         pclWebServiceLog.setValeur( new GWDCcD_WebServiceLog(GWDPAgri85.getInstance().vWD_gsCodeAgri) );
	         pclWebServiceLog.checkType( GWDCcD_WebServiceLog.class ).pWD_p_pclLog.checkType( GWDCcE_Log.class ).pWD_p_sAgri.setValeur(GWDPAgri85.getInstance().vWD_gsCodeAgri);
	         pclWebServiceLog.checkType( GWDCcD_WebServiceLog.class ).pWD_p_pclLog.checkType( GWDCcE_Log.class ).pWD_p_sType.setValeur("Géolocalisation");
	         // Example: the title becomes "Position gps de l'appareil : " followed by the value of
	         // sysIdentifiant.
	         pclWebServiceLog.checkType( GWDCcD_WebServiceLog.class ).pWD_p_pclLog.checkType( GWDCcE_Log.class ).pWD_p_sTitreTrace.setValeur( new WDChaineU("Position gps de l'appareil : ").opPlus( WDAPISys.sysIdentifiant() ) );
	         // Example: latitude 46.5 and longitude -1.2 give "Latitude : 46.5 Longitude : -1.2".
	         pclWebServiceLog.checkType( GWDCcD_WebServiceLog.class ).pWD_p_pclLog.checkType( GWDCcE_Log.class ).pWD_p_sTexteTrace.setValeur( new WDChaineU("Latitude : ").opPlus( p_pclGeoPosition.getProp(EWDPropriete.PROP_LATITUDE) ).opPlus(" Longitude : ").opPlus( p_pclGeoPosition.getProp(EWDPropriete.PROP_LONGITUDE) ) );
	         pclWebServiceLog.checkType( GWDCcD_WebServiceLog.class ).fWD_ajouter();
	        // The result is read through the GWDCcDAO view of the same object; there is no catch
	        // here, so a WDException propagates after the finally block.
	        return pclWebServiceLog.checkType( GWDCcDAO.class ).pWD_p_bResultat;   
	         
	         
	      } finally {
	         finExecProcGlobale();
	      }
	}
}
