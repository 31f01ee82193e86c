/*
 * Drives the home window, which holds three parts: an HTML control showing the site page chosen by
 * a presentation object, a left sliding menu hosting the FI_MenuBurger internal window, and an
 * action bar. declarerGlobale sets up the window globals: a navigation history of strings, the
 * presentation object and the site base URL. init then refreshes the menu, adopts any pending
 * presentation left on the project and loads the page. Each finished page load appends its URL to
 * the history, closing the window pops that history to reload the previous site page, and event
 * errors show the message built by the presentation's exception object.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class GWDFFEN_Accueil extends WDFenetre 
{
/**
 * Resolves the activity to the window instance held by the project singleton rather than creating
 * one.
 */
public static class WDActiviteFenetre extends WDActivite
{protected WDFenetre getFenetre(){return GWDPAgri85.getInstance().mWD_FEN_Accueil;}}
public GWDHTM_Site mWD_HTM_Site;
public GWDACTB_ActionBar mWD_ACTB_ActionBar;
public GWDFEN_Accueil_LeftSliding mWD_FEN_Accueil_LeftSliding;
/**
 * The three globals start unallocated and are replaced only in declarerGlobale, so they must not
 * be used before it runs.
 */
public WDObjet vWD_gtabHistoNavigation=WDVarNonAllouee.ref;
public WDObjet vWD_gpclPresentation=WDVarNonAllouee.ref;
public WDObjet vWD_gsBaseURLAgri=WDVarNonAllouee.ref;
/**
 * Refreshes the burger menu's connected-user message and menu, runs the dynamic menu option only
 * when p_bEstInit is true, then updates the notification badge and the menu's notification label.
 */
public void fWD_droitsRafraichir(WDObjet p_bEstInit)
{initExecProcLocale("DroitsRafraichir");try{WDObjet vl_bEstInit=WDParametre.traiterParametre(p_bEstInit,1,false,1);{GWDPAgri85.getInstance().getFI_MenuBurger().fWD_i_MessageUtilisateurConnecteRafraichir();GWDPAgri85.getInstance().getFI_MenuBurger().fWD_i_MenuAfficher();if (vl_bEstInit.getBoolean()){GWDPAgri85.getInstance().getFI_MenuBurger().fWD_i_MenuDynamiqueOptionMenuExecuter();}GWDCPCOL_NotificationPush.fWD_badgeNotification();GWDPAgri85.getInstance().getFI_MenuBurger().fWD_libNotificationMiseAJour();}}finally{finExecProcLocale();}}
/**
 * Default form used by init, passing true so the dynamic menu option runs.
 */
public void fWD_droitsRafraichir()
{fWD_droitsRafraichir(new WDBooleen(true));}
/**
 * The page URL and window title are taken from the presentation only when the connection service
 * reports a connection; offline, the control keeps whatever it showed before.
 */
public void fWD_initialiser()
{initExecProcLocale("Initialiser");try{{if (GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).fWD_etatConnecteTester().getBoolean()){mWD_HTM_Site.setValeur(vWD_gpclPresentation.checkType(GWDCcP_Accueil.class).pWD_p_sUrl);GWDPAgri85.getInstance().mWD_FEN_Accueil.setProp(EWDPropriete.PROP_TITRE,vWD_gpclPresentation.checkType(GWDCcP_Accueil.class).pWD_p_sTitre);}
// These steps run even offline: the notification label is refreshed and the sliding menu is hidden
// if visible, so reloading a page does not leave the menu open over it.
GWDPAgri85.getInstance().getFI_MenuBurger().fWD_libNotificationMiseAJour();if (WDAPIFenetre.fenCoulissanteVisible(0).getBoolean()){WDAPIFenetre.fenCoulissanteVisible(0,false);}}}finally{finExecProcLocale();}}
/**
 * Builds one string by prefixing every history entry with CRLF, so the text shown starts with an
 * empty line; an empty history shows an empty message.
 */
public void fWD_infoHisto()
{initExecProcLocale("InfoHisto");try{{WDObjet vl_gsUrlHisto=new WDChaineU();IWDParcours parcours_vl_gtabHistoNavigation=null;try{WDObjet varParcours__vl_gtabHistoNavigation=WDParcoursFactory.creerVariableParcours(vWD_gtabHistoNavigation);parcours_vl_gtabHistoNavigation=WDParcoursFactory.pourTout(vWD_gtabHistoNavigation,varParcours__vl_gtabHistoNavigation,null,null,null,0,2);while(parcours_vl_gtabHistoNavigation.testParcours()){vl_gsUrlHisto.setValeur(vl_gsUrlHisto.opPlus(new WDChaineOptionnelle("\r\n").opPlus(parcours_vl_gtabHistoNavigation.getVariableParcours())));}}finally{if(parcours_vl_gtabHistoNavigation!=null)parcours_vl_gtabHistoNavigation.finParcours();}WDAPIDialogue.info(vl_gsUrlHisto.getString());}}finally{finExecProcLocale();}}
public void declarerGlobale(WDObjet params[])
{super.declarerGlobale(params,0,0);
// The history is a one-dimension array created with no entries. The base URL is the fixed API URL
// with its /api/ segment removed, so it names the site root that the link and page checks compare
// against. If the presentation is still null after allocation, a new GWDCcP_Accueil is assigned so
// later calls on it do not fail.
try{vWD_gtabHistoNavigation=new WDTableauSimple(1,new int[]{0},0,16);super.ajouterVariableGlobale("gtabHistoNavigation",vWD_gtabHistoNavigation);vWD_gpclPresentation=new WDInstanceDynamique(GWDCcP_Accueil.class);super.ajouterVariableGlobale("gpclPrésentation",vWD_gpclPresentation);vWD_gsBaseURLAgri=new WDChaineU();vWD_gsBaseURLAgri.setValeur(WDAPIChaine.remplace(new WDChaineU("https://www.agri-site.example/api/"),new WDChaineU("/api/"),new WDChaineU("")));super.ajouterVariableGlobale("gsBaseURLAgri",vWD_gsBaseURLAgri);{if (vWD_gpclPresentation.isNull()){vWD_gpclPresentation.setValeur(new GWDCcP_Accueil());}}}catch(fr.pcsoft.wdjava.core.erreur.WDException e){WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());}
}
/**
 * Outside the simulator, COL_Connexion.ConnexionEtatTraiter is registered as the procedure for
 * connection changes.
 */
public void init()
{super.init();try{{if (!WDAPIVM.enModeSimulateur().getBoolean()){WDAPINet.internetConnecte(new WDChaineU("COL_Connexion.ConnexionEtatTraiter"));}
// A presentation left on the project is taken over once and then cleared, so a later opening falls
// back to the window's own presentation. This must come before fWD_initialiser, which reads the
// URL and title from it.
fWD_droitsRafraichir();if (GWDPAgri85.getInstance().vWD_gpclPresentationAccueilPremiere.isNotNull()){vWD_gpclPresentation.setValeur(GWDPAgri85.getInstance().vWD_gpclPresentationAccueilPremiere);GWDPAgri85.getInstance().vWD_gpclPresentationAccueilPremiere.setValeur(WDObjet.NULL);}
fWD_initialiser();}}catch(fr.pcsoft.wdjava.core.erreur.WDException e){WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());}
}
/**
 * Acts as a back step through the history. Example: with entries A, B, URLHorsSite, C, the current
 * page C is removed, then the off-site marker, leaving two entries. B is then rebuilt into a new
 * presentation tagged AGRI plus the project's gsCodeAgri, reloaded, and input resumes. If the
 * removals leave no entries, nothing is reloaded.
 */
public void fermetureFenetre()
{super.fermetureFenetre();WDObjet vl_nIndex=new WDEntier4();try{{vl_nIndex.setValeur(vWD_gtabHistoNavigation.getProp(EWDPropriete.PROP_OCCURRENCE));if (vl_nIndex.opSupEgal(1)){WDAPITableau.tableauSupprimeLigne(vWD_gtabHistoNavigation,vl_nIndex);vl_nIndex.setValeur(vWD_gtabHistoNavigation.getProp(EWDPropriete.PROP_OCCURRENCE));}
// Only one trailing off-site marker is dropped; the && short-circuits, so get is never called with
// index 0.
if (vl_nIndex.opSupEgal(1)&&vWD_gtabHistoNavigation.get(vl_nIndex).opEgal("URLHorsSite")){WDAPITableau.tableauSupprimeLigne(vWD_gtabHistoNavigation,vl_nIndex);vl_nIndex.setValeur(vWD_gtabHistoNavigation.getProp(EWDPropriete.PROP_OCCURRENCE));}
if (vl_nIndex.opSupEgal(1)){vWD_gpclPresentation.setValeur(new GWDCcP_Accueil(vWD_gtabHistoNavigation.get(vl_nIndex),new WDChaineU("AGRI").opPlus(GWDPAgri85.getInstance().vWD_gsCodeAgri)));fWD_initialiser();WDAPIDivers.repriseSaisie();}}}catch(fr.pcsoft.wdjava.core.erreur.WDException e){WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());}
}
/**
 * After a child window closes, the badge is refreshed and the page is reloaded through
 * fWD_initialiser, which also hides the sliding menu.
 */
public void fermetureFenetreFille()
{super.fermetureFenetreFille();try{{GWDCPCOL_NotificationPush.fWD_badgeNotification();fWD_initialiser();}}catch(fr.pcsoft.wdjava.core.erreur.WDException e){WDAPIDialogue.erreur(vWD_gpclPresentation.checkType(GWDCcPresentation.class).pWD_p_pclException.checkType(GWDCcU_Exception.class).fWD_messageGenerer().getString());}
}
/**
 * Must run before initialiserObjet, which calls into these three controls.
 */
protected void creerChamps()
{mWD_HTM_Site=new GWDHTM_Site();mWD_ACTB_ActionBar=new GWDACTB_ActionBar();mWD_FEN_Accueil_LeftSliding=new GWDFEN_Accueil_LeftSliding();}
/**
 * Each child is initialised before it is added to the window, and terminerInitialisation comes
 * last, once all three are attached.
 */
public void initialiserObjet()
{super.setQuid(3128872525486023892L);super.setChecksum("819901721");super.setNom("FEN_Accueil");super.setType(1);super.setBulle("");super.setMenuContextuelSysteme();super.setCurseurSouris(0);super.setNote("","");super.setCouleur(0);super.setCouleurFond(16777215);super.setPositionInitiale(0,0);super.setTailleInitiale(360,592);super.setTitre(" ");super.setTailleMin(-1,-1);super.setTailleMax(20000,20000);super.setVisibleInitial(true);super.setPositionFenetre(2);super.setPersistant(true);super.setGFI(true);super.setAnimationFenetre(0);super.setImageFond("",3,0,1);super.setCouleurTexteAutomatique(6179124);super.setCouleurBarreSysteme(-0x00FFFFFF);activerEcoute();mWD_HTM_Site.initialiserObjet();super.ajouter("HTM_Site",mWD_HTM_Site);mWD_ACTB_ActionBar.initialiserObjet();super.ajouterActionBar(mWD_ACTB_ActionBar);mWD_FEN_Accueil_LeftSliding.initialiserObjet();super.ajouterSlidingMenu(mWD_FEN_Accueil_LeftSliding,0);super.terminerInitialisation();}
public void activerEcoute(){}
public int getModeActionBar(){return 1;}
public int getModeBarreSysteme(){return 1;}
public String getNomGabarit(){return "GAB_AGRI85#WM";}
public boolean isAvecAscenseurAuto(){return true;}
public boolean isAvecBarreDeTitre(){return true;}
public boolean isMaximisee(){return true;}
public boolean isThemeDark(){return false;}
public boolean isUniteAffichageLogique(){return true;}
public WDProjet getProjet(){return GWDPAgri85.getInstance();}
public IWDEnsembleElement getEnsemble(){return GWDPAgri85.getInstance();}
public int getModeContexteHF(){return 1;}
public boolean isMasquageAutomatiqueActionBar(){return false;}
class GWDFEN_Accueil_LeftSliding extends WDSlidingMenu 
{
/**
 * Binds the sliding menu to the outer window instance and loads FI_MenuBurger as its content.
 */
public void initialiserObjet()
{super.initialiserObjet();super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());super.setFenetreInterne("FI_MenuBurger");super.setParamSlidingMenu(0,true,0);super.terminerInitialisation();}}
class GWDHTM_Site extends WDChampHTML 
{
public void initialiserObjet()
{super.initialiserObjet();super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());super.setQuid(3128872525486220500L);super.setChecksum("813828808");super.setNom("HTM_Site");super.setType(23);super.setBulle("");super.setLibelle("");super.setMenuContextuelSysteme();super.setNote("","");super.setNavigable(true);super.setEtatInitial(0);super.setPositionInitiale(0,0);super.setTailleInitiale(360,584);super.setValeurInitiale("");super.setPlan(0);super.setTailleMin(0,0);super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);super.setVisibleInitial(true);super.setAltitude(1);super.setAncrageInitial(10,1000,1000,1000,1000,0);super.setParamSecurite(false,true);super.setParamZoom(true);super.setTauxParallaxe(0,0);super.setPresenceLibelle(false);super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-14.0,0),-1,0,8421504);super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);activerEcoute();super.terminerInitialisation();}
/**
 * Registers fWD_trtClicLienHTML by name as the handler for link clicks.
 */
public void trtClicLienHTML()
{setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");}
/**
 * Returns false when offline, when the link contains addthis.com, or when it lies outside the site
 * base URL, the last case first opening it in the external browser; site links return a void value
 * instead.
 */
public WDObjet fWD_trtClicLienHTML(WDObjet p_sUrl)
{{if (!GWDPAgri85.getInstance().vWD_gpclServiceConnexion.checkType(GWDCcS_ConnexionReseau.class).fWD_etatConnecteTester().getBoolean()){return new WDBooleen(false);}
if (WDAPIChaine.contient(p_sUrl,new WDChaineU("addthis.com")).getBoolean()){return new WDBooleen(false);}
if (!WDAPIChaine.chaineCommencePar(p_sUrl,vWD_gsBaseURLAgri).getBoolean()){WDAPIDivers.navigateurLanceAppli(p_sUrl.getString());return new WDBooleen(false);}
}
return new WDVoid("fWD_trtClicLienHTML");}
/**
 * Recomputes the same base URL locally; a chaineCommencePar result equal to 0 means the loaded
 * address is off the site, and it is then stored as the marker URLHorsSite.
 */
public void trtFinChargementPageHTML()
{super.trtFinChargementPageHTML();{WDObjet vl_gsBaseURLAgri=new WDChaineU();WDObjet vl_gsAdresseURL=new WDChaineU();WDObjet vl_gsAdresseURLPrecedente=new WDChaineU();WDObjet vl_nIndex=new WDEntier4();vl_gsBaseURLAgri.setValeur(WDAPIChaine.remplace(new WDChaineU("https://www.agri-site.example/api/"),new WDChaineU("/api/"),new WDChaineU("")));vl_gsAdresseURL.setValeur(this);if (WDAPIChaine.chaineCommencePar(vl_gsAdresseURL,vl_gsBaseURLAgri).opEgal(0)){vl_gsAdresseURL.setValeur("URLHorsSite");}
// With an empty history the previous address stays empty, so any non-empty first address is added.
vl_nIndex.setValeur(vWD_gtabHistoNavigation.getProp(EWDPropriete.PROP_OCCURRENCE));if (vl_nIndex.opSupEgal(1)){vl_gsAdresseURLPrecedente.setValeur(vWD_gtabHistoNavigation.get(vl_nIndex));}
// Only a change from the last entry is appended, so a reload of the same page, or a run of
// consecutive off-site pages, adds one entry.
if (vl_gsAdresseURL.opDiff(vl_gsAdresseURLPrecedente)){WDAPITableau.tableauAjoute(vWD_gtabHistoNavigation,vl_gsAdresseURL);}}}
public void activerEcoute(){}}
class GWDACTB_ActionBar extends WDActionBar 
{
/**
 * Shows the left button and hides the right one; the bar colour reuses the window's automatic text
 * colour value.
 */
public void initialiserObjet()
{super.initialiserObjet();super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());super.setNom("ACTB_ActionBar");super.setNote("","");super.setParamBoutonGauche(true,3,"","");super.setParamBoutonDroit(false,0,"","");super.setStyleActionBar(6179124,16777215,true);super.setImageFond("");super.terminerInitialisation();}}
}
