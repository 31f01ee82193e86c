// Stand-in for the runtime's system information functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.util.UUID;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISys
{
	private static final String CLE_ID = "__sysIdentifiant";
	private static String ms_id;

	/** Device id stable across runs: ANDROID_ID, else a random UUID generated once and kept in the app's preferences. */
	public static synchronized WDObjet sysIdentifiant()
	{
		if (ms_id == null)
		{
			Context c = WDCollProcAndroid.getContexteApplication();
			String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
			ms_id = id == null || id.isEmpty() ? identifiantStocke(WDAPIPersist.getPreferences(), CLE_ID) : id;
		}
		return new WDChaineU(ms_id);
	}

	/** The random UUID stored under cle, generated and stored on first use. */
	static String identifiantStocke(SharedPreferences p, String cle)
	{
		String id = p.getString(cle, null);
		if (id == null)
		{
			id = UUID.randomUUID().toString();
			p.edit().putString(cle, id).commit();
		}
		return id;
	}
}
