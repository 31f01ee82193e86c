// Stand-in for the runtime's main menu of a window (its options go to the action bar menu), written from the app's callers.
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return m_options;
	}

	public void setStyleOptionRepos(int couleurTexte, int couleurFond, WDChamp.Police police)
	{
	}

	public void setStyleOptionSurvol(int couleurTexte, int couleurFond, WDChamp.Police police)
	{
	}
}
