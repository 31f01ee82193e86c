// Stand-in for the runtime's real number, written from the app's callers.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	private double m_d;

	public WDReel()
	{
	}

	public WDReel(double d)
	{
		m_d = d;
	}

	/** Written without exponent nor trailing zeros: 46.5, 3. */
	@Override
	public String getString()
	{
		if (m_d == Math.rint(m_d) && Math.abs(m_d) < 1e15)
		{
			return Long.toString((long) m_d);
		}
		return Double.isFinite(m_d) ? BigDecimal.valueOf(m_d).stripTrailingZeros().toPlainString() : Double.toString(m_d);
	}

	@Override
	public double getDouble()
	{
		return m_d;
	}

	@Override
	public int getInt()
	{
		return (int) m_d;
	}

	@Override
	public boolean getBoolean()
	{
		return m_d != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_d = v == null ? 0 : v.getDouble();
	}
}
