// Stand-in for the runtime's notification type, written from the app's callers.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A notification: PROP_TITRE, PROP_MESSAGE and PROP_CONTENU (for a push, the JSON sent with it).
 * Shown in the system bar by WDAPINotification.notifAjoute under its own id, removed by notifSupprime.
 */
public class WDNotification extends WDObjet
{
	private String m_sTitre = "";
	private String m_sMessage = "";
	private String m_sContenu = "";
	private int m_nId;

	public WDNotification()
	{
	}

	public WDNotification(String sTitre, String sMessage, String sContenu)
	{
		m_sTitre = sTitre == null ? "" : sTitre;
		m_sMessage = sMessage == null ? "" : sMessage;
		m_sContenu = sContenu == null ? "" : sContenu;
	}

	public String getTitre()
	{
		return m_sTitre;
	}

	public String getMessage()
	{
		return m_sMessage;
	}

	/** The system notification id; 0 while never shown. */
	public int getId()
	{
		return m_nId;
	}

	public void setId(int nId)
	{
		m_nId = nId;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_TITRE: return new WDChaineU(m_sTitre);
			case PROP_MESSAGE: return new WDChaineU(m_sMessage);
			case PROP_CONTENU: return new WDChaineU(m_sContenu);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch(p)
		{
			case PROP_TITRE: m_sTitre = v.getString(); break;
			case PROP_MESSAGE: m_sMessage = v.getString(); break;
			case PROP_CONTENU: m_sContenu = v.getString(); break;
			default: super.setProp(p, v);
		}
	}
}
