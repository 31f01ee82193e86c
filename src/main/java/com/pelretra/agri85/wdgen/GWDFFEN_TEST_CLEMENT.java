/*
 * Defines a window with one action bar, a presentation object received as its first parameter, and
 * four local procedures. The runtime is expected to call creerChamps before initialiserObjet,
 * because initialiserObjet uses the action bar that creerChamps builds. declarerGlobale fills
 * vWD_gpclPresentation, and both exception handlers depend on it. fWD_procEtatGPS hands the
 * current GPS position to fWD_recuperePosition, which shows it in a notification.
 * fWD_executeBouton and the background email procedure are independent entry points.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPILed;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_TEST_CLEMENT extends WDFenetre
{
		// Gestionnaire de la barre de navigation
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Calls the base initialisation first and terminerInitialisation last. In between it binds
		 * the bar to the enclosing window, names it, and enables only the left button.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TEST_CLEMENT.this.getWDFenetreThis());
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 1, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 6179124, 16777215, true );
			super.setImageFond( "" );
			super.terminerInitialisation();
		}
	}

	/**
	 * Stays null until creerChamps runs, and initialiserObjet dereferences it.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Starts as an unallocated reference. declarerGlobale replaces it, and the catch blocks read
	 * its exception member.
	 */
	public WDObjet vWD_gpclPresentation=WDVarNonAllouee.ref;
	
	
	/**
	 * Walks the container's child controls by 1-based index and fires the click handler of the
	 * first one whose type property equals 4. For children A and B where only B matches, i=1 skips
	 * A, i=2 clicks B and stops. If no child matches, the loop ends when the enumeration returns
	 * an empty name, and nothing is clicked.
	 */
	public void fWD_executeBouton(WDObjet p_Conteneur  ) {
		initExecProcLocale("ExecuteBouton");
		try {
			WDObjet vLI_i  = new WDEntier4();
			WDObjet vLC_nomChamp  = new WDChaineU();

			vLI_i.setValeur(1);

			// Exécute le premier champ bouton trouvé parmi les champs du conteneur
			for (;;) {
				// The enumeration is keyed on the container's full name and the current index.
				vLC_nomChamp.setValeur(WDAPIDivers.enumereChamp(p_Conteneur.getProp( EWDPropriete.PROP_NOMCOMPLET ),vLI_i.getInt()));
				if (vLC_nomChamp.opEgal("")) {
					break;
				}

				// Resolves the enumerated name to the live control so its type can be read.
				if (WDIndirection.get(vLC_nomChamp.getString(),4).getProp( EWDPropriete.PROP_TYPE ).opEgal(4)) {
					// Début du bloc d'appel dynamique de procédure/fonction
					WDAPIVM.executeTraitement(vLC_nomChamp, WDChamp.TRT_CLIC);
					// Fin du bloc d'appel dynamique de procédure/fonction
					break;
				}

				// Only reached when the current control did not match, so each control is tested
				// once.
				vLI_i.opInc();
			}

		}
		finally {
			// Kept in finally so the local-procedure frame is closed even after a break or an
			// exception.
			finExecProcLocale();
		}
	}
	
	public void fWD_procEtatGPS(WDObjet p_nEtat  ) {
		initExecProcLocale("ProcEtatGPS");
		try {

			// Increments the state argument, which is taken as parameter 1.
			WDParametre.traiterParametre(p_nEtat,1,false,8).opInc();

			// Reads the current position and passes it straight on.
			fWD_recuperePosition(WDAPIGPS.gpsRecuperePosition());
		}
		finally {
			finExecProcLocale();
		}
	}
	
	/**
	 * Checks that the argument is a WDGeoPosition. It then builds the text "Latitude : <lat>
	 * Longitude : <lon>" by concatenation and posts it as a new notification.
	 */
	public void fWD_recuperePosition(WDObjet p_pclGeoPosition  ) {
		initExecProcLocale("RécupèrePosition");
		try {
			WDObjet vLV_position= WDVarNonAllouee.ref;

			vLV_position = WDParametre.traiterParametreClasse(p_pclGeoPosition,1,false,WDGeoPosition.class,111);

			WDObjet notif1 = new WDInstance(new WDNotification());

			notif1.setProp(EWDPropriete.PROP_MESSAGE, new WDChaineU("Latitude : ").opPlus(vLV_position.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(" Longitude : ").opPlus(vLV_position.getProp(EWDPropriete.PROP_LONGITUDE)));

			WDAPINotification.notifAjoute(notif1);
		}
		finally {
			finExecProcLocale();
		}
	}
	
	public void fWD_procTraitementEmailEnArrierePlan() {
		initExecProcLocale("ProcTraitementEmailEnArrièrePlan");
		try {

			// Any WDException from the device calls or the notification is routed to the
			// presentation object instead of propagating.
			try {

				WDAPIVibration.vibrationDeclenche();

				WDAPILed.ledAllume(255, new WDEntier4(1000));

				WDObjet notif1 = new WDInstance(new WDNotification());

				notif1.setProp(EWDPropriete.PROP_MESSAGE, "Latitude : ");

				WDAPINotification.notifAjoute(notif1);
			}
			catch (final WDException vLV_erreur_workDev){
				// Assumes declarerGlobale has already assigned vWD_gpclPresentation and that its
				// exception member holds a GWDCcU_Exception.
				vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer();
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Resolves the activity's window through the project singleton rather than holding its own
	 * reference.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return ( GWDPAgri85.getInstance().mWD_FEN_TEST_CLEMENT );
		}
	}

	public GWDFFEN_TEST_CLEMENT() {
		super();
	}

	/**
	 * Takes the presentation object from the first parameter, or NULL when params is null or
	 * empty. It registers that object as a global, converts it to GWDCcPresentation, and creates a
	 * fresh instance when the result is null.
	 */
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params,0,1 );
		int nbParam = params!=null?params.length:0;
		if( nbParam>0 )
		{
			vWD_gpclPresentation= params[0];
		} else 
		{
			vWD_gpclPresentation=WDObjet.NULL;
		}
		super.ajouterVariableGlobale( "gpclPrésentation",vWD_gpclPresentation );
		vWD_gpclPresentation= WDParametre.traiterParametreClasse(vWD_gpclPresentation,1,false,GWDCcPresentation.class,37);
		try {
			// With no argument, this ensures the field still ends up holding a usable
			// GWDCcPresentation.
			if(vWD_gpclPresentation.isNull()){
				vWD_gpclPresentation.setValeur( new GWDCcPresentation() );
			}
		}
		catch (final WDException vLV_erreur_workDev){
			vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer();
		}
	}

	protected void creerChamps()
	{
			
		mWD_ACTB_ActionBar= new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's fixed properties before wiring children. The action bar must be
	 * initialised before ajouterActionBar attaches it, and terminerInitialisation comes last.
	 */
	public void initialiserObjet()
	{
		super.setQuid( 3128980513855888702l );
		super.setChecksum( "825268346" );
		super.setNom("FEN_TEST_CLEMENT");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 416);
		super.setTitre("FEN_TEST_CLEMENT");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Empty in this class, so no event listeners are enabled.
		activerEcoute();
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	
	/**
	 * Both this and getEnsemble return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return( GWDPAgri85.getInstance() );
	}

	public IWDEnsembleElement getEnsemble()
	{
		return( GWDPAgri85.getInstance() );
	}

	/**
	 * Auto-scrolling is disabled for this window, while it opens maximised with a title bar.
	 */
	@Override
		public boolean isAvecAscenseurAuto() {
			return false;
		}
	@Override
		public boolean isMasquageAutomatiqueActionBar() {
			return false;
		}
	@Override
		public boolean isMaximisee() {
			return true;
		}
	@Override
		public boolean isAvecBarreDeTitre() {
			return true;
		}
	@Override
		public boolean isThemeDark() {
			return false;
		}
	@Override
		public int getModeActionBar() {
			return 1;
		}
	@Override
		public int getModeBarreSysteme() {
			return 1;
			}
	@Override
		public int getModeContexteHF() {
		return 1;
		}

	@Override
		public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
		public String getNomGabarit() {
		return "GAB_AGRI85#WM";
	}
	public void activerEcoute() {}
	
}
