// Stand-in for the runtime's literal list of values ([a, b, ...]), written from the app's callers.
package fr.pcsoft.wdjava.core.types.collection;

import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final List<WDObjet> m_elements;

	public WDSerie(WDObjet[] elements)
	{
		m_elements = Arrays.asList(elements.clone());
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}
}
