// Stand-in for the runtime's repeated zone control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Repeated zone: rows built from the template fields (each row owns a copy of every field, break fields
 * included). Attribute values are positional (ajouterAttributZR order). The value is the selected row
 * (1-based, 0 = none); template fields and attributes read the selected row. A row click selects it and
 * runs selectionLigne().
 */
public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	private WDRuptureZR m_ruptureHaut;
	private WDRuptureZR m_ruptureBas;
	private String m_attributRupture;
	private int m_selection;
	private boolean m_ecouteSelection;
	private int m_hauteurLigne;
	private LinearLayout m_liste;

	/** One row: its own copy of each template field and break field, found by name without case. */
	public final class Ligne extends WDObjet
	{
		private final Map<String, WDChamp> m_parNom = new HashMap<>();
		private final Map<WDChamp, WDChamp> m_parModele = new IdentityHashMap<>();
		private final Map<String, WDChamp> m_corps = new LinkedHashMap<>();
		private final Map<String, WDChamp> m_entete = new LinkedHashMap<>();
		private FrameLayout m_vueEntete;
		private boolean m_debutGroupe;

		Ligne()
		{
			copier(m_champs, m_corps);
			if (m_ruptureHaut != null)
			{
				copier(m_ruptureHaut.m_champs, m_entete);
			}
			if (m_ruptureBas != null)
			{
				copier(m_ruptureBas.m_champs, new LinkedHashMap<>());
			}
		}

		private void copier(Map<String, WDChamp> modeles, Map<String, WDChamp> copies)
		{
			for (Map.Entry<String, WDChamp> e : modeles.entrySet())
			{
				WDChamp c = e.getValue().dupliquer();
				copies.put(e.getKey(), c);
				m_parNom.put(e.getKey().toLowerCase(Locale.ROOT), c);
				m_parModele.put(e.getValue(), c);
			}
		}

		@Override
		public WDObjet get(String nom)
		{
			WDChamp c = m_parNom.get(nom.toLowerCase(Locale.ROOT));
			if (c == null)
			{
				throw new WDException("Le champ " + nom + " n'existe pas dans " + m_nom);
			}
			return c;
		}
	}

	// ---- Declaration ----

	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
		champ.rattacherZone(this);
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
	}

	/** Automatic attributes would follow the explicit ones and receive no value here: nothing to create. */
	public void creerAttributAuto()
	{
	}

	/** Rows open a new group (shown with the top break) whenever the named attribute changes. */
	public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String attribut)
	{
		m_ruptureHaut = haut;
		m_ruptureBas = bas;
		m_attributRupture = attribut;
		for (WDChamp c : haut.m_champs.values())
		{
			c.rattacherZone(this);
		}
	}

	public void setParamAffichage(int mode, int a, int colonnes, int largeurLigne, int hauteurLigne)
	{
		m_hauteurLigne = hauteurLigne;
	}

	public void activerEcouteurSelection()
	{
		m_ecouteSelection = true;
	}

	// ---- Rows ----

	/** zoneRepeteeAjouteLigne: adds a row, values in attribute order; returns its index. */
	public int ajouterLigne(WDObjet[] valeurs)
	{
		Ligne l = new Ligne();
		for (int i = 0; i < valeurs.length && i < m_attributs.size(); i++)
		{
			WDAttributZR a = m_attributs.get(i);
			WDChamp c = a.getChampAssocie() != null ? l.m_parModele.get(a.getChampAssocie()) : null;
			if (c != null)
			{
				c.setProp(a.getProprieteAssocie(), valeurs[i]);
			}
		}
		m_lignes.add(l);
		if (m_liste != null)
		{
			m_liste.addView(vueLigne(l));
		}
		majRuptures();
		return m_lignes.size();
	}

	/** zoneRepeteeSupprimeTout. */
	public void supprimerTout()
	{
		m_lignes.clear();
		m_selection = 0;
		if (m_liste != null)
		{
			m_liste.removeAllViews();
		}
	}

	public int getNbLignes()
	{
		return m_lignes.size();
	}

	/** true when the row opens a group, i.e. shows the top break. */
	public boolean isRuptureVisible(int ligne)
	{
		return ligne(ligne).m_debutGroupe;
	}

	/** A click on a row (by the user, or by a test): selects it, then runs selectionLigne(). */
	public void clicLigne(int ligne)
	{
		ligne(ligne);
		m_selection = ligne;
		if (m_ecouteSelection)
		{
			evenement(this::selectionLigne);
		}
	}

	/** Row selection code. */
	public void selectionLigne()
	{
	}

	/** Pull-to-refresh code. */
	public WDObjet raffraichissementPTR()
	{
		return new WDVoid("raffraichissementPTR");
	}

	private Ligne ligne(int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new WDException("La ligne " + ligne + " n'existe pas dans " + m_nom);
		}
		return m_lignes.get(ligne - 1);
	}

	@Override
	public WDObjet get(int ligne)
	{
		return ligne(ligne);
	}

	/** The zone itself as the index addresses the selected row. */
	@Override
	public WDObjet get(WDObjet ligne)
	{
		return ligne(ligne == this ? m_selection : ligne.getInt());
	}

	@Override
	protected WDChamp champLigneCourante(WDChamp modele)
	{
		return m_selection >= 1 && m_selection <= m_lignes.size() ? m_lignes.get(m_selection - 1).m_parModele.get(modele) : null;
	}

	@Override
	protected WDObjet lireValeur()
	{
		return new WDEntier4(m_selection);
	}

	@Override
	protected void ecrireValeur(WDObjet v)
	{
		int n = v.getInt();
		m_selection = n >= 1 && n <= m_lignes.size() ? n : 0;
	}

	private void majRuptures()
	{
		String precedente = null;
		for (Ligne l : m_lignes)
		{
			String valeur = valeurRupture(l);
			l.m_debutGroupe = m_ruptureHaut != null && (precedente == null || !valeur.equals(precedente));
			precedente = valeur;
			if (l.m_vueEntete != null)
			{
				l.m_vueEntete.setVisibility(l.m_debutGroupe && m_ruptureHaut.getProp(EWDPropriete.PROP_VISIBLE).getBoolean() ? View.VISIBLE : View.GONE);
			}
		}
	}

	private String valeurRupture(Ligne l)
	{
		for (WDAttributZR a : m_attributs)
		{
			if (a.getNom().equalsIgnoreCase(m_attributRupture) && a.getChampAssocie() != null)
			{
				return l.m_parModele.get(a.getChampAssocie()).getProp(a.getProprieteAssocie()).getString();
			}
		}
		return "";
	}

	// ---- View: a scrolling list of rows ----

	@Override
	protected View creerVue(Context ctx)
	{
		ScrollView defilement = new ScrollView(ctx);
		m_liste = new LinearLayout(ctx);
		m_liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(m_liste, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		for (Ligne l : m_lignes)
		{
			m_liste.addView(vueLigne(l));
		}
		majRuptures();
		return defilement;
	}

	private View vueLigne(Ligne l)
	{
		Context ctx = m_liste.getContext();
		LinearLayout vue = new LinearLayout(ctx);
		vue.setOrientation(LinearLayout.VERTICAL);
		if (m_ruptureHaut != null)
		{
			l.m_vueEntete = bloc(ctx, l.m_entete, m_ruptureHaut.getHauteurInitiale());
			vue.addView(l.m_vueEntete);
		}
		FrameLayout corps = bloc(ctx, l.m_corps, m_hauteurLigne);
		corps.setOnClickListener(v -> clicLigne(m_lignes.indexOf(l) + 1));
		vue.addView(corps);
		return vue;
	}

	private static FrameLayout bloc(Context ctx, Map<String, WDChamp> champs, int hauteur)
	{
		FrameLayout f = new FrameLayout(ctx);
		for (WDChamp c : champs.values())
		{
			placer(f, c);
			hauteur = Math.max(hauteur, c.getYInitial() + c.getHauteurInitiale());
		}
		f.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, hauteur)));
		return f;
	}

	// Settings taken and ignored.

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean rapide, String format)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int style, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setPullToRefresh(String message, int couleur)
	{
	}

	public void setCouleurCellule(int a, int b, int c, int d, int e)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}
}
