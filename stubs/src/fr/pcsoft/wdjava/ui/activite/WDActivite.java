// Stand-in for the runtime's window activity (the Android screen of one window), written from the app's callers.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.api.WDAPIGeoTracking;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public abstract class WDActivite extends Activity
{
	/** The window this activity shows (the project's instance). */
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDCollProcAndroid.setContexteApplication(getApplicationContext());
		if (WDProjet.ms_instance == null)
		{
			// Process restarted straight into a window: start the application from its launcher.
			Intent lanceur = getPackageManager().getLaunchIntentForPackage(getPackageName());
			if (lanceur != null)
			{
				startActivity(lanceur);
			}
			finish();
			return;
		}
		getFenetre().construire(this);
	}

	/** A permission request waiting for a window (made at start-up, before the first one) is made once it shows. */
	@Override
	protected void onResume()
	{
		super.onResume();
		WDAPIGeoTracking.demanderAutorisation(this);
	}

	/** The answer goes to the stand-in that asked. */
	@Override
	public void onRequestPermissionsResult(int code, String[] permissions, int[] resultats)
	{
		WDAPIGeoTracking.autorisationRecue(code);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return WDProjet.ms_instance != null && getFenetre().remplirMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			getFenetre().clicBoutonGauche();
			return true;
		}
		return getFenetre().selectionMenu(item.getItemId()) || super.onOptionsItemSelected(item);
	}

	/** Back key: hides an open sliding panel, else closes the window. */
	@Override
	public void onBackPressed()
	{
		WDSlidingMenu menu = getFenetre().getSlidingMenu();
		if (getFenetre().getActivite() != this)
		{
			finish();
		}
		else if (menu != null && menu.isPanneauVisible())
		{
			menu.setPanneauVisible(false);
		}
		else
		{
			getFenetre().fermer();
		}
	}

	@Override
	protected void onDestroy()
	{
		if (WDProjet.ms_instance != null)
		{
			getFenetre().activiteDetruite(this);
		}
		super.onDestroy();
	}
}
