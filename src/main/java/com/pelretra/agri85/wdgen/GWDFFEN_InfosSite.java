/*
 * Shows a screen of site information whose content depends on an information-type parameter.
 * declarerGlobale stores up to two optional parameters, registers them as window globals,
 * normalises them through WDParametre and then calls fWD_initialiser. fWD_initialiser builds a
 * GWDCcP_Site from the type and copies its title, URL and complementary text into the window
 * title, the HTML field and the label. creerChamps creates the fields that initialiserObjet then
 * configures and registers, so creerChamps has to run first or initialiserObjet dereferences null
 * fields.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_InfosSite extends WDFenetre
{

	/**
	 * Activity wrapper that resolves its window through the project singleton's mWD_FEN_InfosSite
	 * field rather than holding a reference of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite {
	@Override
	protected WDFenetre getFenetre()
	{
	return GWDPAgri85.getInstance().mWD_FEN_InfosSite;
	}

	}


	/**
	 * Inner action bar attached to this window, with the left button enabled and the right button
	 * disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
	@Override
	public void initialiserObjet()
	{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN_InfosSite.this.getWDFenetreThis());
	super.setNom("ACTB_ActionBar");
	super.setNote("", "");
	super.setParamBoutonGauche(true, 1, "", "");
	super.setParamBoutonDroit(false, 0, "", "");
	super.setStyleActionBar(6179124, 16777215, true);
	super.setImageFond("");
	super.terminerInitialisation();
	}

	}

	/**
	 * Label showing the complementary text; it stays null until creerChamps runs.
	 */
	public GWDLIB_Complement mWD_LIB_Complement;

	/**
	* <p>Paramètre de la fenêtre : type d'information à présenter
	*/
	public WDObjet vWD_gnTypeInfo = WDVarNonAllouee.ref;


	/**
	* <p>Paramètre de la fenêtre : présentation du site (GWDCcP_Site)
	*/
	public WDObjet vWD_gpclPresentation = WDVarNonAllouee.ref;


	/**
	* <p>Remplit la fenêtre (titre, page HTML et libellé complémentaire)
	*/
	public void fWD_initialiser()
	{
	// Opened here and closed in the finally block, so the local-procedure context is released even
	// when content definition or a property read throws.
	initExecProcLocale("Initialiser");
	try {
	// The presentation variable receives a new GWDCcP_Site built from gnTypeInfo, and
	// fWD_contenuDefinir is called on it before any of its properties are read below.
	this.vWD_gpclPresentation.setValeur(new GWDCcP_Site(vWD_gnTypeInfo));
	this.vWD_gpclPresentation.checkType(GWDCcP_Site.class).fWD_contenuDefinir();

	// The title is set on the window instance held by the project singleton, not on this.
	GWDPAgri85.getInstance().mWD_FEN_InfosSite.setProp(EWDPropriete.PROP_TITRE, this.vWD_gpclPresentation.checkType(GWDCcP_Site.class).pWD_p_sTitre);

	// The URL becomes the HTML field's value.
	mWD_HTM_InfosSite.setValeur(this.vWD_gpclPresentation.checkType(GWDCcP_Site.class).pWD_p_sURL);
	mWD_LIB_Complement.setValeur(this.vWD_gpclPresentation.checkType(GWDCcP_Site.class).pWD_p_sLibelleComplementaire);
	}
	finally{
	finExecProcLocale();
	}

	}


	@Override
	public void declarerGlobale(WDObjet [] params)
	{
	// Appel de la procédure de récupération des variables globales ancêtre
	super.declarerGlobale(params, 1, 2);
	// A null parameter array is treated the same as an empty one.
	int nbParam= params!=null?params.length:0;
	// Récupération des paramètres de la fenêtre

	if (0 < nbParam)
	{
	// With no arguments, gnTypeInfo becomes Java null, whereas a missing second argument becomes
	// WDObjet.NULL instead.
	this.vWD_gnTypeInfo = params[0];
	}
	else
	{
	// Le paramètre EST OPTIONNEL ==> Initialisation à null
	this.vWD_gnTypeInfo = null;
	}
	// Each parameter is registered as a global under its window-language name before
	// normalisation.
	super.ajouterVariableGlobale("gnTypeInfo", this.vWD_gnTypeInfo);

	if (1 < nbParam)
	{
	this.vWD_gpclPresentation = params[1];
	}
	else
	{
	// Le paramètre EST OPTIONNEL ==> Initialisation avec une variable nulle
	this.vWD_gpclPresentation = WDObjet.NULL;
	}
	super.ajouterVariableGlobale("gpclPrésentation", this.vWD_gpclPresentation);



	// Traitement des autres variables globales

	this.vWD_gnTypeInfo = WDParametre.traiterParametre (this.vWD_gnTypeInfo, 1, false, 8);

	// The second parameter is checked as parameter 2 against GWDCcP_Site and is not mandatory.
	this.vWD_gpclPresentation = WDParametre.traiterParametreClasse (this.vWD_gpclPresentation, 2, false, GWDCcP_Site.class, 37);

	// Initialisation runs only after both parameters have been normalised.
	try {
	this.fWD_initialiser();
	}
	catch(WDException e_fenetre){
	// A WDException is turned into an error dialog whose text is built by the GWDCcU_Exception
	// held in the presentation's pWD_p_pclException, with the presentation viewed as a
	// GWDCcPresentation.
	WDAPIDialogue.erreur(this.vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());
	}
	}


	@Override
	protected void creerChamps()
	{
	// Only instantiation happens here; configuration waits for initialiserObjet.
	mWD_HTM_InfosSite = new GWDHTM_InfosSite();
	mWD_LIB_Complement = new GWDLIB_Complement();

	mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
	// Fixed window settings: initial size 320 by 407, title "Infos site", persistent and initially
	// visible.
	super.setQuid(3155212443212345268L);
	super.setChecksum("815594797");
	super.setNom("FEN_InfosSite");
	super.setType(1);
	super.setBulle("");
	super.setMenuContextuelSysteme();
	super.setCurseurSouris(0);
	super.setNote("", "");
	super.setCouleur(0);
	super.setCouleurFond(16777215);
	super.setPositionInitiale(0, 0);
	super.setTailleInitiale(320, 407);
	super.setTitre("Infos site");
	super.setTailleMin(-1, -1);
	super.setTailleMax(20000, 20000);
	super.setVisibleInitial(true);
	super.setPositionFenetre(1);
	super.setPersistant(true);
	super.setGFI(true);
	super.setAnimationFenetre(0);
	super.setImageFond("", 3, 0, 1);
	super.setCouleurTexteAutomatique(-201326592);
	super.setCouleurBarreSysteme(-16777215);
	activerEcoute();

	// Each field is initialised before it is added under its name, and the action bar is
	// registered separately through ajouterActionBar.
	this.mWD_HTM_InfosSite.initialiserObjet();
	super.ajouter("HTM_InfosSite", this.mWD_HTM_InfosSite);

	this.mWD_LIB_Complement.initialiserObjet();
	super.ajouter("LIB_Complément", this.mWD_LIB_Complement);

	this.mWD_ACTB_ActionBar.initialiserObjet();
	super.ajouterActionBar(this.mWD_ACTB_ActionBar);

	// Initialisations complémentaires et déclarations standards
	super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * The window is always reported as maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
	return true;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
	return false;
	}


	@Override
	public int getModeBarreSysteme()
	{
	return 1;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
	return true;
	}


	/**
	 * Name of the template the window uses.
	 */
	@Override
	public String getNomGabarit()
	{
	return "GAB_AGRI85#WM";
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
	return true;
	}


	@Override
	public int getModeContexteHF()
	{
	return 1;
	}


	@Override
	public int getModeActionBar()
	{
	return 1;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
	return false;
	}


	@Override
	public boolean isThemeDark()
	{
	return false;
	}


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

	/**
	 * HTML field displaying the URL taken from GWDCcP_Site.
	 */
	class GWDHTM_InfosSite extends WDChampHTML
	{

	/**
	* <p>Procédure interne : Clic sur lien HTML du champ HTM_InfosSite
	*/
	public WDObjet fWD_trtClicLienHTML(WDObjet p_sURL)
	{
	// The link-click handler does nothing and returns an empty WDVoid.
	return new WDVoid("fWD_trtClicLienHTML");
	}

	@Override
	public void initialiserObjet()
	{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN_InfosSite.this.getWDFenetreThis());
	// The field is placed at 4,3 with size 310 by 321, above the label's 332 vertical position,
	// and has no caption.
	super.setQuid(3155212778220986531L);
	super.setChecksum("812407529");
	super.setNom("HTM_InfosSite");
	super.setType(23);
	super.setBulle("");
	super.setLibelle("");
	super.setMenuContextuelSysteme();
	super.setNote("", "");
	super.setNavigable(false);
	super.setEtatInitial(0);
	super.setPositionInitiale(4, 3);
	super.setTailleInitiale(310, 321);
	super.setValeurInitiale("");
	super.setPlan(0);
	super.setTailleMin(0, 0);
	super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	super.setVisibleInitial(true);
	super.setAltitude(1);
	super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
	super.setParamSecurite(true, false);
	super.setParamZoom(false);
	super.setTauxParallaxe(0, 0);
	super.setPresenceLibelle(false);
	super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7d, 0), -1, 0, 8421504);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
	activerEcoute();
	// Initialisations complémentaires et déclarations standards
	super.terminerInitialisation();
	}

	@Override
	public void trtClicLienHTML()
	{
	// The callback is registered by name, so this string must stay identical to the handler
	// method's name.
	this.setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
	}


	@Override
	public void activerEcoute()
	{
	}

	}

	/**
	 * Label placed under the HTML field showing the complementary text.
	 */
	class GWDLIB_Complement extends WDLibelle
	{

	@Override
	public void initialiserObjet()
	{
	super.initialiserObjet();
	super.setFenetre(GWDFFEN_InfosSite.this.getWDFenetreThis());
	super.setQuid(3155212778221117650L);
	super.setChecksum("812529528");
	super.setNom("LIB_Complément");
	super.setType(3);
	super.setBulle("");
	super.setTypeSaisie(0);
	// Input mask passed as the string "0".
	super.setMasqueSaisie(new WDChaineU("0"));
	super.setLibelle("");
	super.setNote("", "");
	super.setCurseurSouris(0);
	super.setEtatInitial(0);
	super.setPositionInitiale(7, 332);
	super.setTailleInitiale(304, 73);
	super.setPlan(0);
	super.setCadrageHorizontal(0);
	super.setCadrageVertical(0);
	super.setTailleMin(0, 0);
	super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	super.setVisibleInitial(true);
	super.setAltitude(2);
	super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
	super.setEllipse(0);
	super.setTauxParallaxe(0, 0);
	super.setPresenceLibelle(true);
	super.setStyleLibelle(6179124, -1, creerPolice_GEN("", -8d, 0), 3, 0, 8421504);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13157566, 4736062, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
	activerEcoute();
	// Initialisations complémentaires et déclarations standards
	super.terminerInitialisation();
	}


	@Override
	public void activerEcoute()
	{
	}

	}

	/**
	 * Assigned in creerChamps and read by initialiserObjet and fWD_initialiser.
	 */
	public GWDHTM_InfosSite mWD_HTM_InfosSite;

	/**
	 * Assigned in creerChamps and added to the window as its action bar.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	}
