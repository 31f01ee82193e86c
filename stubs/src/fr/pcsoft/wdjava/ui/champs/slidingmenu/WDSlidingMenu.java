// Stand-in for the runtime's sliding menu (a side panel showing an internal window), written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDSlidingMenu extends WDChamp
{
	private String m_nomFenetreInterne = "";
	private WDFenetreInterne m_fenetreInterne;
	private FrameLayout m_panneau;

	public void setFenetreInterne(String nom)
	{
		m_nomFenetreInterne = nom;
	}

	public void setParamSlidingMenu(int mode, boolean ombre, int largeur)
	{
	}

	/**
	 * Called while the host window is built: creates the internal window (class GWDFI + name in the project's
	 * package), builds it and puts it in a hidden side panel of the host activity.
	 */
	public void construire()
	{
		String classe = WDProjet.ms_instance.getClass().getPackage().getName() + ".GWDFI" + m_nomFenetreInterne;
		try
		{
			m_fenetreInterne = (WDFenetreInterne) Class.forName(classe, true, WDProjet.ms_instance.getClass().getClassLoader())
				.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Fenêtre interne " + m_nomFenetreInterne + " introuvable : " + e);
		}
		m_fenetreInterne.construireDans(getFenetreMere());
		m_panneau = new FrameLayout(getFenetreMere().getActivite());
		m_panneau.setBackgroundColor(Color.WHITE);
		m_panneau.setClickable(true);
		m_panneau.setElevation(dp(m_panneau.getContext(), 8));
		m_panneau.addView(m_fenetreInterne.getVueCorps(),
			new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		int largeur = m_fenetreInterne.getLargeurInitiale();
		getFenetreMere().getVueRacine().addView(m_panneau, new FrameLayout.LayoutParams(
			dp(m_panneau.getContext(), largeur > 0 ? largeur : 280), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
		m_panneau.setVisibility(View.GONE);
	}

	/** The internal window (null before the host window is built). */
	public WDFenetreInterne getFenetreInterne()
	{
		return m_fenetreInterne;
	}

	/** The internal window when its name is nom (without case), else null. */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		return m_fenetreInterne != null && m_nomFenetreInterne.equalsIgnoreCase(nom) ? m_fenetreInterne : null;
	}

	public boolean isPanneauVisible()
	{
		return m_panneau != null && m_panneau.getVisibility() == View.VISIBLE;
	}

	public void setPanneauVisible(boolean visible)
	{
		if (m_panneau != null)
		{
			m_panneau.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
}
