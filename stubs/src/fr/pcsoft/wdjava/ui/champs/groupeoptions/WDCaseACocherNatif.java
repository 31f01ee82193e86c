// Stand-in for the runtime's option of a switch or check box, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** One option of a WDInterrupteur / WDCaseACocher: its value is its on/off state (option 1 = the control's). */
public class WDCaseACocherNatif extends WDChamp
{
	WDChampOptions m_groupe;
	int m_indice;
	private boolean m_coche;

	String libelleOption()
	{
		return m_libelle;
	}

	@Override
	protected WDObjet lireValeur()
	{
		return new WDBooleen(m_indice == 1 ? m_groupe.m_coche : m_coche);
	}

	@Override
	protected void ecrireValeur(WDObjet v)
	{
		if (m_indice == 1)
		{
			m_groupe.etatOption(v.getBoolean());
		}
		else
		{
			m_coche = v.getBoolean();
		}
	}

	// Settings taken and ignored.

	public void setHauteurOption(int hauteur)
	{
	}

	public void setStyleLibelleOption(int couleur, Police police)
	{
	}
}
