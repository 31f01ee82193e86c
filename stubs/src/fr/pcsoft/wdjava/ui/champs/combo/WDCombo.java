// Stand-in for the runtime's combo box control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * List to choose from (Spinner). The value is the 1-based selected index (0 = none); the first element
 * added is selected. get(i) is the text of element i. modification() runs when the user picks another element.
 */
public class WDCombo extends WDChamp
{
	private final List<String> m_elements = new ArrayList<>();
	private int m_selection;
	private ArrayAdapter<String> m_adaptateur;

	@Override
	protected View creerVue(Context ctx)
	{
		Spinner s = new Spinner(ctx);
		m_adaptateur = new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_item, new ArrayList<>());
		m_adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(m_adaptateur);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				if (position + 1 != m_selection)
				{
					choisir(position + 1);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return s;
	}

	@Override
	protected void appliquer(View v)
	{
		super.appliquer(v);
		if (!m_elements.equals(elementsAffiches()))
		{
			m_adaptateur.clear();
			m_adaptateur.addAll(m_elements);
		}
		if (m_selection > 0)
		{
			((Spinner) v).setSelection(m_selection - 1);
		}
	}

	private List<String> elementsAffiches()
	{
		List<String> l = new ArrayList<>();
		for (int i = 0; i < m_adaptateur.getCount(); i++)
		{
			l.add(m_adaptateur.getItem(i));
		}
		return l;
	}

	/** The user picks element n (called by the view, or by a test): selects it and runs modification(). */
	public void choisir(int indice)
	{
		m_selection = indice;
		majVue();
		signalerModification();
	}

	/** listeAjoute: returns the new element count. */
	public int ajouter(String texte)
	{
		m_elements.add(texte);
		if (m_selection == 0)
		{
			m_selection = 1;
		}
		majVue();
		return m_elements.size();
	}

	/** listeSupprimeTout. */
	public void supprimerTout()
	{
		m_elements.clear();
		m_selection = 0;
		majVue();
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
		m_selection = n >= 1 && n <= m_elements.size() ? n : 0;
		majVue();
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_elements.size())
		{
			throw new WDException("L'élément " + indice + " n'existe pas dans " + m_nom);
		}
		return new WDChaineU(m_elements.get(indice - 1));
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice == this ? m_selection : indice.getInt());
	}
}
