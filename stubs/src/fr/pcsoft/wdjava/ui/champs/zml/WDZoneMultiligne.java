// Stand-in for the runtime's multiline zone control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.zml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Multiline zone of dynamic rows: each added row is a fresh set of controls from creerLigneDynamique(),
 * initialised here; get(i) is row i (1-based) and row.get(name) its control.
 */
public class WDZoneMultiligne extends WDChamp
{
	/** A dynamic row: its controls (found by name without case), stacked in the zone. */
	public static class LigneZMLDynamique extends WDChamp
	{
		private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();

		public void ajouterChamp(WDChamp champ)
		{
			m_champs.put(champ.getNom().toLowerCase(Locale.ROOT), champ);
		}

		public void setHauteurInitiale(int hauteur)
		{
			m_hauteur = hauteur;
		}

		@Override
		public WDObjet get(String nom)
		{
			WDChamp c = m_champs.get(nom.toLowerCase(Locale.ROOT));
			if (c == null)
			{
				throw new WDException("Le champ " + nom + " n'existe pas dans la ligne");
			}
			return c;
		}

		@Override
		protected View creerVue(Context ctx)
		{
			FrameLayout f = new FrameLayout(ctx);
			for (WDChamp c : m_champs.values())
			{
				placer(f, c);
			}
			return f;
		}
	}

	private final List<LigneZMLDynamique> m_lignes = new ArrayList<>();
	private LinearLayout m_liste;

	/** Builds the controls of a new row (overridden by the generated zone). */
	protected LigneZMLDynamique creerLigneDynamique()
	{
		return null;
	}

	/** zmlAjouteLigne: adds a dynamic row, initialised by the runtime; returns its 1-based index. */
	public int ajouterLigne()
	{
		LigneZMLDynamique l = creerLigneDynamique();
		l.setFenetre(m_fenetre);
		l.initialiserObjet();
		m_lignes.add(l);
		if (m_liste != null)
		{
			ajouterVue(l);
		}
		return m_lignes.size();
	}

	public int getNbLignes()
	{
		return m_lignes.size();
	}

	@Override
	public WDObjet get(int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new WDException("La ligne " + ligne + " n'existe pas dans " + m_nom);
		}
		return m_lignes.get(ligne - 1);
	}

	@Override
	public WDObjet get(WDObjet ligne)
	{
		return get(ligne.getInt());
	}

	@Override
	protected View creerVue(Context ctx)
	{
		m_liste = new LinearLayout(ctx);
		m_liste.setOrientation(LinearLayout.VERTICAL);
		for (LigneZMLDynamique l : m_lignes)
		{
			ajouterVue(l);
		}
		return m_liste;
	}

	/** Stacks the row and lets the zone grow to show all its rows. */
	private void ajouterVue(LigneZMLDynamique l)
	{
		m_liste.addView(l.getVue(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(m_liste.getContext(), l.getHauteurInitiale())));
		ViewGroup.LayoutParams lp = m_liste.getLayoutParams();
		if (lp != null && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT)
		{
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			m_liste.setLayoutParams(lp);
		}
	}

	// Settings taken and ignored.

	public void setIndiceModeleLigneDynamique(int indice)
	{
	}

	public void setCouleurSeparateur(int couleur)
	{
	}

	public void setStyleSelection(WDCadreFactory.Cadre cadre)
	{
	}
}
