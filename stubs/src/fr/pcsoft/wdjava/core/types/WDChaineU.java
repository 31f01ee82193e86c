// Stand-in for the runtime's Unicode string, written from the app's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_s;

	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String s)
	{
		m_s = s == null ? "" : s;
	}

	@Override
	public String getString()
	{
		return m_s;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_s = v == null ? "" : v.getString();
	}
}
