// Stand-in for the runtime's repeated-zone attribute, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Attribute of a repeated zone bound to a property of a template field; its value is the selected row's. */
public class WDAttributZR extends WDChamp
{
	private WDChamp m_champ;
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(WDChamp champ)
	{
		m_champ = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_propriete = propriete;
	}

	public WDChamp getChampAssocie()
	{
		return m_champ;
	}

	public EWDPropriete getProprieteAssocie()
	{
		return m_propriete;
	}

	@Override
	protected WDObjet lireValeur()
	{
		return m_champ != null ? m_champ.getProp(m_propriete) : new WDChaineU("");
	}

	@Override
	protected void ecrireValeur(WDObjet v)
	{
		if (m_champ != null)
		{
			m_champ.setProp(m_propriete, v);
		}
	}
}
