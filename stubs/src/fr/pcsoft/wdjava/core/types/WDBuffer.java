// Stand-in for the runtime's binary buffer, written from the app's callers.
// Strings go in as UTF-8; bytes read as a string are UTF-8 when valid, else one character per byte (ISO-8859-1).
package fr.pcsoft.wdjava.core.types;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_octets;

	public WDBuffer()
	{
		m_octets = new byte[0];
	}

	public WDBuffer(byte[] octets)
	{
		m_octets = octets == null ? new byte[0] : octets.clone();
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return m_octets.clone();
	}

	@Override
	public String getString()
	{
		try
		{
			return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(m_octets)).toString();
		}
		catch (CharacterCodingException e)
		{
			return new String(m_octets, StandardCharsets.ISO_8859_1);
		}
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_octets = v == null ? new byte[0] : v.getDonneeBinaire();
	}
}
