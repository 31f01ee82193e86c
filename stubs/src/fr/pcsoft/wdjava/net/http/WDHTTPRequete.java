// Stand-in for the runtime's HTTP request type, written from the app's callers.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * An HTTP request: its address (PROP_URL) and its content (PROP_CONTENU). Sent by WDAPIHttp.HTTPEnvoie,
 * with POST when there is content and GET otherwise. The content stays on the object between sends.
 */
public class WDHTTPRequete extends WDObjet
{
	private String m_sURL = "";
	private byte[] m_contenu = new byte[0];

	public WDHTTPRequete()
	{
	}

	public String getURL()
	{
		return m_sURL;
	}

	public byte[] getContenu()
	{
		return m_contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_URL: return new WDChaineU(m_sURL);
			case PROP_CONTENU: return new WDBuffer(m_contenu.clone());
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch(p)
		{
			case PROP_URL: m_sURL = v.getString(); break;
			case PROP_CONTENU: m_contenu = v.getDonneeBinaire().clone(); break;
			default: super.setProp(p, v);
		}
	}

	@Override
	public void opIncProp(EWDPropriete p, WDObjet v)
	{
		if(p == EWDPropriete.PROP_URL)
		{
			m_sURL += v.getString();
		}
		else
		{
			super.opIncProp(p, v);
		}
	}
}
