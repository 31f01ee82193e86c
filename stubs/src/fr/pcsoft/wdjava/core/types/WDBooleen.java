// Stand-in for the runtime's boolean, written from the app's callers. As a string it reads "1" or "0".
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_b;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean b)
	{
		m_b = b;
	}

	@Override
	public String getString()
	{
		return m_b ? "1" : "0";
	}

	@Override
	public double getDouble()
	{
		return m_b ? 1 : 0;
	}

	@Override
	public int getInt()
	{
		return m_b ? 1 : 0;
	}

	@Override
	public boolean getBoolean()
	{
		return m_b;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_b = v != null && v.getBoolean();
	}
}
