// Stand-in for the runtime's button control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Button: clicSurBoutonGauche() runs on click once activerEcouteurClic() was called. */
public class WDBouton extends WDChamp
{
	private boolean m_ecouteClic;

	@Override
	protected View creerVue(Context ctx)
	{
		Button b = new Button(ctx);
		b.setOnClickListener(v ->
		{
			if (m_ecouteClic)
			{
				executerTraitement(TRT_CLIC);
			}
		});
		return b;
	}

	@Override
	protected void appliquer(View v)
	{
		super.appliquer(v);
		((Button) v).setText(m_libelle);
	}

	@Override
	protected void traitement(int n)
	{
		if (n == TRT_CLIC)
		{
			clicSurBoutonGauche();
		}
	}

	public void activerEcouteurClic()
	{
		m_ecouteClic = true;
	}

	/** Click code. */
	public void clicSurBoutonGauche()
	{
	}

	// Settings taken and ignored.

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setImageEtat(int etat)
	{
	}

	public void setImageFondEtat(int etat)
	{
	}

	public void setImageFond9Images()
	{
	}

	public void setImageFond(String image, int mode, int a, int b, int c)
	{
	}

	public void setImage(String image, int mode, int etats, int position, String imageSurvol, String imageEnfonce, String imageGrise)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setStyleLibelleRepos(int couleur, Police police, int options, int couleurOmbre)
	{
	}

	public void setStyleLibelleSurvol(int couleur, Police police, int options, int couleurOmbre)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, Police police, int options, int couleurOmbre)
	{
	}

	public void setCadreRepos(WDCadreFactory.Cadre cadre)
	{
	}

	public void setCadreSurvol(WDCadreFactory.Cadre cadre)
	{
	}

	public void setCadreEnfonce(WDCadreFactory.Cadre cadre)
	{
	}
}
