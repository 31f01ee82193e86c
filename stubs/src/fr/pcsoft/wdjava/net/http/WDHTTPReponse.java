// Stand-in for the runtime's HTTP response type, written from the app's callers.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The answer to an HTTP request: status code (PROP_CODEETAT), reason phrase (PROP_DESCRIPTIONCODEETAT)
 * and body bytes (PROP_CONTENU). A request that got no answer has code 0 and a description of the failure.
 */
public class WDHTTPReponse extends WDObjet
{
	private int m_nCodeEtat;
	private String m_sDescription = "";
	private byte[] m_contenu = new byte[0];

	public WDHTTPReponse()
	{
	}

	public WDHTTPReponse(int nCodeEtat, String sDescription, byte[] contenu)
	{
		m_nCodeEtat = nCodeEtat;
		m_sDescription = sDescription == null ? "" : sDescription;
		m_contenu = contenu;
	}

	public int getCodeEtat()
	{
		return m_nCodeEtat;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_CODEETAT: return new WDEntier4(m_nCodeEtat);
			case PROP_DESCRIPTIONCODEETAT: return new WDChaineU(m_sDescription);
			case PROP_CONTENU: return new WDBuffer(m_contenu.clone());
			default: return super.getProp(p);
		}
	}
}
