// Stand-in for the runtime's control base (common part of every control and window), written from the app's callers.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Control base: keeps what matters of the generated setters (name, type, caption, initial value, position,
 * size, visibility, state) and builds a plain Android view on first use of getVue().
 */
public abstract class WDChamp extends WDObjet implements Cloneable
{
	/** Font built by creerPolice_GEN; the style setters take it and ignore it. */
	public record Police()
	{
	}

	/** Event code of a click (executerTraitement). */
	public static final int TRT_CLIC = 18;

	protected String m_nom = "";
	protected int m_type;
	protected String m_libelle = "";
	protected String m_valeurInitiale = "";
	/** Current value, null while the control still holds its initial value. */
	protected WDObjet m_valeur;
	protected int m_x, m_y, m_largeur, m_hauteur;
	protected boolean m_visible = true;
	protected int m_etat;
	protected boolean m_gras;
	protected boolean m_presenceLibelle = true;
	protected boolean m_ecouteModification;
	protected WDFenetre m_fenetre;
	protected View m_vue;
	/** For a field of a repeated zone's template: the zone whose selected row the field reads. */
	private WDChamp m_zone;

	public WDFenetre getFenetreMere()
	{
		return m_fenetre;
	}

	public String getNom()
	{
		return m_nom;
	}

	public int getYInitial()
	{
		return m_y;
	}

	public int getLargeurInitiale()
	{
		return m_largeur;
	}

	public int getHauteurInitiale()
	{
		return m_hauteur;
	}

	/** The control's view, made on the first call in the parent window's activity. */
	public View getVue()
	{
		if (m_vue == null)
		{
			Context ctx = m_fenetre != null && m_fenetre.getActivite() != null ? m_fenetre.getActivite() : WDCollProcAndroid.getContexteApplication();
			m_vue = creerVue(ctx);
			appliquer(m_vue);
		}
		return m_vue;
	}

	protected View creerVue(Context ctx)
	{
		return new View(ctx);
	}

	/** Brings the view in line with the stored state. */
	protected void appliquer(View v)
	{
		v.setVisibility(m_visible ? View.VISIBLE : View.GONE);
		v.setEnabled(m_etat == 0);
		if (v instanceof TextView)
		{
			((TextView) v).setTypeface(null, m_gras ? Typeface.BOLD : Typeface.NORMAL);
		}
	}

	protected final void majVue()
	{
		if (m_vue != null)
		{
			appliquer(m_vue);
		}
	}

	/** Logical units as dp. */
	protected static int dp(Context ctx, int valeur)
	{
		return Math.round(valeur * ctx.getResources().getDisplayMetrics().density);
	}

	/** Places a child control's view in a container at its initial position and size (its own size when it has none). */
	protected static void placer(FrameLayout parent, WDChamp c)
	{
		Context ctx = parent.getContext();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(c.m_largeur > 0 ? dp(ctx, c.m_largeur) : ViewGroup.LayoutParams.WRAP_CONTENT,
			c.m_hauteur > 0 ? dp(ctx, c.m_hauteur) : ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = dp(ctx, c.m_x);
		lp.topMargin = dp(ctx, c.m_y);
		parent.addView(c.getVue(), lp);
	}

	/** Runs event code with this control as the current control (WDContexte.getMoiMeme()). */
	protected void evenement(Runnable code)
	{
		WDObjet avant = WDContexte.getMoiMeme();
		WDContexte.setMoiMeme(this);
		try
		{
			code.run();
		}
		finally
		{
			WDContexte.setMoiMeme(avant);
		}
	}

	/** Runs the event code n of the control (18 = click). */
	public void executerTraitement(int n)
	{
		evenement(() -> traitement(n));
	}

	protected void traitement(int n)
	{
	}

	public void activerEcouteurModification()
	{
		m_ecouteModification = true;
	}

	/** Change code; runs on a user change once activerEcouteurModification was called. */
	public void modification()
	{
	}

	/** Called by the view listeners on a user change. */
	protected void signalerModification()
	{
		if (m_ecouteModification)
		{
			evenement(this::modification);
		}
	}

	// ---- Repeated zone support: a template field reads and writes the selected row's copy ----

	/** Marks this field as a field of the template of a repeated zone. */
	public void rattacherZone(WDChamp zone)
	{
		m_zone = zone;
	}

	/** For a repeated zone: the selected row's copy of a template field (null without selection). */
	protected WDChamp champLigneCourante(WDChamp modele)
	{
		return null;
	}

	/** A copy of this control for one row of a repeated zone (same settings, own value and view). */
	public WDChamp dupliquer()
	{
		try
		{
			WDChamp c = (WDChamp) super.clone();
			c.m_vue = null;
			c.m_zone = null;
			return c;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private WDChamp cible()
	{
		WDChamp c = m_zone != null ? m_zone.champLigneCourante(this) : null;
		return c != null ? c : this;
	}

	// ---- Value and properties ----

	@Override
	public WDObjet getValeur()
	{
		WDChamp c = cible();
		return c != this ? c.getValeur() : lireValeur();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDChamp c = cible();
		if (c != this)
		{
			c.setValeur(v);
		}
		else
		{
			ecrireValeur(v);
		}
	}

	protected WDObjet lireValeur()
	{
		return m_valeur != null ? m_valeur : new WDChaineU(m_valeurInitiale);
	}

	protected void ecrireValeur(WDObjet v)
	{
		m_valeur = copie(v);
		majVue();
	}

	protected String lireLibelle()
	{
		return m_libelle;
	}

	protected void ecrireLibelle(WDObjet v)
	{
		m_libelle = v.getString();
		majVue();
	}

	/** A value of its own for a control: the same type and content as v's underlying value. */
	protected static WDObjet copie(WDObjet v)
	{
		WDObjet u = WDObjet.valeurBase(v);
		if (u instanceof WDBooleen)
		{
			return new WDBooleen(u.getBoolean());
		}
		if (u instanceof WDEntier4)
		{
			return new WDEntier4(u.getInt());
		}
		if (u instanceof WDReel)
		{
			return new WDReel(u.getDouble());
		}
		return new WDChaineU(u.getString());
	}

	protected String getNomComplet()
	{
		return m_fenetre != null && m_fenetre != this ? m_fenetre.getNom() + "." + m_nom : m_nom;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		WDChamp c = cible();
		if (c != this)
		{
			return c.getProp(p);
		}
		switch (p)
		{
			case PROP_NOM:
				return new WDChaineU(m_nom);
			case PROP_NOMCOMPLET:
				return new WDChaineU(getNomComplet());
			case PROP_TYPE:
				return new WDEntier4(m_type);
			case PROP_LIBELLE:
				return new WDChaineU(lireLibelle());
			case PROP_VISIBLE:
				return new WDBooleen(m_visible);
			case PROP_POLICEGRAS:
				return new WDBooleen(m_gras);
			case PROP_VALEUR:
				return lireValeur();
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		WDChamp c = cible();
		if (c != this)
		{
			c.setProp(p, v);
			return;
		}
		switch (p)
		{
			case PROP_NOM:
				m_nom = v.getString();
				break;
			case PROP_LIBELLE:
				ecrireLibelle(v);
				break;
			case PROP_VISIBLE:
				m_visible = v.getBoolean();
				majVue();
				break;
			case PROP_POLICEGRAS:
				m_gras = v.getBoolean();
				majVue();
				break;
			case PROP_VALEUR:
				ecrireValeur(v);
				break;
			default:
				super.setProp(p, v);
		}
	}

	// ---- Generated initialisation ----

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
		majVue();
	}

	public void setValeurInitiale(String valeur)
	{
		m_valeurInitiale = valeur;
		m_valeur = null;
		majVue();
	}

	public void setPositionInitiale(int x, int y)
	{
		m_x = x;
		m_y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_largeur = largeur;
		m_hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_visible = visible;
		majVue();
	}

	public void setEtatInitial(int etat)
	{
		m_etat = etat;
		majVue();
	}

	public void setPresenceLibelle(boolean presence)
	{
		m_presenceLibelle = presence;
		majVue();
	}

	public Police creerPolice_GEN(String famille, double taille, int style)
	{
		return new Police();
	}

	// Settings taken and ignored (styles, frames, anchors, identifiers, ...).

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setBulle(String bulle)
	{
	}

	public void setNote(String note, String noteUtilisateur)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int type, int x, int y, int largeur, int hauteur, int options)
	{
	}

	public void setTauxParallaxe(int x, int y)
	{
	}

	public void setStyleLibelle(int couleur, Police police, int couleurFond, int options, int couleurOmbre)
	{
	}

	public void setStyleLibelle(int couleur, int couleurFond, Police police, int options, int couleurOmbre, int couleurBord)
	{
	}

	public void setCadreExterieur(WDCadreFactory.Cadre cadre)
	{
	}

	public void setCadreExterieur(WDCadreFactory.Cadre cadre, int gauche, int haut, int droite, int bas)
	{
	}

	public void setCadreInterne(WDCadreFactory.Cadre cadre)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setModeSelection(int mode)
	{
	}
}
