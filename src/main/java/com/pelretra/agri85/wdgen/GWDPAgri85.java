/*
 * Defines the application object: the constructor registers procedure collections and windows by
 * name, and trtInitProjet creates the global variables, runs the authentication check and wires
 * push-notification and geolocation callbacks. The remaining overrides hand the runtime fixed
 * configuration, the resource table and the lists of classes and collections to initialize. Window
 * getters return the instances created as fields, so every lookup of a given window shares one
 * object. The static globals stay unallocated until trtInitProjet replaces them, so code that
 * reads them must run after project initialization.
 */
package com.pelretra.agri85.wdgen;

import com.pelretra.agri85.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIGeoTracking;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDPAgri85 extends WDProjet
{

	/**
	 * Each global starts as the shared unallocated marker and is replaced in trtInitProjet, where
	 * the new object is also registered with the runtime under a string name.
	 */
	public static WDObjet vWD_gsCodeAgri = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpclServiceAuthentification = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpclPresentationAccueilPremiere = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbNotificationReceptionnees = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpclServiceConnexion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbNotificationsNonLues = WDVarNonAllouee.ref;
	/**
	 * One window object per field, built with the project; the constructor registers each under
	 * its runtime name, and the getters below return these same instances.
	 */
	public GWDFFEN_Test mWD_FEN_Test = new GWDFFEN_Test();
	public GWDFFEN_Parametres mWD_FEN_Parametres = new GWDFFEN_Parametres();
	public GWDFFEN_Login mWD_FEN_Login = new GWDFFEN_Login();
	public GWDFFEN_NOTIFICATION_TEST mWD_FEN_NOTIFICATION_TEST = new GWDFFEN_NOTIFICATION_TEST();
	public GWDFFEN_TEST_DAMIEN mWD_FEN_TEST_DAMIEN = new GWDFFEN_TEST_DAMIEN();
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();
	public GWDFFEN_TEST_CLEMENT mWD_FEN_TEST_CLEMENT = new GWDFFEN_TEST_CLEMENT();
	public GWDFFEN_CompteUtilisateur mWD_FEN_CompteUtilisateur = new GWDFFEN_CompteUtilisateur();
	public GWDFFEN_ChangerMDP mWD_FEN_ChangerMDP = new GWDFFEN_ChangerMDP();
	public GWDFFEN_Inscription mWD_FEN_Inscription = new GWDFFEN_Inscription();
	public GWDFFEN_NotificationsAffichage mWD_FEN_NotificationsAffichage = new GWDFFEN_NotificationsAffichage();
	public GWDFFEN_InfosSite mWD_FEN_InfosSite = new GWDFFEN_InfosSite();

	/**
	 * Fallback instance of the internal window; the constructor registers that window by name
	 * only, and getFI_MenuBurger returns this field when the current context holds no instance.
	 */
	public GWDFIFI_MenuBurger mWD_FI_MenuBurger = new GWDFIFI_MenuBurger();

	/**
	 * Renvoie l'instance du projet.<br>
	 * Permet de manipuler l'application depuis n'importe quel code WDJava.
	 * <br>
	 *
	 * @return Une instance de cette classe.
	 */
	public static GWDPAgri85 getInstance()
	{
		// ms_instance is declared in the base class; the cast throws ClassCastException if the
		// running project is of another type.
		return (GWDPAgri85)ms_instance;
	}

	public GWDPAgri85()
	{
		// Language settings are applied before any collection or window is registered.
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		// The four procedure collections added here are the same four initialized in
		// initCollections and terminated in terminaisonCollections.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_GeoPosition.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_NotificationPush.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Connexion.getInstance());
		// The string is the name the runtime knows the window by; it need not match the field
		// name, as the two test windows registered under letter names show.
		ajouterFenetre("FEN_Test", mWD_FEN_Test);
		ajouterFenetre("FEN_Paramètres", mWD_FEN_Parametres);
		ajouterFenetre("FEN_Login", mWD_FEN_Login);
		ajouterFenetre("FEN_NOTIFICATION_TEST", mWD_FEN_NOTIFICATION_TEST);
		ajouterFenetre("FEN_TEST_A", mWD_FEN_TEST_DAMIEN);
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_TEST_B", mWD_FEN_TEST_CLEMENT);
		ajouterFenetre("FEN_CompteUtilisateur", mWD_FEN_CompteUtilisateur);
		ajouterFenetre("FEN_ChangerMDP", mWD_FEN_ChangerMDP);
		ajouterFenetre("FEN_Inscription", mWD_FEN_Inscription);
		ajouterFenetre("FEN_NotificationsAffichage", mWD_FEN_NotificationsAffichage);
		ajouterFenetre("FEN_InfosSite", mWD_FEN_InfosSite);
		ajouterFenetreInterne("FI_MenuBurger");
	}

	public GWDFFEN_Test getFEN_Test()
	{
		// checkOuverture runs on every access, before the window object is handed to the caller;
		// each getFEN_ getter follows this pattern.
		mWD_FEN_Test.checkOuverture();
		return mWD_FEN_Test;
	}

	public GWDFFEN_Parametres getFEN_Parametres()
	{
		mWD_FEN_Parametres.checkOuverture();
		return mWD_FEN_Parametres;
	}

	public GWDFFEN_Login getFEN_Login()
	{
		mWD_FEN_Login.checkOuverture();
		return mWD_FEN_Login;
	}

	public GWDFFEN_NOTIFICATION_TEST getFEN_NOTIFICATION_TEST()
	{
		mWD_FEN_NOTIFICATION_TEST.checkOuverture();
		return mWD_FEN_NOTIFICATION_TEST;
	}

	public GWDFFEN_TEST_DAMIEN getFEN_TEST_DAMIEN()
	{
		mWD_FEN_TEST_DAMIEN.checkOuverture();
		return mWD_FEN_TEST_DAMIEN;
	}

	public GWDFFEN_Accueil getFEN_Accueil()
	{
		mWD_FEN_Accueil.checkOuverture();
		return mWD_FEN_Accueil;
	}

	public GWDFFEN_TEST_CLEMENT getFEN_TEST_CLEMENT()
	{
		mWD_FEN_TEST_CLEMENT.checkOuverture();
		return mWD_FEN_TEST_CLEMENT;
	}

	public GWDFFEN_CompteUtilisateur getFEN_CompteUtilisateur()
	{
		mWD_FEN_CompteUtilisateur.checkOuverture();
		return mWD_FEN_CompteUtilisateur;
	}

	public GWDFFEN_ChangerMDP getFEN_ChangerMDP()
	{
		mWD_FEN_ChangerMDP.checkOuverture();
		return mWD_FEN_ChangerMDP;
	}

	public GWDFFEN_Inscription getFEN_Inscription()
	{
		mWD_FEN_Inscription.checkOuverture();
		return mWD_FEN_Inscription;
	}

	public GWDFFEN_NotificationsAffichage getFEN_NotificationsAffichage()
	{
		mWD_FEN_NotificationsAffichage.checkOuverture();
		return mWD_FEN_NotificationsAffichage;
	}

	public GWDFFEN_InfosSite getFEN_InfosSite()
	{
		mWD_FEN_InfosSite.checkOuverture();
		return mWD_FEN_InfosSite;
	}

	public GWDFIFI_MenuBurger getFI_MenuBurger()
	{
		// The internal window is looked up in the calling context first, so an instance held there
		// is preferred over the field.
		WDContexte la_contexte=WDAppelContexte.getContexte();
		GWDFIFI_MenuBurger la_FI = (GWDFIFI_MenuBurger)la_contexte.getFenetreInterne("FI_MenuBurger");
		// Null means the context has no instance under that name, and the shared field is returned
		// instead.
		return (la_FI==null)?mWD_FI_MenuBurger:la_FI;
	}

	@Override
	public void trtInitProjet()
	{
		try
		{
			// The code is stored as a Unicode string set to "85" before being registered as
			// gsCodeAgri.
			vWD_gsCodeAgri = new WDChaineU();
			vWD_gsCodeAgri.setValeur("85");
			super.ajouterVariableGlobale("gsCodeAgri", vWD_gsCodeAgri);
			// A dynamic instance typed to the authentication class is registered here but only
			// receives an object further down, after all globals exist.
			vWD_gpclServiceAuthentification = new WDInstanceDynamique(GWDCcS_Authentification.class);
			super.ajouterVariableGlobale("gpclServiceAuthentification", vWD_gpclServiceAuthentification);
			vWD_gpclPresentationAccueilPremiere = new WDInstanceDynamique(GWDCcP_Accueil.class);
			// Set to NULL, so this presentation global holds no object until other code assigns
			// one.
			vWD_gpclPresentationAccueilPremiere.setValeur(WDObjet.NULL);
			super.ajouterVariableGlobale("gpclPrésentationAccueilPremière", vWD_gpclPresentationAccueilPremiere);
			// Both notification counters are 4-byte integers registered without an explicit value.
			vWD_gnNbNotificationReceptionnees = new WDEntier4();
			super.ajouterVariableGlobale("gnNbNotificationRéceptionnées", vWD_gnNbNotificationReceptionnees);
			vWD_gpclServiceConnexion = new WDInstanceDynamique(GWDCcS_ConnexionReseau.class);
			super.ajouterVariableGlobale("gpclServiceConnexion", vWD_gpclServiceConnexion);
			vWD_gnNbNotificationsNonLues = new WDEntier4();
			super.ajouterVariableGlobale("gnNbNotificationsNonLues", vWD_gnNbNotificationsNonLues);
			// Objects are assigned only after every global is registered; the connection service
			// is set before the authentication service, whose test then runs with both already
			// present.
			vWD_gpclServiceConnexion.setValeur(new GWDCcS_ConnexionReseau());
			vWD_gpclServiceAuthentification.setValeur(new GWDCcS_Authentification());
			vWD_gpclServiceAuthentification.checkType(GWDCcS_Authentification.class).fWD_authentificationTester();
			// The push reception handler is given as a collection-qualified procedure name string,
			// so renaming that procedure means changing this string too.
			WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_NotificationPush.RéceptionNotificationTraiterAndroid"));



			// When the launch was triggered by a push notification, token registration and
			// geolocation setup are both skipped; the launch information is read separately for
			// each block.
			if(WDAPIExe.exeInfo("LANCEMENT").opDiff("NOTIF_PUSH"))
			{
				WDAPINotificationPush.notifPushActive(new WDChaineU("COL_NotificationPush.TokenRéceptionner"));
			}
			if(WDAPIExe.exeInfo("LANCEMENT").opDiff("NOTIF_PUSH"))
			{
				// Tracking starts only if the stored authorization reads true; the activation
				// callback and the per-position callback are then given by procedure name.
				if(GWDCPCOL_GeoPosition.fWD_geoPositionAutorisationLire().getBoolean())
				{
					WDAPIGeoTracking.geoSuiviActive(new WDChaineU("COL_GeoPosition.GeoSuiviActiver"));
					WDAPIGeoTracking.geoSuiviProcedure(new WDChaineU("COL_GeoPosition.GeoPositionEnvoyer"));
				}
			}
		}
		catch(WDException e)
		{
			// Any WDException above skips the remaining setup steps and shows an error built from
			// the message held by the authentication service's exception object, plus the
			// runtime's exception detail.
			WDAPIDialogue.erreur(vWD_gpclServiceAuthentification.checkType(GWDCcService.class).pWD_p_pclException.checkType(GWDCcUtilitaire.class).pWD_p_sMessage.getString(),new String[]{WDAPIVM.exceptionInfo(19).getString()});
		}
	}
/**
 * Permet de récupérer la valeur d'une certaine information liée à la plateforme.
 * 
 * @param infoPlatforme Information recherchée.
 *
 * @retourne Une valeur en pixels.
 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme infoPlatforme)
	{
		// Fixed design-time values are returned; for example HAUTEUR_ECRAN gives 480 and
		// LARGEUR_ECRAN gives 320.
		switch(infoPlatforme)
		{
			case DPI_ECRAN:
				return 160;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case HAUTEUR_ECRAN:
				return 480;
			case LARGEUR_ECRAN:
				return 320;
		}
		// Reached for every enum constant without a case above, so unlisted information reads as
		// 0.
		return 0;
	}

	@Override
	protected void declarerRessources()
	{
		// Each call links a source file name to an Android resource id; names that differ only
		// after '?' map to different resource ids, as the two AGRI_COMBO entries do.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\CIRCLE-GREEN.PNG",R.drawable.circle_green_30,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\BARRE_OMBRE.PNG",R.drawable.barre_ombre_29,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\BARRE.PNG",R.drawable.barre_28,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_BTN_REMOVE.PNG?E5_2NP",R.drawable.agri_btn_remove_27_np2_selector,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_SELECT.PNG",R.drawable.agri_select_26,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A"+
			"1A6_Radio",R.drawable.agri_radio_25_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_CADENAS.PNG",R.drawable.agri_icon_cadenas_24,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_PICT_MODIFY_16_5.PNG",R.drawable.agri_pict_modify_16_5_23,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_TEL_FIX.PNG",R.drawable.agri_icon_tel_fix_22,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_TEL.PNG",R.drawable.agri_icon_tel_21,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_FAX.PNG",R.drawable.agri_icon_fax_20,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_EMAIL.PNG",R.drawable.agri_icon_email_19,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_ADRESSE.PNG",R.drawable.agri_icon_adresse_18,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_COMBO.PNG?E5_3NP_6_6_24_6",R.drawable.agri_combo_17_np3_6_6_24_6_selector,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_COMBO.PNG?E5_3NP_4_4_4_4",R.drawable.agri_combo_17_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\AGRI85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_PICT_CORRECT_BLANC_16_5.PNG",R.drawable.agri_pict_correct_blanc_16_5_16,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\AGRI85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_EDT.PNG?E5_3NP_4_4_4_4",R.drawable.agri_edt_15_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\AGRI85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_APP_BACKGROUND.PNG",R.drawable.agri_app_background_14,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\IMG-VALIDER-03.SVG",R.raw.img_valider_03_13,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\IMG-SONNERIE-02.SVG",R.raw.img_sonnerie_02_12,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\IMG-INFORMATION-02.SVG",R.raw.img_information_02_11,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\IMG-IDEE-02.SVG",R.raw.img_idee_02_10,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\IMG-ERREUR-02.SVG",R.raw.img_erreur_02_9,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\IMG-ANCRAGE-02.SVG",R.raw.img_ancrage_02_8,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_PICT_PLANEFORWARD_16_5.PNG",R.drawable.agri_pict_planeforward_16_5_7,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_PICT_DETAIL_16_5.PNG",R.drawable.agri_pict_detail_16_5_6,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_ICON_UTILISATEUR.PNG",R.drawable.agri_icon_utilisateur_5,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Agri85\\GABARITS\\WM\\GAB_AGRI85\\AGRI_APP_BACKGROUND_MENU.PNG",R.drawable.agri_app_background_menu_4,"");
		// The JSON configuration file is bundled as a raw resource, like the SVG images above.
		super.ajouterFichierAssocie("google-services.json",R.raw.google_services_3,"");
	}

	@Override
	public void initClasses()
	{
		// Each listed class has its static init called once per call of this method.
		GWDCcService.init();
		GWDCcEntite.init();
		GWDCcD_WebServiceUtilisateur.init();
		GWDCcE_Utilisateur.init();
		GWDCcP_Login.init();
		GWDCcD_WebService.init();
		GWDCcDAO.init();
		GWDCcPresentation.init();
		GWDCcP_Menu.init();
		GWDCcD_WebServiceMenu.init();
		GWDCcE_OptionMenu.init();
		GWDCcE_GeoPosition.init();
		GWDCcE_UtilisateurSingleton.init();
		GWDCcP_CompteUtilisateur.init();
		GWDCcD_WebServiceSession.init();
		GWDCcE_Parametre.init();
		GWDCcD_Parametre.init();
		GWDCcS_Authentification.init();
		GWDCcD_WebServiceCommune.init();
		GWDCcE_Commune.init();
		GWDCcP_Parametre.init();
		GWDCcUtilitaire.init();
		GWDCcD_WebServiceGeoPosition.init();
		GWDCcE_CodeExterne.init();
		GWDCcP_Accueil.init();
		GWDCcD_WebServiceFirebase.init();
		GWDCcE_Firebase.init();
		GWDCcE_Log.init();
		GWDCcD_WebServiceLog.init();
		GWDCcD_WebServiceCodeExterne.init();
		GWDCcP_ChangerMDP.init();
		GWDCcU_Exception.init();
		GWDCcD_WebServiceNotification.init();
		GWDCcE_Notification.init();
		GWDCcD_WebServicePassword.init();
		GWDCcP_Inscription.init();
		GWDCcS_ConnexionReseau.init();
		GWDCcE_NotificationsAffichage.init();
		GWDCcP_NotificationsAffichage.init();
		GWDCcD_WebServiceNotificationsAffichage.init();
		GWDCcD_WebServiceSite.init();
		GWDCcE_Site.init();
		GWDCcP_Site.init();
		GWDCcD_WebServiceVersion.init();
		GWDCcE_Version.init();
	}

	@Override
	public void initCollections()
	{
		// Collections are initialized in this order and terminated in the reverse order below.
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_GeoPosition.init();
		GWDCPCOL_NotificationPush.init();
		GWDCPCOL_Connexion.init();
	}

	@Override
	public void terminaisonCollections()
	{
		// Reverse of initCollections, so the last collection initialized is the first one
		// terminated.
		GWDCPCOL_Connexion.term();
		GWDCPCOL_NotificationPush.term();
		GWDCPCOL_GeoPosition.term();
		GWDCPCOL_ProceduresGlobales.term();
	}

	@Override
	public String getAdresseEmail()
	{
		return "assistance@societe.example";
	}

	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.agri85_1024_0;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAPK()
	{
		return "Agri85";
	}

	@Override
	public String getNomAnalyse()
	{
		return "";
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public String getNomProjet()
	{
		return "Agri85";
	}

	@Override
	public String getNomSociete()
	{
		return "Societe Exemple";
	}

	@Override
	public String getPackageRacine()
	{
		return "com.pelretra.agri85";
	}

	@Override
	public String getVersionApplication()
	{
		return "1.3.0.0";
	}
	
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Launcher the runtime uses to find which project class to build.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{
		}

		@Override
		public Class<? extends WDProjet> getClasseProjet()
		{
			// The class is returned rather than an instance, leaving construction to the runtime.
			return GWDPAgri85.class;
		}
	}

}
