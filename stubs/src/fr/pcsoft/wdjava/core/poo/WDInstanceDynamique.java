// Stand-in for the runtime's dynamic instance holder, written from the app's callers.
// A typed reference to an instance of a project class (or of a subclass); starts NULL.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDInstanceDynamique extends WDObjet
{
	private final Class<?> m_classe;
	private WDClasse m_instance;

	public WDInstanceDynamique(Class<?> classe)
	{
		m_classe = classe;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_instance != null ? m_instance : NULL;
	}

	/** Takes the reference held by v (an instance, another holder, a property...); NULL clears it. */
	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet u = valeurBase(v);
		if (u.isNull())
		{
			m_instance = null;
		}
		else if (u instanceof WDClasse c && m_classe.isInstance(c))
		{
			m_instance = c;
		}
		else
		{
			throw new WDException("Affectation impossible : " + u.getClass().getSimpleName() + " n'est pas un objet " + m_classe.getSimpleName());
		}
	}

	@Override
	public boolean isNull()
	{
		return m_instance == null;
	}

	@Override
	public void liberer()
	{
		if (m_instance != null)
		{
			m_instance.destructeur();
			m_instance = null;
		}
	}
}
