// Stand-in for the runtime's one-dimension array, written from the app's callers.
// 1-based; elements are values of a type code (16 = strings) or holders of class instances (allocator).
// Assigning an array copies its elements.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final int m_typeElement;
	private final IWDAllocateur m_allocateur;

	public WDTableauSimple(int nbDimensions, int[] dimensions, int option, int typeElement)
	{
		this(dimensions[0], typeElement, null);
	}

	public WDTableauSimple(int nbDimensions, int[] dimensions, int option, IWDAllocateur allocateur)
	{
		this(dimensions[0], allocateur.getTypeWL(), allocateur);
	}

	private WDTableauSimple(int taille, int typeElement, IWDAllocateur allocateur)
	{
		m_typeElement = typeElement;
		m_allocateur = allocateur;
		for (int i = 0; i < taille; i++)
		{
			WDObjet e = nouvelElement();
			if (allocateur != null && !allocateur.isDynamique())
			{
				e.setValeur(allocateur.creerInstance());
			}
			m_elements.add(e);
		}
	}

	public boolean isInstanceLocale()
	{
		return false;
	}

	private WDObjet nouvelElement()
	{
		return m_allocateur != null ? new WDInstanceDynamique(m_allocateur.getClasseWD()) : WDParametre.traiterParametre(null, 1, true, m_typeElement);
	}

	/** The live element list (index 0 = element 1). */
	public List<WDObjet> getElements()
	{
		return m_elements;
	}

	/** Appends a copy of v (for class instances: a new reference to the same instance). */
	public WDObjet ajouter(WDObjet v)
	{
		WDObjet e = nouvelElement();
		e.setValeur(v);
		m_elements.add(e);
		return e;
	}

	@Override
	public WDObjet get(int indice)
	{
		return element(m_elements, indice);
	}

	/** Element indice (1-based) of an array's elements; WDException outside. */
	public static WDObjet element(List<WDObjet> elements, int indice)
	{
		if (indice < 1 || indice > elements.size())
		{
			throw new WDException("Indice " + indice + " hors du tableau (1 à " + elements.size() + ")");
		}
		return elements.get(indice - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_OCCURRENCE:
				return new WDEntier4(m_elements.size());
			case PROP_VIDE:
				return new WDBooleen(m_elements.isEmpty());
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet u = valeurBase(v);
		if (u == this)
		{
			return;
		}
		List<WDObjet> source;
		if (u instanceof WDTableauSimple t)
		{
			source = new ArrayList<>(t.m_elements);
		}
		else if (u instanceof WDSerie s)
		{
			source = s.getElements();
		}
		else if (u.isNull())
		{
			source = new ArrayList<>();
		}
		else
		{
			throw new WDException("Affectation d'une valeur " + u.getClass().getSimpleName() + " à un tableau");
		}
		m_elements.clear();
		for (WDObjet e : source)
		{
			ajouter(e);
		}
	}
}
