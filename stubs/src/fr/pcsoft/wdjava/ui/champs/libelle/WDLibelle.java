// Stand-in for the runtime's label control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Static text (TextView). Its value and its caption are the same text; setLibelle gives the initial text. */
public class WDLibelle extends WDChamp
{
	@Override
	protected View creerVue(Context ctx)
	{
		return new TextView(ctx);
	}

	@Override
	protected void appliquer(View v)
	{
		super.appliquer(v);
		((TextView) v).setText(lireValeur().getString());
	}

	@Override
	public void setLibelle(String libelle)
	{
		m_valeur = null;
		super.setLibelle(libelle);
	}

	@Override
	protected WDObjet lireValeur()
	{
		return m_valeur != null ? m_valeur : new WDChaineU(m_libelle);
	}

	@Override
	protected String lireLibelle()
	{
		return lireValeur().getString();
	}

	@Override
	protected void ecrireLibelle(WDObjet v)
	{
		ecrireValeur(v);
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setCadrageVertical(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}
}
