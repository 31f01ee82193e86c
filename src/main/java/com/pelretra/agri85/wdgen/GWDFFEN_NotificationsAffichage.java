/*
 * Shows the user's notifications as a scrolling list of rows grouped under date headers, with a
 * click handler that marks a row read and follows its link. declarerGlobale stores the
 * presentation object passed in and runs fWD_initialiser. That procedure puts a fresh
 * GWDCcP_NotificationsAffichage in vWD_gpclPresentation, stores the unread badge count in the
 * project, clears the zone and adds one row per element of the web service's notification array.
 * Selecting a row runs fWD_zRCliquer through selectionLigne, and pull-to-refresh reruns
 * fWD_initialiser. Every procedure reaches its data through vWD_gpclPresentation, and row indexes
 * match array indexes because the zone is always refilled from empty in array order.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

//! Déclaration d'une fenêtre
public class GWDFFEN_NotificationsAffichage extends WDFenetre
{
	//! Déclaration des objets
	class GWDZR_Notifications extends WDZoneRepetee
	{
		/**
		 * Break band placed above a group of rows that share the same ATT_Date value; it is paired
		 * with the bottom band when the zone declares its break link.
		 */
		class GWDRUPT_HautRupture extends WDRuptureZR
		{
			/**
			 * Header label for a date group; fWD_initialiser looks it up by the name
			 * "LIB_DateRupture" and sets its value to the text from
			 * fWD_libelleDateRuptureContenue.
			 */
			class GWDLIB_DateRupture extends WDLibelle
			{
				//! Activation des écouteurs
				public void activerEcoute()
				{
				}

				//! Déclaration de l'objet
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Binds the label to the enclosing window instance through the outer this, as
					// every control in this window does.
					setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
					setQuid(3152360504001334555L);
					setChecksum("1488454048");
					setNom("LIB_DateRupture");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("Date");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(14, 8);
					setTailleInitiale(209, 30);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0, 0);
					setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
					setEllipse(0);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(true);
					setStyleLibelle(0x5E4934, -1, creerPolice_GEN("MS Shell Dlg", -12., 0), 3, 0, 0x808080);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1), 0, 0, 0, 0);
					activerEcoute();
					terminerInitialisation();
				}
			}

			/**
			 * Created with the break object but not configured until initialiserSousObjets runs.
			 */
			public GWDLIB_DateRupture mWD_LIB_DateRupture = new GWDLIB_DateRupture();

			//! Déclaration des objets
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				// The label is configured before it is registered, and the registered name must
				// match the string fWD_initialiser uses to find it on each row.
				mWD_LIB_DateRupture.initialiserObjet();
				ajouterChamp("LIB_DateRupture", mWD_LIB_DateRupture);

			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Attaches the band to the enclosing zone instance, which declarerLiaisonRupture
				// later pairs it with.
				setZoneRepetee(GWDZR_Notifications.this);
				setNom("RUPT_HautRupture");
				setHauteur(0x18);
				setVisibleInitial(true);
				setToujoursVisible(false);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xEEEEEF, 2., 2., 1, 1));

				// Child controls are initialised after the band's own properties and before
				// terminerInitialisation closes the band's setup.
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		/**
		 * Closing band of a date group, ten units high and hidden at start, so only the top band
		 * shows a visible header.
		 */
		class GWDRUPT_BasRupture extends WDRuptureZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setZoneRepetee(GWDZR_Notifications.this);
				setNom("RUPT_BasRupture");
				setHauteur(10);
				setVisibleInitial(false);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xEEEEEF, 2., 2., 1, 1));
				terminerInitialisation();
			}
		}

		/**
		 * Binds the ATT_Date column to the value of LIB_Date; the zone's date breaks are keyed on
		 * this attribute's name.
		 */
		class GWDATT_Date extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Date");
				// Refers to the zone field mWD_LIB_Date, which is already constructed because all
				// zone fields are created before initialiserSousObjets runs.
				setChampAssocie(mWD_LIB_Date);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				// Each attribute calls the zone's activerEcoute, so the selection listener is
				// activated once per attribute and once more in the zone's own initialiserObjet.
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the ATT_LUE column to LIB_LUE's value; fWD_zRCliquer tests this attribute to
		 * decide whether the selected row is still unread.
		 */
		class GWDATT_LUE extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LUE");
				setChampAssocie(mWD_LIB_LUE);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the page-title column to LIB_TitrePage's value, which is passed on to the home
		 * presentation when an internal link is followed.
		 */
		class GWDATT_TitrePage extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TitrePage");
				setChampAssocie(mWD_LIB_TitrePage);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the URL column to LIB_URL's value, the address fWD_zRCliquer checks and opens.
		 */
		class GWDATT_URL extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_URL");
				setChampAssocie(mWD_LIB_URL);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Unlike most attributes, this one feeds the caption property of LIB_Titre, not its value.
		 */
		class GWDATT_TITRE1 extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TITRE1");
				setChampAssocie(mWD_LIB_Titre);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * ATT_TITRE feeds the caption of LIB_TYPE, so it carries each notification's type text in
		 * spite of its name.
		 */
		class GWDATT_TITRE extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TITRE");
				setChampAssocie(mWD_LIB_TYPE);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the identifier column to LIB_ID; fWD_zRCliquer reads the id back from that control
		 * to report the notification as read.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ID");
				setChampAssocie(mWD_LIB_ID);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Notifications.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Background for read rows, hidden at start; fWD_initialiser shows it for rows already
		 * read, and fWD_zRCliquer shows it once a row is marked read.
		 */
		class GWDIMG_FondNotificationLue extends WDChampImage
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3152607816231640662L);
				setChecksum("911981745");
				setNom("IMG_FondNotificationLue");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(11, 8);
				setTailleInitiale(306, 85);
				setValeurInitiale("C:\\Mes Projets Mobile\\Agri85\\Barre.png");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(0xA, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setTransparence(1);
				setParamImage(0x200003, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(0x2D2D2D, creerPolice_GEN("Lato", -8., 0), -1, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xCFCFCF, 0x4F4F4F, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Background for unread rows, hidden at start; it is shown when a row is added unread and
		 * hidden again when the row is clicked.
		 */
		class GWDIMG_FondNotificationNonLue extends WDChampImage
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3152637280151931409L);
				setChecksum("1356628792");
				setNom("IMG_FondNotificationNonLue");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(18, 8);
				setTailleInitiale(299, 85);
				setValeurInitiale("C:\\Mes Projets Mobile\\Agri85\\Barre_Ombre.png");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0xA, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setTransparence(1);
				setParamImage(0x200003, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(0x2D2D2D, creerPolice_GEN("Lato", -8., 0), -1, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Marker image that fWD_initialiser makes visible for unread rows and fWD_zRCliquer hides,
		 * despite the name.
		 */
		class GWDIMG_NotificationLue extends WDChampImage
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3152270029991453202L);
				setChecksum("964644150");
				setNom("IMG_NotificationLue");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(23, 12);
				setTailleInitiale(13, 20);
				setValeurInitiale("C:\\Mes Projets Mobile\\Agri85\\circle-green.png");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(9);
				setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setTransparence(1);
				setParamImage(0x200006, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(0x2D2D2D, creerPolice_GEN("Lato", -8., 0), -1, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xCFCFCF, 0x4F4F4F, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden holder of the notification id; its numeric input type and grouped mask format the
		 * value it receives from ATT_ID.
		 */
		class GWDLIB_ID extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3151131490054011767L);
				setChecksum("1022530100");
				setNom("LIB_ID");
				setType(3);
				setBulle("");
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("999 999 999 999 999"));
				setLibelle("123");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(245, 35);
				setTailleInitiale(53, 29);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(8);
				setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("Lato Medium", -5., 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden holder of the target page title, handed to GWDCcP_Accueil together with the URL.
		 */
		class GWDLIB_TitrePage extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3149764363370629016L);
				setChecksum("1083851504");
				setNom("LIB_TitrePage");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("TitrePage");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(135, 35);
				setTailleInitiale(104, 29);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(7);
				setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("Lato Medium", -5., 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden holder of the read flag coming from ATT_LUE.
		 */
		class GWDLIB_LUE extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3149753917918604877L);
				setChecksum("992288805");
				setNom("LIB_LUE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Lue");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(158, 16);
				setTailleInitiale(54, 20);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(6);
				setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("Lato Medium", -5., 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden holder of the notification's link, used both for the reachability request and for
		 * choosing between browser and in-app navigation.
		 */
		class GWDLIB_URL extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3149753917918539341L);
				setChecksum("992223269");
				setNom("LIB_URL");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("URL");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(100, 16);
				setTailleInitiale(64, 20);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("Lato Medium", -5., 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Visible title text, filled through its caption by ATT_TITRE1 and repeated in the dialog
		 * shown when the link cannot be reached.
		 */
		class GWDLIB_Titre extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3149753917918473805L);
				setChecksum("992157733");
				setNom("LIB_Titre");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Titre");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(31, 35);
				setTailleInitiale(268, 40);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(8, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0x8000);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("", -8., 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Visible type text; it is switched to bold for unread rows and back to normal when the
		 * row is clicked.
		 */
		class GWDLIB_TYPE extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3149753917918408269L);
				setChecksum("992092197");
				setNom("LIB_TYPE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("TYPE");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(40, 16);
				setTailleInitiale(199, 20);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0x8000);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("Lato Medium", -5., 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Visible date text; its value is the ATT_Date column, so the text shown here is also the
		 * key that splits rows into date groups.
		 */
		class GWDLIB_Date extends WDLibelle
		{
			//! Activation des écouteurs
			public void activerEcoute()
			{
			}

			//! Déclaration de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
				setQuid(3152271163866753691L);
				setChecksum("968576479");
				setNom("LIB_Date");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("11/10/2018");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(203, 16);
				setTailleInitiale(65, 20);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(0xA);
				setAncrageInitial(4, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0x5E4934, -1, creerPolice_GEN("MS Shell Dlg", -5., 1), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Attribute, break and control instances are built when the zone object is constructed;
		 * none of them is usable until initialiserSousObjets configures it.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_TITRE mWD_ATT_TITRE = new GWDATT_TITRE();
		public GWDATT_TITRE1 mWD_ATT_TITRE1 = new GWDATT_TITRE1();
		public GWDATT_URL mWD_ATT_URL = new GWDATT_URL();
		public GWDATT_TitrePage mWD_ATT_TitrePage = new GWDATT_TitrePage();
		public GWDATT_LUE mWD_ATT_LUE = new GWDATT_LUE();
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
		public GWDRUPT_HautRupture mWD_RUPT_HautRupture = new GWDRUPT_HautRupture();
		public GWDRUPT_BasRupture mWD_RUPT_BasRupture = new GWDRUPT_BasRupture();
		public GWDIMG_FondNotificationLue mWD_IMG_FondNotificationLue = new GWDIMG_FondNotificationLue();
		public GWDIMG_FondNotificationNonLue mWD_IMG_FondNotificationNonLue = new GWDIMG_FondNotificationNonLue();
		public GWDLIB_TYPE mWD_LIB_TYPE = new GWDLIB_TYPE();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		public GWDLIB_URL mWD_LIB_URL = new GWDLIB_URL();
		public GWDLIB_LUE mWD_LIB_LUE = new GWDLIB_LUE();
		public GWDLIB_TitrePage mWD_LIB_TitrePage = new GWDLIB_TitrePage();
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();
		public GWDIMG_NotificationLue mWD_IMG_NotificationLue = new GWDIMG_NotificationLue();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();

		//! Déclaration des objets
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			// Attributes are registered in the order ID, type, title, URL, page title, read flag,
			// date; the seven values passed per row in fWD_initialiser follow the same order, so
			// both lists must change together.
			mWD_ATT_ID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_TITRE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TITRE);
			mWD_ATT_TITRE1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TITRE1);
			mWD_ATT_URL.initialiserObjet();
			ajouterAttributZR(mWD_ATT_URL);
			mWD_ATT_TitrePage.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TitrePage);
			mWD_ATT_LUE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_LUE);
			mWD_ATT_Date.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Date);
			// The two break bands are configured but not added as row controls; they enter the
			// zone only through declarerLiaisonRupture.
			mWD_RUPT_HautRupture.initialiserObjet();
			mWD_RUPT_BasRupture.initialiserObjet();
			// Each row control is configured first and then registered under the name that
			// fWD_initialiser and fWD_zRCliquer use with get(...).
			mWD_IMG_FondNotificationLue.initialiserObjet();
			ajouterChamp("IMG_FondNotificationLue", mWD_IMG_FondNotificationLue);
			mWD_IMG_FondNotificationNonLue.initialiserObjet();
			ajouterChamp("IMG_FondNotificationNonLue", mWD_IMG_FondNotificationNonLue);
			mWD_LIB_TYPE.initialiserObjet();
			ajouterChamp("LIB_TYPE", mWD_LIB_TYPE);
			mWD_LIB_Titre.initialiserObjet();
			ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_LIB_URL.initialiserObjet();
			ajouterChamp("LIB_URL", mWD_LIB_URL);
			mWD_LIB_LUE.initialiserObjet();
			ajouterChamp("LIB_LUE", mWD_LIB_LUE);
			mWD_LIB_TitrePage.initialiserObjet();
			ajouterChamp("LIB_TitrePage", mWD_LIB_TitrePage);
			mWD_LIB_ID.initialiserObjet();
			ajouterChamp("LIB_ID", mWD_LIB_ID);
			mWD_IMG_NotificationLue.initialiserObjet();
			ajouterChamp("IMG_NotificationLue", mWD_IMG_NotificationLue);
			mWD_LIB_Date.initialiserObjet();
			ajouterChamp("LIB_Date", mWD_LIB_Date);
			creerAttributAuto();
			// Pairs the top and bottom bands and keys them on ATT_Date, the same date
			// fWD_initialiser compares when deciding which row receives a header text.
			declarerLiaisonRupture(mWD_RUPT_HautRupture, mWD_RUPT_BasRupture, "ATT_Date");
		}

		//! Activation des écouteurs
		public void activerEcoute()
		{
			// Turns on the selection listener that leads to selectionLigne; repeated calls come
			// from each attribute's initialisation.
			activerEcouteurSelection();
		}

		//! Déclaration de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
			// The 322 by 90 rectangle matches the width and height given later in
			// setParamAffichage, and the zone's initial width of 0x142 is also 322.
			setRectCompPrincipal(0, 0, 322, 90);
			setQuid(3149753917918080589L);
			setChecksum("991776829");
			setNom("ZR_Notifications");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 15);
			setTailleInitiale(0x142, 0x133);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0xA, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0);
			setNumTab(1);
			setModeAscenseur(2, 2);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(0xFFFF);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 322, 90);
			setBtnEnrouleDeroule(false);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0x2D2D2D, creerPolice_GEN("Lato", -8., 0), -1, 0, 0x808080);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, 0xCFCFCF);
			setStyleSeparateurHorizontaux(0, 0xCFCFCF);
			setDessinerLigneVide(false);
			setPullToRefresh("", -1);
			setCouleurCellule(-1, -1, 0xFFFFFF, -1, -1);
			setImagePlusMoins("");
			// The listener is activated before the sub-objects are created, so the attributes' own
			// calls add to an already active zone.
			activerEcoute();

			initialiserSousObjets();
			terminerInitialisation();
		}

		//! Sélection d'une ligne
		public void selectionLigne()
		{
			// The base handling runs first, so the selection is in place before fWD_zRCliquer
			// reads the current row's attributes.
			super.selectionLigne();
			try
			{
				fWD_zRCliquer();
			}
			catch(WDException e)
			{
				// Only WDException is caught; the message is built from the presenter's
				// pWD_p_pclException, so this handler needs vWD_gpclPresentation to be usable as a
				// GWDCcPresentation.
				WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
			}
		}

		//! Rafraîchissement par tirer pour actualiser
		public WDObjet raffraichissementPTR()
		{
			// A pull refresh reruns the whole initialisation, which creates a new presenter,
			// fetches the badge count again and rebuilds every row from an empty zone.
			super.raffraichissementPTR();
			fWD_initialiser();
			return new WDVoid("raffraichissementPTR");
		}
	}

	/**
	 * Action bar with its left button enabled and its right button disabled, sharing the brown
	 * colour used by the labels.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		//! Déclaration de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_NotificationsAffichage.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(0x5E4934, 0xFFFFFF, true);
			setImageFond("");
			terminerInitialisation();
		}
	}


	/**
	 * Shared presenter for all procedures of this window; it starts unallocated, is set by
	 * declarerGlobale from the first parameter, and is then given a new
	 * GWDCcP_NotificationsAffichage by each run of fWD_initialiser.
	 */
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;

	//! Procédure : Initialiser
	public void fWD_initialiser()
	{
		// Every procedure here opens its local execution context and closes it in a finally block,
		// so the context stays balanced even when a call throws.
		initExecProcLocale("Initialiser");
		try
		{
			// dWD_Ligne holds the index of the row just added; dWD_derniereDateTri holds the date
			// of the last row that received a header text.
			WDObjet dWD_Ligne = new WDEntier4();
			WDObjet dWD_derniereDateTri = new WDChaineU();


			// A fresh presenter is installed on every run, so the object given to declarerGlobale
			// only lasts until this line.
			vWD_gpclPresentation.setValeur(new GWDCcP_NotificationsAffichage());

			// The badge update's return value becomes the project-wide unread count; the
			// notification array is read from the same web-service object right after this call.
			GWDPAgri85.getInstance().vWD_gnNbNotificationsNonLues.setValeur(vWD_gpclPresentation.checkType(GWDCcP_NotificationsAffichage.class).pWD_p_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_badgeNotificationMiseAJour());

			// Clearing first keeps refreshes from duplicating rows and keeps row N aligned with
			// array element N, which fWD_zRCliquer relies on.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Notifications);

			// Parcours des notifications
			IWDParcours dWD_parcoursNotifications = null;
			// The finally block ends the traversal whether the loop completes or a row throws.
			try
			{
				WDObjet dWD_notification = WDParcoursFactory.creerVariableParcours(vWD_gpclPresentation.checkType(GWDCcP_NotificationsAffichage.class).pWD_p_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).pWD_p_tabNotifications);
				dWD_parcoursNotifications = WDParcoursFactory.pourTout(vWD_gpclPresentation.checkType(GWDCcP_NotificationsAffichage.class).pWD_p_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).pWD_p_tabNotifications, dWD_notification, null, null, null, 0, 2);
				while (dWD_parcoursNotifications.testParcours())
				{
					// Adds one row with the seven fields in attribute order and keeps the returned
					// index so the row's controls can be styled below.
					dWD_Ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Notifications, new WDObjet []{dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_nId, dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sType, dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sTitre, dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sUrl, dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sTitrePage, dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_bLecture, dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sDate}));

					// A header text is written only when the date differs from the previous
					// labelled date, so dates A, A, B label rows one and three; dates A, B, A
					// would label all three, because only the last labelled date is compared.
					if (dWD_derniereDateTri.opDiff(dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sDate))
					{
						dWD_derniereDateTri.setValeur(dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_sDate);
						// The row's LIB_DateRupture receives "Aujourd'hui", "Hier" or the raw date
						// string, as decided by fWD_libelleDateRuptureContenue.
						mWD_ZR_Notifications.get(dWD_Ligne).get("LIB_DateRupture").setValeur(fWD_libelleDateRuptureContenue(dWD_derniereDateTri));
					}

					// Mise en valeur de la notification
					if (!dWD_parcoursNotifications.getVariableParcours().checkType(GWDCcE_NotificationsAffichage.class).pWD_p_bLecture.getBoolean())
					{
						// Unread rows get a bold type, the marker image and the unread background;
						// all three start hidden or plain, so read rows need only their background
						// switched on.
						mWD_ZR_Notifications.get(dWD_Ligne).get("LIB_TYPE").setProp(EWDPropriete.PROP_POLICEGRAS, true);
						mWD_ZR_Notifications.get(dWD_Ligne).get("IMG_NotificationLue").setProp(EWDPropriete.PROP_VISIBLE, true);
						mWD_ZR_Notifications.get(dWD_Ligne).get("IMG_FondNotificationNonLue").setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else
					{
						// Read rows show only the read background, so every row ends with exactly
						// one of the two backgrounds visible.
						mWD_ZR_Notifications.get(dWD_Ligne).get("IMG_FondNotificationLue").setProp(EWDPropriete.PROP_VISIBLE, true);
					}
				}
			}
			finally
			{
				// The traversal object stays null if creating it threw, so it is ended only when
				// it exists.
				if (dWD_parcoursNotifications != null)
				{
					dWD_parcoursNotifications.finParcours();
				}
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	//! Evénement : Au clic  (Zone répétée ZR Notifications)
	public void fWD_zRCliquer()
	{
		// Works on the zone's current row: the attribute fields and get(mWD_ZR_Notifications) all
		// refer to the row that was just selected.
		initExecProcLocale("ZRCliquer");
		try
		{
			{
				// The read-marking steps run only for rows still flagged unread; rows already read
				// go straight to the link handling.
				if (mWD_ZR_Notifications.mWD_ATT_LUE.opEgal(false))
				{
					WDObjet dWD_iId = new WDEntier4();
					// The id is copied from the hidden LIB_ID control into an integer before it is
					// sent.
					dWD_iId.setValeur(mWD_ZR_Notifications.mWD_LIB_ID.getValeur());
					// Reports the notification as read to the web service before the local state
					// is changed.
					vWD_gpclPresentation.checkType(GWDCcP_NotificationsAffichage.class).pWD_p_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_notificationLue(dWD_iId);

					// Updates the array element at the selected row's index, which matches because
					// fWD_initialiser adds rows in array order into an emptied zone.
					vWD_gpclPresentation.checkType(GWDCcP_NotificationsAffichage.class).pWD_p_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).pWD_p_tabNotifications.get(mWD_ZR_Notifications).checkType(GWDCcE_NotificationsAffichage.class).pWD_p_bLecture.setValeur(true);
					// Recomputes the badge from the updated array; the returned value is not used
					// here.
					vWD_gpclPresentation.checkType(GWDCcP_NotificationsAffichage.class).pWD_p_pclWebServiceNotificationAffichage.checkType(GWDCcD_WebServiceNotificationsAffichage.class).fWD_badgeNotificationMiseAJour();

					// Flips the row to its read look, the reverse of what fWD_initialiser applied
					// to unread rows.
					mWD_ZR_Notifications.get(mWD_ZR_Notifications).get("LIB_TYPE").setProp(EWDPropriete.PROP_POLICEGRAS, false);
					mWD_ZR_Notifications.get(mWD_ZR_Notifications).get("IMG_NotificationLue").setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_ZR_Notifications.get(mWD_ZR_Notifications).get("IMG_FondNotificationNonLue").setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_ZR_Notifications.get(mWD_ZR_Notifications).get("IMG_FondNotificationLue").setProp(EWDPropriete.PROP_VISIBLE, true);
				}

			}

			// Sends an HTTP request to the row's URL and continues only if it succeeds; this runs
			// for every click, read or unread.
			if (WDAPIHttp.HTTPRequete(mWD_ZR_Notifications.mWD_LIB_URL.getValeur().getString()).getBoolean())
			{
				WDObjet dWD_LienInterne = new WDChaineU();
				// Builds the internal-link prefix by deleting "/api/" from the fixed service
				// address, leaving the site's base address.
				dWD_LienInterne.setValeur(WDAPIChaine.remplace(new WDChaineU("https://www.notifs-demo.example/api/"), new WDChaineU("/api/"), new WDChaineU("")));

				// A result of 0 means the URL does not start with that prefix, so it is treated as
				// external and handed to the device browser.
				if (WDAPIChaine.chaineCommencePar(mWD_ZR_Notifications.mWD_LIB_URL.getValeur(), dWD_LienInterne).opEgal(0))
				{
					WDAPIDivers.navigateurLanceAppli(mWD_ZR_Notifications.mWD_LIB_URL.getValeur().getString());
				}
				else
				{
					// Lien interne à l'application.
					// Naviguer vers la page demandée
					WDObjet dWD_presentationAccueil = null;
					dWD_presentationAccueil = new WDInstanceDynamique(GWDCcP_Accueil.class);
					// The home presentation is built from the row's URL and page title so the home
					// window can open the requested page.
					dWD_presentationAccueil.setValeur(new GWDCcP_Accueil(mWD_ZR_Notifications.mWD_LIB_URL.getValeur(), mWD_ZR_Notifications.mWD_LIB_TitrePage.getValeur()));
					GWDPAgri85.getInstance().getFEN_Accueil().vWD_gpclPresentation.setValeur(dWD_presentationAccueil);
					// The new presenter is stored in the home window before its initialisation
					// runs, so that run reads the new values before this window closes.
					GWDPAgri85.getInstance().getFEN_Accueil().fWD_initialiser();

					// Fermer cette page afin de revenir sur la page d'accueil
					WDAPIFenetre.ferme();
				}
			}
			else
			{
				// URL inaccessible : affichage du type et du titre
				WDAPIDialogue.info(mWD_ZR_Notifications.mWD_LIB_TYPE.getValeur().opPlus("\r\n").opPlus(mWD_ZR_Notifications.mWD_LIB_Titre.getValeur()).getString());
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	//! Procédure : LibelleDateRuptureContenue
	public WDObjet fWD_libelleDateRuptureContenue(WDObjet p_sDateRupture)
	{
		// Turns a date string into a header text by comparing it with today's date and then
		// yesterday's, each converted to a string by dateVersChaine.
		initExecProcLocale("LibelleDateRuptureContenue");
		WDObjet dWD_libelleDate = null;
		try
		{
			dWD_libelleDate = new WDChaineU();
			WDObjet dWD_dateComparee = new WDDate();
			// The parameter is taken as a string, so the comparisons below are plain string
			// equality and match only when it uses the same format dateVersChaine produces.
			WDObjet dWD_laDateRupture = WDParametre.traiterParametre(p_sDateRupture, 1, false, 16);

			dWD_dateComparee.setValeur(WDAPIDate.dateSys());

			// Equal to today's text gives "Aujourd'hui"; otherwise the date is moved back by one
			// day and compared again.
			if (dWD_laDateRupture.opEgal(WDAPIDate.dateVersChaine(dWD_dateComparee)))
			{
				dWD_libelleDate.setValeur("Aujourd'hui");
			}
			else
			{
				// Moves the compared date back by one day in place, so the second test checks
				// yesterday.
				dWD_dateComparee.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));

				if (dWD_laDateRupture.opEgal(WDAPIDate.dateVersChaine(dWD_dateComparee)))
				{
					dWD_libelleDate.setValeur("Hier");
				}
				else
				{
					// A date matching neither, for example two days ago, is returned unchanged as
					// the header text.
					dWD_libelleDate.setValeur(dWD_laDateRupture);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
		// Reached only when no exception was thrown; after an exception the finally block closes
		// the context and the exception propagates.
		return dWD_libelleDate;
	}

	@Override
	public void declarerGlobale(WDObjet [] params)
	{
		// The base class receives the parameters before the first one is read below.
		super.declarerGlobale(params, 0, 1);
		// With no parameters, or a null array, the presenter starts as NULL; otherwise it takes
		// the first parameter.
		if ((params != null ? params.length : 0) >0 ) 
			vWD_gpclPresentation = params[0]; 
		else 
			vWD_gpclPresentation = WDObjet.NULL; 

		// Registers the presenter as a window global under the accented name, using the object
		// held before the type check below reassigns the field.
		super.ajouterVariableGlobale("gpclPrésentation", vWD_gpclPresentation);

		// Checks or converts the parameter as a GWDCcP_NotificationsAffichage, the type
		// fWD_initialiser then installs anyway.
		vWD_gpclPresentation = WDParametre.traiterParametreClasse(vWD_gpclPresentation, 1, false, GWDCcP_NotificationsAffichage.class, 37);

		// Exécution de l'initialisation
		try
		{
			// The list is filled as soon as the globals are declared; a WDException is shown as an
			// error dialog, and any other exception propagates.
			fWD_initialiser();
		}
		catch (WDException e)
		{
			WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
		}

	}

	// Déclaration des champs
	public GWDZR_Notifications mWD_ZR_Notifications;
	/**
	 * Both window-level controls are assigned only in creerChamps.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	//! Création de tous les champs
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which calls methods on these two fields.
		mWD_ZR_Notifications = new GWDZR_Notifications();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	//! Initialisation de tous les champs
	public void initialiserObjet()
	{
		// Sets the window's properties first, then configures and adds the zone and the action
		// bar, and closes with terminerInitialisation.
		setQuid(3149753917918015053L);
		setChecksum("995217622");
		setNom("FEN_NotificationsAffichage");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0, 0);
		// 0x140 is 320, so the window is designed at 320 by 320, with a maximum of 0x4E20, which
		// is 20000, in each direction.
		setTailleInitiale(0x140, 0x140);
		setTitre("Notifications");
		setTailleMin(-1, -1);
		setTailleMax(0x4E20, 0x4E20);
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_app_background.png", 0x80007, 0, 1);
		setCouleurTexteAutomatique(0xF4000000);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_Notifications.initialiserObjet();
		ajouter("ZR_Notifications", mWD_ZR_Notifications);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}
	
	//! Retourne le projet principal de l'application
	public WDProjet getProjet()
	{
		// Both this method and getEnsemble return the same project singleton.
		return GWDPAgri85.getInstance();
	}

	//! Retourne l'ensemble de définition du projet dans lequel est défini la fenêtre 
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	//! Activation des écouteurs
	public void activerEcoute()
	{
	}

	// la fenêtre utilise-t-elle le thème sombre
	public boolean isThemeDark()
	{
		return false;
	}

	// la fenêtre est-elle maximisée 
	public boolean isMaximisee()
	{
		// The window reports itself as maximised and without automatic scrolling, so the zone's
		// own scroll bars handle long lists.
		return true;
	}

	// la fenêtre est-elle avec scroll
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	// la fenêtre supporte-t-elle les cellules en DIP au lieu de pixels écran
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	// la fenêtre a-t-elle une barre de titre
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	// mode utilisé pour la barre d'actions native (si activée) utilisé pour la fenêtre
	public int getModeActionBar()
	{
		return 1;
	}
	
	// mode utilisé pour la barre système (si gérée nativement) utilisé pour la fenêtre
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	// mode de contexte HF utilisé pour la fenêtre
	public int getModeContexteHF()
	{
		return 1;
	}

	// la barre d'action doit-elle se masquée automatiquement lors du défilement de la fenêtre?
	public boolean isMasquageAutomatiqueActionBar()
	{
		return true;
	}

	// obtient le nom du gabarit à utiliser
	public String getNomGabarit()
	{
		// Names the template the window is built on.
		return "GAB_AGRI85#WM";
	}
	
	//! Classe permettant d'instancier la fenêtre
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the window instance held by the project singleton, not a new window, so each
		 * activity launch uses that shared instance.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_NotificationsAffichage;
		}
	}

}
