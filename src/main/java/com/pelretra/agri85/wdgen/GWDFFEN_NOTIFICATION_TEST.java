/*
 * Builds a test screen with three buttons and an action bar, each a nested control class that
 * configures itself in its own initialiserObjet. creerChamps only constructs the controls. The
 * window's initialiserObjet then sets the window properties and initializes each control before
 * registering it. Each button's left click runs one lookup: a stored parameter, the concatenated
 * log entries, or the device identifier. It shows the result in an info dialog, and any
 * WDException is turned into a dialog showing exception info. Project, element set and activity
 * window are all resolved through the GWDPAgri85 singleton.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_NOTIFICATION_TEST extends WDFenetre
{

	@Override
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params, 0, 0);
	}

	@Override
	public WDProjet getProjet()
	{
		// Returns the same singleton that getEnsemble returns, so project and element set are one
		// object.
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	/**
	 * The activity holds no window reference of its own: getFenetre reads the window field from
	 * the project singleton on each call, so that field must be set before the activity asks for
	 * it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAgri85.getInstance().mWD_FEN_NOTIFICATION_TEST;
		}
	}

	/**
	 * Inner class so that setFenetre can reach the enclosing window through
	 * GWDFFEN_NOTIFICATION_TEST.this.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NOTIFICATION_TEST.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Only the left button is enabled (true); the right one is passed false with zeroed
			// values.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0x5E4934, 0xFFFFFF, true);
			super.setImageFond("");

			// Runs after every setter, closing the configuration of the action bar.
			terminerInitialisation();

		}

	}

	@Override
	protected void creerChamps()
	{
		// Construction only. Every property is applied later in initialiserObjet, so the four
		// fields stay null until this method has run.
		mWD_BTN_NOTIFICATION_TOKEN = new GWDBTN_NOTIFICATION_TOKEN();
		mWD_BTN_LISTE_LOG = new GWDBTN_LISTE_LOG();
		mWD_BTN_UID_MATERIEL = new GWDBTN_UID_MATERIEL();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Button whose click reads one stored parameter and displays its value.
	 */
	class GWDBTN_NOTIFICATION_TOKEN extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NOTIFICATION_TEST.this.getWDFenetreThis());
			super.setQuid(3133720285386544105L);
			super.setChecksum("1063506184");
			super.setNom("BTN_NOTIFICATION_TOKEN");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Token de notification");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0x0);
			// All three buttons share x 0x27 (39) and size 0xF0 by 0x30 (240 by 48) and differ
			// only in y. UID is at 0x25 (37), this one at 0x6E (110), and logs at 0xBD (189).
			// Their tab numbers 1, 2 and 3 follow that top-to-bottom order.
			super.setPositionInitiale(0x27, 0x6E);
			super.setTailleInitiale(0xF0, 0x30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_Btn_Remove.png?E5_2NP", 1, 0, 1, 1);
			// The click listener is registered through the activerEcoute override below, before
			// terminerInitialisation closes the setup.
			activerEcoute();

			terminerInitialisation();

		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Base handling runs first, then the lookup.
			super.clicSurBoutonGauche();

			try
			{
				// Both variables are dynamic instances typed to their class; setValeur then places
				// a fresh object in each.
				WDObjet lecteurParametre = new WDInstanceDynamique(GWDCcD_Parametre.class);
				WDObjet parametre = new WDInstanceDynamique(GWDCcE_Parametre.class);
				lecteurParametre.setValeur(new GWDCcD_Parametre());
				parametre
						.setValeur(new GWDCcE_Parametre(new WDChaineU("Info token de notification")));
				// The parameter object is built with its key text; the reader's fWD_lire receives
				// that object and its result is written back into the same object's pWD_p_sValeur,
				// which the dialog then displays.
				parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur
						.setValeur(lecteurParametre.checkType(GWDCcD_Parametre.class).fWD_lire(parametre));
				WDAPIDialogue.info("Infos de r\u00e9ception du token Firebase : ",
						new String[]{parametre.checkType(GWDCcE_Parametre.class).pWD_p_sValeur.getString()});
			} catch(WDException wDException)
			{
				// Any WDException raised in the lookup or the dialog ends here and is reported as
				// a dialog instead of propagating out of the click handler.
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Button whose click loads the stored log entries and shows them all in one dialog.
	 */
	class GWDBTN_LISTE_LOG extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NOTIFICATION_TEST.this.getWDFenetreThis());
			super.setQuid(3133720285386609641L);
			super.setChecksum("1063571720");
			super.setNom("BTN_LISTE_LOG");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Liste des logs");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0x0);
			super.setPositionInitiale(0x27, 0xBD);
			super.setTailleInitiale(0xF0, 0x30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_Btn_Remove.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			terminerInitialisation();

		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Declared outside the try so the loop below can keep appending to one accumulating
			// string that starts empty.
			WDObjet texteTraces = new WDChaineU();

			try
			{
				// Dynamic array of GWDCcE_Log entries
				WDObjet tableauTraces = new WDTableauSimple(
						1, new int[]{0}, 0,
						new IWDAllocateur()
						{
							@Override
							public Class getClasseWD()
							{
								return GWDCcE_Log.class;
							}

							@Override
							public WDObjet creerInstance()
							{
								return null;
							}

							@Override
							public int getTypeWL()
							{
								return 37;
							}

							@Override
							public boolean isDynamique()
							{
								return true;
							}

						}
				);

				// Iteration variable; the traversal binds each array element to it in turn.
				WDInstanceDynamique trace = new WDInstanceDynamique(GWDCcE_Log.class);
				// Replaces the empty array's content with the entries returned by the loader.
				tableauTraces.setValeur(GWDCPCOL_NotificationPush.fWD_notificationTracesCharger());

				IWDParcours parcours = null;
				try
				{
					// Traversal over tableauTraces bound to trace; it must be released with
					// finParcours, which the finally block guarantees.
					parcours = WDParcoursFactory.pourTout(
							tableauTraces,
							trace,
							null, null, null,
							0, 2
					);
					while(parcours.testParcours())
					{
						// Each entry appends CRLF, title, CRLF, text, CRLF. For entries (A1, B1)
						// and (A2, B2) the result is "\r\nA1\r\nB1\r\n\r\nA2\r\nB2\r\n", so
						// consecutive entries are separated by a blank line. With no entries the
						// dialog shows an empty string.
						texteTraces.setValeur(texteTraces.opPlus(new WDChaineOptionnelle("\r\n")
								.opPlus(parcours.getVariableParcours().checkType(GWDCcE_Log.class).pWD_p_sTitreTrace
										.opPlus("\r\n")
										.opPlus(parcours.getVariableParcours().checkType(GWDCcE_Log.class).pWD_p_sTexteTrace)
										.opPlus("\r\n"))));
					}
				} finally
				{
					// The null test covers an exception thrown by pourTout itself, before parcours
					// is assigned; otherwise the traversal is always ended, even when the loop
					// throws.
					if(parcours != null)
					{
						parcours.finParcours();
					}
				}
				// Shown only after the whole loop completes; a failure midway skips it and reaches
				// the catch below instead.
				WDAPIDialogue.info(texteTraces.getString());
			} catch(WDException wDException)
			{
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Button whose click shows the device's unique identifier.
	 */
	class GWDBTN_UID_MATERIEL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NOTIFICATION_TEST.this.getWDFenetreThis());
			super.setQuid(3135544636908288228L);
			super.setChecksum("802189632");
			super.setNom("BTN_UID_MATERIEL");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("UID Matériel");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0x0);
			super.setPositionInitiale(0x27, 0x25);
			super.setTailleInitiale(0xF0, 0x30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Lato Medium", -8.0, 0x0), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xC8C4BE, 0x48443E, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Agri85\\Gabarits\\WM\\Gab_agri85\\agri_Btn_Remove.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// The identifier is read at click time, not cached, and passed as the single
				// detail string of the dialog.
				WDAPIDialogue.info("Info identifiant unique de l'appareil : ",
						new String[]{WDAPISys.sysIdentifiant().getString()});
			} catch(WDException wDException)
			{
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Configures the window itself, then each control in turn. A control's initialiserObjet must
	 * run before ajouter registers it under its name, and creerChamps must already have filled the
	 * fields, or these calls fail on null.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3133720285386478569L);
		super.setChecksum("1067828833");
		super.setNom("FEN_NOTIFICATION_TEST");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0x0, 0x0);
		// Initial size 0x140 by 0x197, that is 320 by 407; the maximum set below is 0x4E20, 20000,
		// in each direction.
		super.setTailleInitiale(0x140, 0x197);
		super.setTitre("NOTIFICATION_TEST");
		super.setTailleMin(-1, -1);
		super.setTailleMax(0x4E20, 0x4E20);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);

		activerEcoute();

		mWD_BTN_NOTIFICATION_TOKEN.initialiserObjet();
		super.ajouter("BTN_NOTIFICATION_TOKEN", mWD_BTN_NOTIFICATION_TOKEN);

		mWD_BTN_LISTE_LOG.initialiserObjet();
		super.ajouter("BTN_LISTE_LOG", mWD_BTN_LISTE_LOG);

		mWD_BTN_UID_MATERIEL.initialiserObjet();
		super.ajouter("BTN_UID_MATERIEL", mWD_BTN_UID_MATERIEL);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through its own registration call, not ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Runs only after all four controls are initialized and attached.
		terminerInitialisation();
	}

	/**
	 * Empty on purpose for the window: each button registers its own click listener in its own
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * This and the following overrides give fixed answers to the base window. They turn on
	 * automatic scrollbar, title bar and maximized state, and turn off action-bar auto-hiding,
	 * dark theme and logical display units.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		// Template name reported to the base window; the three buttons also share one background
		// image, border and font.
		return "GAB_AGRI85#WM";
	}

	/**
	 * Set in creerChamps and null before it; public so the controls can be reached by field as
	 * well as by the name given to ajouter.
	 */
	public GWDBTN_NOTIFICATION_TOKEN mWD_BTN_NOTIFICATION_TOKEN;

	public GWDBTN_LISTE_LOG mWD_BTN_LISTE_LOG;

	public GWDBTN_UID_MATERIEL mWD_BTN_UID_MATERIEL;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

}
