// Stand-in for the runtime's array functions, written from the app's callers.
// The array may be passed through a property or a holder: the functions act on the underlying array.
package fr.pcsoft.wdjava.api;

import java.util.Comparator;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPITableau
{
	private static List<WDObjet> elements(WDObjet tableau)
	{
		return tableau.checkType(WDTableauSimple.class).getElements();
	}

	/** Appends a copy of element; returns the new element count (= its index). */
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet element)
	{
		WDTableauSimple t = tableau.checkType(WDTableauSimple.class);
		t.ajouter(element);
		return new WDEntier4(t.getElements().size());
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		elements(tableau).clear();
	}

	/** Removes the element at the 1-based index. */
	public static void tableauSupprimeLigne(WDObjet tableau, WDObjet indice)
	{
		List<WDObjet> l = elements(tableau);
		l.remove(WDTableauSimple.element(l, indice.getInt()));
	}

	/** Stable sort on the elements, or on a member (":m_sNom"); a leading "-" sorts descending. */
	public static void tableauTrie(WDObjet tableau, int mode, WDObjet critere)
	{
		String c = critere.getString().trim();
		boolean decroissant = c.startsWith("-");
		String membre = c.replaceFirst("^[+-]", "");
		Comparator<WDObjet> ordre = ordre(membre.isEmpty() ? null : membre);
		elements(tableau).sort(decroissant ? ordre.reversed() : ordre);
	}

	/**
	 * 1-based index of the first element equal to the value (or whose member equals it), -1 when absent.
	 * recherche: {value} or {":member", value}. Mode 1 is linear; mode 2 first tries a binary search (array sorted
	 * on that member), then scans.
	 */
	public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] recherche)
	{
		List<WDObjet> l = elements(tableau);
		String membre = recherche.length > 1 ? recherche[0].getString() : null;
		WDObjet valeur = recherche[recherche.length - 1];
		if (mode == 2)
		{
			int bas = 0, haut = l.size();
			while (bas < haut)
			{
				int milieu = (bas + haut) >>> 1;
				if (cle(l.get(milieu), membre).opInf(valeur))
				{
					bas = milieu + 1;
				}
				else
				{
					haut = milieu;
				}
			}
			if (bas < l.size() && cle(l.get(bas), membre).opEgal(valeur))
			{
				return new WDEntier4(bas + 1);
			}
		}
		for (int i = 0; i < l.size(); i++)
		{
			if (cle(l.get(i), membre).opEgal(valeur))
			{
				return new WDEntier4(i + 1);
			}
		}
		return new WDEntier4(-1);
	}

	private static WDObjet cle(WDObjet element, String membre)
	{
		return membre == null ? element : element.checkType(WDClasse.class).getMembre(membre);
	}

	private static Comparator<WDObjet> ordre(String membre)
	{
		return (a, b) ->
		{
			WDObjet x = cle(a, membre), y = cle(b, membre);
			return x.opInf(y) ? -1 : x.opSup(y) ? 1 : 0;
		};
	}
}
