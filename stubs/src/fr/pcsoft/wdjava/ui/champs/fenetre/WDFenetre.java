// Stand-in for the runtime's window (one Android activity per window), written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public abstract class WDFenetre extends WDChamp
{
	/** Open windows, the last one in front. */
	private static final List<WDFenetre> ms_ouvertes = new ArrayList<>();
	/** Set by repriseSaisie during fermetureFenetre: the closing is cancelled. */
	private static boolean ms_reprise;

	private Activity m_activite;
	private FrameLayout m_racine;
	private FrameLayout m_contenu;
	private View m_corps;
	private WDFenetre m_mere;
	private WDObjet[] m_parametres;
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private WDActionBar m_actionBar;
	private WDSlidingMenu m_slidingMenu;
	private WDMenuPrincipal m_menuPrincipal;
	private String m_titre = "";
	private int m_idImageFond;

	// ---- opening and closing ----

	/** Opens fen (its activity) over the window mere (null for the first window), with its parameters. */
	public static void ouvrir(WDFenetre fen, WDFenetre mere, WDObjet[] parametres, Context ctx)
	{
		if (ms_ouvertes.contains(fen))
		{
			throw new WDException("La fenêtre " + fen.getNomFenetre() + " est déjà ouverte.");
		}
		fen.m_mere = mere;
		fen.m_parametres = parametres;
		Class<?> classe;
		try
		{
			classe = Class.forName(fen.getClass().getName() + "$WDActiviteFenetre", true, fen.getClass().getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("La fenêtre " + fen.getNomFenetre() + " n'a pas d'activité.");
		}
		Intent intent = new Intent(ctx, classe);
		if (!(ctx instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(intent);
	}

	/** Called by the window's activity (onCreate): builds the window in it. */
	public void construire(WDActivite activite)
	{
		ms_ouvertes.remove(this);
		ms_ouvertes.add(this);
		preparer(activite);
		m_racine = new FrameLayout(activite);
		m_racine.addView(m_corps, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		activite.setContentView(m_racine);
		creerChamps();
		initialiserObjet();
		activite.setTitle(m_titre);
		if (m_idImageFond != 0)
		{
			m_racine.setBackgroundResource(m_idImageFond);
		}
		ActionBar barre = activite.getActionBar();
		if (barre != null && m_actionBar != null && m_actionBar.isBoutonGaucheActif())
		{
			barre.setDisplayHomeAsUpEnabled(true);
			if (m_actionBar.getModeBoutonGauche() == 3)
			{
				barre.setHomeAsUpIndicator(android.R.drawable.ic_menu_sort_by_size);
			}
		}
		declarerGlobale(m_parametres != null ? m_parametres : new WDObjet[0]);
		if (m_slidingMenu != null)
		{
			m_slidingMenu.construire();
		}
		init();
		activite.invalidateOptionsMenu();
	}

	/** Resets the window's state and makes its (empty) content layout on the given activity. */
	protected void preparer(Activity activite)
	{
		m_activite = activite;
		m_champs.clear();
		m_actionBar = null;
		m_slidingMenu = null;
		m_menuPrincipal = null;
		m_idImageFond = 0;
		m_racine = null;
		m_contenu = new FrameLayout(activite);
		if (isAvecAscenseurAuto())
		{
			ScrollView defilement = new ScrollView(activite);
			defilement.addView(m_contenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			m_corps = defilement;
		}
		else
		{
			m_corps = m_contenu;
		}
	}

	/** Closes the window: fermetureFenetre (which repriseSaisie cancels), then the parent's fermetureFenetreFille. */
	public void fermer()
	{
		boolean ancienneReprise = ms_reprise;
		ms_reprise = false;
		boolean reprise;
		try
		{
			fermetureFenetre();
			reprise = ms_reprise;
		}
		finally
		{
			ms_reprise = ancienneReprise;
		}
		if (!reprise)
		{
			detacher(true);
		}
	}

	/** WDAPIDivers.repriseSaisie: cancels the closing in progress. */
	public static void repriseSaisie()
	{
		ms_reprise = true;
	}

	private void detacher(boolean finir)
	{
		if (!ms_ouvertes.contains(this))
		{
			return;
		}
		for (int i = ms_ouvertes.size() - 1; i >= 0; i--)
		{
			if (i < ms_ouvertes.size() && ms_ouvertes.get(i).m_mere == this)
			{
				ms_ouvertes.get(i).detacher(true);
			}
		}
		ms_ouvertes.remove(this);
		Activity activite = m_activite;
		m_activite = null;
		if (finir && activite != null && !activite.isFinishing())
		{
			activite.finish();
		}
		WDFenetre mere = m_mere;
		m_mere = null;
		if (mere != null && ms_ouvertes.contains(mere))
		{
			mere.fermetureFenetreFille();
		}
	}

	/** Called by the window's activity (onDestroy). */
	public void activiteDetruite(Activity activite)
	{
		if (m_activite == activite)
		{
			if (activite.isFinishing())
			{
				detacher(false);
			}
			else
			{
				m_activite = null;
			}
		}
	}

	/** Action bar's left button (android.R.id.home). */
	public void clicBoutonGauche()
	{
		if (m_actionBar != null && m_actionBar.getModeBoutonGauche() == 3 && m_slidingMenu != null)
		{
			m_slidingMenu.setPanneauVisible(!m_slidingMenu.isPanneauVisible());
		}
		else
		{
			fermer();
		}
	}

	/** The activity's options menu: the main menu's options. */
	public boolean remplirMenu(Menu menu)
	{
		if (m_menuPrincipal == null)
		{
			return false;
		}
		List<WDOptionMenu> options = m_menuPrincipal.getOptions();
		for (int i = 0; i < options.size(); i++)
		{
			WDOptionMenu option = options.get(i);
			if (option.isVisible())
			{
				MenuItem item = menu.add(Menu.NONE, i + 1, option.getNumero(), option.getTexte());
				item.setEnabled(option.isActif());
				if (option.isAffichageDansActionBar())
				{
					item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				}
			}
		}
		return true;
	}

	/** An options-menu item was chosen; returns false when it is not one of the main menu's. */
	public boolean selectionMenu(int id)
	{
		if (m_menuPrincipal == null || id < 1 || id > m_menuPrincipal.getOptions().size())
		{
			return false;
		}
		m_menuPrincipal.getOptions().get(id - 1).selectionner();
		return true;
	}

	// ---- lookups ----

	/** The window in front, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		return ms_ouvertes.isEmpty() ? null : ms_ouvertes.get(ms_ouvertes.size() - 1);
	}

	/** The open windows, the last one in front. */
	public static List<WDFenetre> getFenetresOuvertes()
	{
		return new ArrayList<>(ms_ouvertes);
	}

	/** An open window by name (without case), else the project's window registered under that name, else null. */
	public static WDFenetre trouverFenetre(String nom)
	{
		for (int i = ms_ouvertes.size() - 1; i >= 0; i--)
		{
			if (ms_ouvertes.get(i).getNomFenetre().equalsIgnoreCase(nom))
			{
				return ms_ouvertes.get(i);
			}
		}
		return WDProjet.ms_instance != null ? WDProjet.ms_instance.getFenetre(nom) : null;
	}

	/** Forgets every open window (test support: a new app run in the same process). */
	public static void reinitialiserFenetres()
	{
		ms_ouvertes.clear();
		ms_reprise = false;
	}

	public boolean isOuverte()
	{
		return ms_ouvertes.contains(this);
	}

	/** The window's name: setNom's, or the class name without its "GWDF" prefix before initialiserObjet ran. */
	public String getNomFenetre()
	{
		String nom = getNom();
		if (nom == null || nom.isEmpty())
		{
			nom = getClass().getSimpleName();
			if (nom.startsWith("GWDF"))
			{
				nom = nom.substring(4);
			}
		}
		return nom;
	}

	/** A control of the window by name, without case ("FEN.CTRL" accepted); null when absent. */
	public WDChamp getChamp(String nom)
	{
		String cle = nom.toLowerCase(Locale.ROOT);
		String prefixe = getNomFenetre().toLowerCase(Locale.ROOT) + ".";
		if (cle.startsWith(prefixe))
		{
			cle = cle.substring(prefixe.length());
		}
		for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
		{
			if (e.getKey().toLowerCase(Locale.ROOT).equals(cle))
			{
				return e.getValue();
			}
		}
		return null;
	}

	/** Names of the window's controls, in the order they were added. */
	public List<String> getNomsChamps()
	{
		return new ArrayList<>(m_champs.keySet());
	}

	/** The android activity showing the window; null when the window is not open. */
	public Activity getActivite()
	{
		return m_activite;
	}

	/** The window's content (controls' parent). */
	@Override
	public View getVue()
	{
		return m_contenu;
	}

	/** The content with its scroll view if any (what is placed in the activity or in a host's panel). */
	public View getVueCorps()
	{
		return m_corps;
	}

	/** The activity's root layout (the sliding panel goes on top of the content). */
	public FrameLayout getVueRacine()
	{
		return m_racine;
	}

	public WDSlidingMenu getSlidingMenu()
	{
		return m_slidingMenu;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Each window getter of the project runs this; nothing to check here. */
	public void checkOuverture()
	{
	}

	// ---- what the generated window code calls ----

	public void ajouter(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
		if (m_contenu != null && champ.getVue() != null && champ.getVue().getParent() == null)
		{
			placer(m_contenu, champ);
		}
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote)
	{
		m_slidingMenu = menu;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menuPrincipal = menu;
	}

	/** The globals are read through the window's own fields; nothing reads them by name. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** min/max: the window's parameter counts (the generated code reads the parameters itself). */
	public void declarerGlobale(WDObjet[] parametres, int min, int max)
	{
	}

	protected void creerChamps()
	{
	}

	public void init()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void fermetureFenetreFille()
	{
	}

	public void initExecProcLocale(String nom)
	{
	}

	public void finExecProcLocale()
	{
	}

	public void setTitre(String titre)
	{
		m_titre = titre;
		if (m_activite != null && ms_ouvertes.contains(this))
		{
			m_activite.setTitle(titre);
		}
	}

	/** Background image by project file path (resolved through the project's associated files). */
	public void setImageFond(String chemin, int mode, int x, int y)
	{
		m_idImageFond = (chemin == null || chemin.isEmpty() || WDProjet.ms_instance == null) ? 0 : WDProjet.ms_instance.getIdFichierAssocie(chemin);
		if (m_racine != null && m_idImageFond != 0)
		{
			m_racine.setBackgroundResource(m_idImageFond);
		}
	}

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurFond(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_NOM:
			case PROP_NOMCOMPLET:
				return new WDChaineU(getNomFenetre());
			case PROP_TITRE:
				return new WDChaineU(m_titre);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_TITRE)
		{
			setTitre(valeur.getString());
		}
		else
		{
			super.setProp(propriete, valeur);
		}
	}

	// ---- window description (overridden by the generated windows) ----

	public WDProjet getProjet()
	{
		return WDProjet.ms_instance;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return WDProjet.ms_instance;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
}
