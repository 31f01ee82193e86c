// Stand-in for the runtime's action bar description of a window, written from the app's callers.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private boolean m_boutonGauche;
	private int m_modeBoutonGauche;

	/** Left button: on/off, mode (1 = back, 3 = sliding menu toggle), image, caption. */
	public void setParamBoutonGauche(boolean actif, int mode, String image, String libelle)
	{
		m_boutonGauche = actif;
		m_modeBoutonGauche = mode;
	}

	public void setParamBoutonDroit(boolean actif, int mode, String image, String libelle)
	{
	}

	public void setStyleActionBar(int couleurFond, int couleurTexte, boolean ombre)
	{
	}

	public void setImageFond(String image)
	{
	}

	public boolean isBoutonGaucheActif()
	{
		return m_boutonGauche;
	}

	public int getModeBoutonGauche()
	{
		return m_modeBoutonGauche;
	}
}
