// Stand-in for the runtime's persistent parameter functions, written from the app's callers.
// Parameters live on the device in one SharedPreferences file of the app.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIPersist
{
	/** The app's parameter file (WDAPISys keeps its generated device id there too). */
	static SharedPreferences getPreferences()
	{
		Context c = WDCollProcAndroid.getContexteApplication();
		return c.getSharedPreferences(c.getPackageName() + ".parametres", Context.MODE_PRIVATE);
	}

	public static void sauveParametre(String nom, String valeur)
	{
		getPreferences().edit().putString(nom, valeur).apply();
	}

	/** The stored value, or valeurDefaut when nothing is stored under the name. */
	public static WDObjet chargeParametre(String nom, String valeurDefaut)
	{
		return new WDChaineU(getPreferences().getString(nom, valeurDefaut));
	}

	/** Deleting an absent parameter succeeds. False when the file could not be written (see WDAPIVM.erreurInfo). */
	public static WDObjet supprimeParametre(String nom)
	{
		boolean ok = getPreferences().edit().remove(nom).commit();
		if (!ok)
		{
			WDAPIVM.setErreur("Le paramètre \"" + nom + "\" n'a pas pu être supprimé : le fichier des paramètres n'a pas pu être écrit.");
		}
		return new WDBooleen(ok);
	}
}
