// Stand-in for the runtime's holder of a pre-allocated object, written from the app's callers.
// Assigning another object of the kind makes the holder refer to it.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet u = valeurBase(v);
		if (!u.isNull())
		{
			m_objet = u;
		}
	}
}
