// Stand-in for the runtime's menu option (an item of the activity's options menu), written from the app's callers.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	private int m_numero;
	private boolean m_dansActionBar;
	private boolean m_ecoute;

	public WDOptionMenu(boolean flag, boolean flag2)
	{
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
	}

	/** 0 = active. */
	public void setEtat(int etat)
	{
		m_etat = etat;
	}

	public void setImage(String image)
	{
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
	}

	public void setCochee(boolean cochee)
	{
	}

	public void setNumero(int numero)
	{
		m_numero = numero;
	}

	public void setAffichageDansActionBar(boolean dansActionBar)
	{
		m_dansActionBar = dansActionBar;
	}

	public void setIconePredefinie(int icone)
	{
	}

	public void activerEcouteurSelectionMenu()
	{
		m_ecoute = true;
	}

	/** Event: the option was chosen. */
	public void selectionOptionMenu()
	{
	}

	/** The user chose the option: runs selectionOptionMenu (when listened to) with the option as MoiMême. */
	public void selectionner()
	{
		if (m_ecoute)
		{
			evenement(this::selectionOptionMenu);
		}
	}

	/** Caption shown in the menu (the option's name when its caption is empty). */
	public String getTexte()
	{
		return m_libelle.isEmpty() && getNom() != null ? getNom() : m_libelle;
	}

	public int getNumero()
	{
		return m_numero;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public boolean isActif()
	{
		return m_etat == 0;
	}

	public boolean isAffichageDansActionBar()
	{
		return m_dansActionBar;
	}
}
