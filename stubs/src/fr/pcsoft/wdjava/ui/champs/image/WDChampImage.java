// Stand-in for the runtime's image control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Image (ImageView); its value is an image path, shown through the project's associated-file table. */
public class WDChampImage extends WDChamp
{
	@Override
	protected View creerVue(Context ctx)
	{
		ImageView i = new ImageView(ctx);
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		return i;
	}

	@Override
	protected void appliquer(View v)
	{
		super.appliquer(v);
		String chemin = lireValeur().getString();
		Integer id = chemin.isEmpty() ? 0 : WDProjet.ms_instance.getIdFichierAssocie(chemin);
		if (!id.equals(v.getTag()))
		{
			v.setTag(id);
			if (id != 0)
			{
				((ImageView) v).setImageResource(id);
			}
			else
			{
				((ImageView) v).setImageDrawable(null);
			}
		}
	}

	// Settings taken and ignored.

	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int a, boolean b, int c)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int a, int b, boolean c, int duree, boolean d, boolean e)
	{
	}

	public void setAnimationInitiale(boolean animation)
	{
	}
}
