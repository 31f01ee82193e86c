package com.pelretra.agri85.wdgen;

import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Procedures for receiving push notifications, handling the Firebase token, logging and the icon
 * badge, all run through the single shared instance.
 */
class GWDCPCOL_NotificationPush extends WDCollProcAndroid
{
	private static final GWDCPCOL_NotificationPush ms_instance = new GWDCPCOL_NotificationPush();
	
		@Override
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	public static final GWDCPCOL_NotificationPush getInstance()
	{
		return ms_instance;
	}

	/**
	 * The declaration bracket is opened on the shared instance before it is closed, so init runs
	 * once per collection.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	/**
	 * Traite le token firebase reçu : le transmet, puis l'enregistre avec son compte rendu dans les paramètres.
	 * Renvoie TRUE si le token a bien été transmis.
	 */
	public static WDObjet fWD_tokenReceptionner(WDObjet p_sTokenFirebase, WDObjet p_sErreurReguliere)
	{
		// Each procedure opens its execution bracket here and closes it in finally, so the bracket
		// is closed even when a call below throws.
		ms_instance.initExecProcGlobale("TokenRéceptionner");
		try
		{
			WDObjet vSTokenFirebase = WDVarNonAllouee.ref;
			WDObjet vSErreurReguliere = WDVarNonAllouee.ref;
			WDObjet vSToken = new WDChaineU();
			WDObjet vSInfoToken = new WDChaineU();
			// Indique si le token a bien été transmis
			WDObjet vBResultat = new WDBooleen();
			vSTokenFirebase = WDParametre.traiterParametre(p_sTokenFirebase, 1 , false, 30);
			vSErreurReguliere = WDParametre.traiterParametre(p_sErreurReguliere, 2 , false, 16);
			
			// Init
			WDObjet vCCD_Parametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
			WDObjet vCCE_Parametre = new WDInstanceDynamique(GWDCcE_Parametre.class);
			
			//* Cas de récupération de token
			if(WDAPIChaine.taille(vSTokenFirebase).opSup(0))
			{
				//* Calcul et mise en forme chaine token
				(vSToken).setValeur(WDAPIChaine.UTF8VersChaine(vSTokenFirebase));
				(vSInfoToken).setValeur((new WDChaineU("\r\nToken réceptionné :\r\n\r\n")).opPlus(vSToken));
				
				//* Transmission du token à Client_firebase
				vBResultat.setValeur(fWD_tokenTransmettre(vSToken).getBoolean());
				
				//* Contenu pour info_token
				if(vBResultat.getBoolean())
				{
				(vSInfoToken).setValeur((vSInfoToken).opPlus((new WDChaineU("\r\n\r\nVotre token firebase a bien été transmis."))));
				}
				else
				{
					(vSInfoToken).setValeur((vSInfoToken).opPlus((new WDChaineU("\r\n\r\nVotre token firebase n'a pas été transmis."))));
				}
				
			}
			else
			{
				//--- Mettre ici le gestion d'erreurs de récupération du token
				(vSInfoToken).setValeur((new WDChaineU("\r\nErreur lors de la réception du token :\r\n\r\n")).opPlus(vSErreurReguliere).opPlus("\r\n").opPlus("\r\n").opPlus((new WDChaineU("Votre token firebase n'a pas été transmis."))));
				vBResultat.setValeur(false);
			}
			
			// Conserver le token reçu
			(vCCE_Parametre).setValeur(new GWDCcE_Parametre((new WDChaineU("Token de notification")), vSToken));
			(vCCD_Parametre).setValeur(new GWDCcD_Parametre());
			// The same vCCD_Parametre saves two entries in turn, "Token de notification" then
			// "Info token de notification", and vCCE_Parametre is rebuilt before each save.
			vCCD_Parametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(vCCE_Parametre);
			
			// Informations récupération du token
			(vCCE_Parametre).setValeur(new GWDCcE_Parametre((new WDChaineU("Info token de notification")), vSInfoToken));
			vCCD_Parametre.checkType(GWDCcD_Parametre.class).fWD_enregistrer(vCCE_Parametre);
			
			return vBResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Transmet le token firebase de l'agri au web service firebase.
	 * Renvoie le résultat de l'opération.
	 */
	public static WDObjet fWD_tokenTransmettre(WDObjet p_sToken)
	{
		ms_instance.initExecProcGlobale("TokenTransmettre");
		try
		{
			WDObjet vSToken = WDVarNonAllouee.ref;
			vSToken = WDParametre.traiterParametre(p_sToken, 1 , false, 16);
			
			// Init POO
			WDObjet vCCD_WebServiceFirebase = new WDInstanceDynamique(GWDCcD_WebServiceFirebase.class);
			
			//* Transmission du token firebase à la table Client_firebase
			(vCCD_WebServiceFirebase).setValeur(new GWDCcD_WebServiceFirebase(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			// The token must be set on the nested Firebase object before fWD_modifier, because
			// that call sends what the object holds at that moment.
			vCCD_WebServiceFirebase.checkType(GWDCcD_WebServiceFirebase.class).pWD_p_pclFirebase.checkType(GWDCcE_Firebase.class).pWD_p_sTokenFirebase.setValeur(vSToken);
			// The boolean returned by the procedure is read from the GWDCcDAO view of the object
			// after this call.
			vCCD_WebServiceFirebase.checkType(GWDCcD_WebServiceFirebase.class).fWD_modifier();
			
			// TRUE si la transmission s'est bien passée
			return vCCD_WebServiceFirebase.checkType(GWDCcDAO.class).pWD_p_bResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Traitement d'une notification push reçue sous Android.
	 */
	public static void fWD_receptionNotificationTraiterAndroid(WDObjet p_notification)
	{
		ms_instance.initExecProcGlobale("RéceptionNotificationTraiterAndroid");
		try
		{
			WDObjet vSContenu = new WDChaineU();
			WDObjet vVContenu = new WDVariant();
			WDObjet vSTitre = new WDChaineU();
			WDObjet vSUrl = new WDChaineU();
			WDObjet vSFenActive = new WDChaineU();
			WDObjet vNIdNotifHisto = new WDEntier4();
			WDObjet vNotification = WDVarNonAllouee.ref;
			vNotification = WDParametre.traiterParametreClasse(p_notification, 1 , false, WDNotification.class, 111);
			
			// Any WDException is swallowed here. Steps after the failing one are skipped, so the
			// system notification stays and the received counter is not incremented.
			try
			{
				// Init POO
				WDObjet vCCD_WebServiceNotificationsAffichage = new WDInstanceDynamique(GWDCcD_WebServiceNotificationsAffichage.class);
				(vCCD_WebServiceNotificationsAffichage).setValeur(new GWDCcD_WebServiceNotificationsAffichage());
				
				// Joindre à la table des notif histo
				(vSContenu).setValeur(vNotification.getProp(EWDPropriete.PROP_CONTENU));
				// With empty content there is no history marking, badge refresh or window change.
				// The notification is still removed and counted.
				if(vSContenu.opDiff(""))
				{
					(vVContenu).setValeur(WDAPIVariant.jsonVersVariant(WDAPIChaine.chaineVersUTF8(vSContenu)));
					(vSTitre).setValeur(vVContenu.get("title"));
					(vSUrl).setValeur(vVContenu.get("url"));
					(vNIdNotifHisto).setValeur(vVContenu.get("id_notif_histo"));
					// The history entry is marked read using the id from the JSON before the badge
					// is refreshed.
					vCCD_WebServiceNotificationsAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_notificationLue(vNIdNotifHisto);
					fWD_badgeNotification();
					
					// Appli lancée par la notification push et aucune notification encore reçue : préparer la présentation de la fen Accueil
					if((!WDAPIExe.exeInfo("LANCEMENT").opDiff("NOTIF_PUSH") && (!(GWDPAgri85.getInstance().vWD_gnNbNotificationReceptionnees.opSup(0)))) || !GWDPAgri85.getInstance().mWD_FEN_Accueil.isOuverte())
					{
						(GWDPAgri85.getInstance().vWD_gpclPresentationAccueilPremiere).setValeur(new GWDCcP_Accueil(vSUrl, vSTitre));
					}
					else
					{
						// Dans les autres cas, sauf si on est sur Accueil, cloturer les objets et les fen ouvertes qui ne sont pas Accueil
						(vSFenActive).setValeur(WDAPIFenetre.fenEnCours());
						// This branch runs unless the app was launched by a push and no
						// notification was counted yet, or Accueil is not open (FEN_Login in
						// front). In those cases only the first Accueil presentation is stored.
						// Here, any active window other than Accueil is closed.
						if(vSFenActive.opEgalSouple(GWDPAgri85.getInstance().mWD_FEN_Accueil.getProp(EWDPropriete.PROP_NOM)) == false)
						{
							WDAPIFenetre.ferme(vSFenActive);
							// Depuis ChangerMDP, fermer aussi CompteUtilisateur
							if(vSFenActive.opEgalSouple(GWDPAgri85.getInstance().mWD_FEN_ChangerMDP.getProp(EWDPropriete.PROP_NOM)))
							{
								// ChangerMDP is closed above. CompteUtilisateur must also go so
								// that Accueil is what remains.
								WDAPIFenetre.ferme(GWDPAgri85.getInstance().mWD_FEN_CompteUtilisateur.getProp(EWDPropriete.PROP_NOM));
							}
						}
						
						//--- appel de la fen Acceuil ----
						WDObjet vCCP_Accueil = new WDInstanceDynamique(GWDCcP_Accueil.class);
						(vCCP_Accueil).setValeur(new GWDCcP_Accueil(vSUrl, vSTitre));
						(GWDPAgri85.getInstance().getFEN_Accueil().vWD_gpclPresentation).setValeur(vCCP_Accueil);
						// The presentation must be assigned before fWD_initialiser so that Accueil
						// is rebuilt with the new url and title.
						GWDPAgri85.getInstance().getFEN_Accueil().fWD_initialiser();
					}
				}
				
				// Suppression de la notification système de la barre de notifications du tel
				WDAPINotification.notifSupprime(vNotification);
				(GWDPAgri85.getInstance().vWD_gnNbNotificationReceptionnees).setValeur(GWDPAgri85.getInstance().vWD_gnNbNotificationReceptionnees.opPlus(1));
			}
			catch(WDException e)
			{
				// Erreur ignorée
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Trace la réception d'une notification via le web service de log.
	 * Renvoie le résultat de l'opération.
	 */
	public static WDObjet fWD_notificationTracer(WDObjet p_notification)
	{
		ms_instance.initExecProcGlobale("NotificationTracer");
		try
		{
			WDObjet vNotification = WDVarNonAllouee.ref;
			WDObjet vSTitreTrace = new WDChaineU();
			vNotification = WDParametre.traiterParametreClasse(p_notification, 1 , false, WDNotification.class, 111);
			
			// init POO
			WDObjet vCCD_WebServiceLog = new WDInstanceDynamique(GWDCcD_WebServiceLog.class);
			(vCCD_WebServiceLog).setValeur(new GWDCcD_WebServiceLog(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			(vSTitreTrace).setValeur((new WDChaineU("Notif du ")).opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), "JJ/MM/AAAA")).opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM:SS")));
			(vSTitreTrace).setValeur((vSTitreTrace).opPlus((new WDChaineU(" : ")).opPlus(vNotification.getProp(EWDPropriete.PROP_TITRE))));
			
			// Alimentation des infos de la table Log
			vCCD_WebServiceLog.checkType(GWDCcD_WebServiceLog.class).pWD_p_pclLog.checkType(GWDCcE_Log.class).pWD_p_sAgri.setValeur(GWDPAgri85.getInstance().vWD_gsCodeAgri);
			vCCD_WebServiceLog.checkType(GWDCcD_WebServiceLog.class).pWD_p_pclLog.checkType(GWDCcE_Log.class).pWD_p_sType.setValeur("Recept. notif");
			// The title follows the pattern "Notif du JJ/MM/AAAA à HH:MM:SS : <notification
			// title>".
			vCCD_WebServiceLog.checkType(GWDCcD_WebServiceLog.class).pWD_p_pclLog.checkType(GWDCcE_Log.class).pWD_p_sTitreTrace.setValeur(vSTitreTrace);
			// The text holds the message, then CRLF, then the raw content.
			vCCD_WebServiceLog.checkType(GWDCcD_WebServiceLog.class).pWD_p_pclLog.checkType(GWDCcE_Log.class).pWD_p_sTexteTrace.setValeur((new WDChaineU("Message : ")).opPlus(vNotification.getProp(EWDPropriete.PROP_MESSAGE)).opPlus("\r\n").opPlus("Contenu : ").opPlus(vNotification.getProp(EWDPropriete.PROP_CONTENU)));
			vCCD_WebServiceLog.checkType(GWDCcD_WebServiceLog.class).fWD_ajouter();
			// The result is read after fWD_ajouter, so it reflects the add.
			return vCCD_WebServiceLog.checkType(GWDCcDAO.class).pWD_p_bResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Charge les traces de log de l'agri et les renvoie dans un tableau.
	 */
	public static WDObjet fWD_notificationTracesCharger()
	{
		ms_instance.initExecProcGlobale("NotificationTracesCharger");
		try
		{
			// Init POO
			WDObjet vCCD_WebServiceLog = new WDInstanceDynamique(GWDCcD_WebServiceLog.class);
			WDObjet vCCE_Log = new WDInstanceDynamique(GWDCcE_Log.class);
			// This is a dynamic array of GWDCcE_Log. The allocator creates no instance, so its
			// elements come only from assignment.
			WDObjet vTCELog = new WDTableauSimple(1, new int[] {0},0,new IWDAllocateur(){
@Override
public boolean isDynamique()
{
return true;
}
@Override
public WDObjet creerInstance()
{
return null;
}
@Override
@SuppressWarnings("rawtypes")
public Class getClasseWD()
{
return GWDCcE_Log.class;
}
@Override
public int getTypeWL()
{
return 37;
}
});
			WDObjet vTCELogResultat = new WDTableauSimple(1, new int[] {0},0,new IWDAllocateur(){
@Override
public boolean isDynamique()
{
return true;
}
@Override
public WDObjet creerInstance()
{
return null;
}
@Override
@SuppressWarnings("rawtypes")
public Class getClasseWD()
{
return GWDCcE_Log.class;
}
@Override
public int getTypeWL()
{
return 37;
}
});
			IWDParcours parcours = null;
			(vCCD_WebServiceLog).setValeur(new GWDCcD_WebServiceLog(GWDPAgri85.getInstance().vWD_gsCodeAgri));
			(vTCELog).setValeur(vCCD_WebServiceLog.checkType(GWDCcD_WebServiceLog.class).fWD_lister());
			try
			{
				// Each element of the listed array is appended to vTCELogResultat in iteration
				// order.
				parcours = WDParcoursFactory.pourTout(vTCELog, vCCE_Log, null, null, null, 0, 2);
				for(;parcours.testParcours();)
				{
					WDAPITableau.tableauAjoute(vTCELogResultat, parcours.getVariableParcours());
				}
			}
			finally
			{
				// In finally, the iteration is closed even if tableauAjoute throws.
				if(parcours != null)
				{
					parcours.finParcours();
					parcours = null;
				}
			}
			return vTCELogResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/* _* Fonctions iOS *_ */

	/**
	 * Traitement d'une notification push reçue sous iOS.
	 */
	public static void fWD_receptionNotificationTraiteriOS(WDObjet p_notification)
	{
		ms_instance.initExecProcGlobale("RéceptionNotificationTraiteriOS");
		try
		{
			WDObjet vSContenu = new WDChaineU();
			WDObjet vVContenu = new WDVariant();
			WDObjet vSTitre = new WDChaineU();
			WDObjet vSUrl = new WDChaineU();
			WDObjet vBOuvrirDirect = new WDBooleen();
			WDObjet vNIdNotifHisto = new WDEntier4();
			WDObjet vNotification = WDVarNonAllouee.ref;
			vNotification = WDParametre.traiterParametreClasse(p_notification, 1 , false, WDNotification.class, 111);
			
			// vBOuvrirDirect below is true when the launch info is empty or a notification was
			// already counted. For example, an empty launch info gives true, while a non-empty
			// launch info with count 0 gives false. When it is true the user is asked before any
			// redirect. When it is false, Accueil opens directly.
			try
			{
				// Init POO
				WDObjet vCCD_WebServiceNotificationsAffichage = new WDInstanceDynamique(GWDCcD_WebServiceNotificationsAffichage.class);
				(vCCD_WebServiceNotificationsAffichage).setValeur(new GWDCcD_WebServiceNotificationsAffichage());
				
				// Pas de mode de lancement ou notification déjà reçue : demander avant de rediriger
				(vBOuvrirDirect).setValeur(((WDAPIExe.exeInfo("LANCEMENT").opEgal(""))==false && (GWDPAgri85.getInstance().vWD_gnNbNotificationReceptionnees.opSup(0)) == false)==false);
				
				// Joindre à la table des notif histo
				(vSContenu).setValeur(vNotification.getProp(EWDPropriete.PROP_CONTENU));
				if(vSContenu.opDiff(""))
				{
					(vVContenu).setValeur(WDAPIVariant.jsonVersVariant(WDAPIChaine.chaineVersUTF8(vSContenu)));
					(vSTitre).setValeur(vVContenu.get("title"));
					(vSUrl).setValeur(vVContenu.get("url"));
					(vNIdNotifHisto).setValeur(vVContenu.get("id_notif_histo"));
				}
				// Unlike Android, this runs even with empty content, with vNIdNotifHisto left
				// unassigned.
				vCCD_WebServiceNotificationsAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_notificationLue(vNIdNotifHisto);
				fWD_badgeNotification();
				
				// Fenêtre de dialogue
				if(vBOuvrirDirect.getBoolean())
				{
					// mise en forme chaine dialog
					if(vSContenu.opDiff("")==false || WDAPIDialogue.ouiNon(new WDBooleen(true), new String[]{"Vous venez de recevoir une notification.", 
					(
						new WDChaineU("Voulez-vous être redirigé vers le contenu de la notification '")
					).opPlus(vSTitre).opPlus("' ?").getString()
					}).getBoolean()==false)
					{
						// Notification sans contenu ou redirection refusée : rien à faire
					}
					else
					{
						// If Accueil is already active it is re-initialised in place. Otherwise it
						// is opened.
						if(WDAPIFenetre.fenEnCours().opEgalSouple(GWDPAgri85.getInstance().mWD_FEN_Accueil.getProp(EWDPropriete.PROP_NOM)))
						{
							WDObjet vCCP_Accueil = new WDInstanceDynamique(GWDCcP_Accueil.class);
							(vCCP_Accueil).setValeur(new GWDCcP_Accueil(vSUrl, vSTitre));
							(GWDPAgri85.getInstance().getFEN_Accueil().vWD_gpclPresentation).setValeur(vCCP_Accueil);
							GWDPAgri85.getInstance().getFEN_Accueil().fWD_initialiser();
						}
						else
						{
							fWD_fenAccueilOuverture(vSUrl, vSTitre);
						}
					}
				}
				else
				{
					// Accueil is opened without asking, even when the content was empty.
					fWD_fenAccueilOuverture(vSUrl, vSTitre);
				}
				
				// Suppression de la notification système de la barre de notifications du tel
				WDAPINotification.notifSupprime(vNotification);
				(GWDPAgri85.getInstance().vWD_gnNbNotificationReceptionnees).setValeur(GWDPAgri85.getInstance().vWD_gnNbNotificationReceptionnees.opPlus(1));
			}
			catch(WDException e)
			{
				// Erreur ignorée
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Ouvre la fen Accueil, avec la présentation de l'url et du titre donnés s'il y a une url.
	 */
	public static void fWD_fenAccueilOuverture(WDObjet p_sUrlParam, WDObjet p_sTitreParam)
	{
		ms_instance.initExecProcGlobale("FenAccueilOuverture");
		try
		{
			WDObjet vSUrlParam = WDVarNonAllouee.ref;
			WDObjet vSTitreParam = WDVarNonAllouee.ref;
			vSUrlParam = WDParametre.traiterParametre(p_sUrlParam, 1 , false, 16);
			vSTitreParam = WDParametre.traiterParametre(p_sTitreParam, 2 , false, 16);
			
			try
			{
				// Without a url the presentation is set to NULL, so no earlier presentation
				// remains for this opening.
				if(vSUrlParam.opDiff(""))
				{
					(GWDPAgri85.getInstance().vWD_gpclPresentationAccueilPremiere).setValeur(new GWDCcP_Accueil(vSUrlParam, vSTitreParam));
				}
				else
				{
					(GWDPAgri85.getInstance().vWD_gpclPresentationAccueilPremiere).setValeur(WDObjet.NULL);
				}
				
				// A WDException while opening is ignored.
				WDAPIFenetre.ouvreFille(GWDPAgri85.getInstance().mWD_FEN_Accueil);
			}
			catch(WDException e)
			{
				// Erreur ignorée
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Met à jour le badge du nombre de notifications.
	 */
	public static void fWD_badgeNotification()
	{
		ms_instance.initExecProcGlobale("BadgeNotification");
		try
		{
			WDObjet vCCD_WebServiceNotificationsAffichage = new WDInstance(new GWDCcD_WebServiceNotificationsAffichage());
			
			(vCCD_WebServiceNotificationsAffichage).setValeur(new GWDCcD_WebServiceNotificationsAffichage());
			// fWD_lister runs first on the same object, so the badge update follows a fresh
			// listing.
			vCCD_WebServiceNotificationsAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_lister();
			vCCD_WebServiceNotificationsAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_badgeNotificationMiseAJour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Affiche le nombre donné sur l'icône de l'application.
	 * Renvoie FALSE en cas d'échec.
	 */
	public static boolean jSysIconeBadge(int badgeCount)
	{
		// This returns ShortcutBadger's result. Any exception is logged under tag "WM" and
		// reported as false.
		try {
			return ShortcutBadger.applyCount(getContexteApplication(), badgeCount);
		} catch (Exception ex) {
			Log.e("WM", ex.toString());
			return false;
		}
	}

	@Override
	protected String getNomCollection()
	{
		// This is the collection name the runtime identifies this class by.
		return "COL_NotificationPush";
	}
}
