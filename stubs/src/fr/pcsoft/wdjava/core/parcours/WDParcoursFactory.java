// Stand-in for the runtime's "for each" loops, written from the app's callers.
// Iterates arrays, literal lists, JSON arrays held by variants, and member lists (PROP_MEMBRE).
package fr.pcsoft.wdjava.core.parcours;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDParcoursFactory
{
	/** A variable able to receive any element. */
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return new WDVariant();
	}

	/**
	 * Loop over the elements of collection, in order. A holder or variant passed as variable also receives each
	 * element. The three filters and the options (always null, null, null, 0, 2) are not used.
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet filtre1, WDObjet filtre2, WDObjet filtre3, int option, int sens)
	{
		WDObjet c = WDObjet.valeurBase(collection);
		List<WDObjet> elements;
		if (c instanceof WDTableauSimple t)
		{
			elements = new ArrayList<>(t.getElements());
		}
		else if (c instanceof WDVariant v)
		{
			elements = new ArrayList<>(v.getElements());
		}
		else if (c instanceof WDSerie s)
		{
			elements = s.getElements();
		}
		else if (c.isNull())
		{
			elements = new ArrayList<>();
		}
		else
		{
			throw new WDException("Parcours impossible d'une valeur " + c.getClass().getSimpleName());
		}
		return new IWDParcours()
		{
			private int m_indice = -1;

			@Override
			public boolean testParcours()
			{
				if (++m_indice >= elements.size())
				{
					return false;
				}
				if (variable instanceof WDInstanceDynamique || variable instanceof WDVariant)
				{
					variable.setValeur(elements.get(m_indice));
				}
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return elements.get(m_indice);
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
