// Stand-in for the runtime's 4-byte integer, written from the app's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_n;

	public WDEntier4()
	{
	}

	public WDEntier4(int n)
	{
		m_n = n;
	}

	@Override
	public String getString()
	{
		return Integer.toString(m_n);
	}

	@Override
	public double getDouble()
	{
		return m_n;
	}

	@Override
	public int getInt()
	{
		return m_n;
	}

	@Override
	public boolean getBoolean()
	{
		return m_n != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_n = v == null ? 0 : v.getInt();
	}

	@Override
	public void opInc()
	{
		m_n++;
	}
}
