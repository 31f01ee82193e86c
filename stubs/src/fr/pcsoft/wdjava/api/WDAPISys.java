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

	private WDAPISys()
	{
	}

	/** Device id stable across runs: ANDROID_ID, else a random UUID generated once and kept in the app's preferences. */
	public static synchronized WDObjet sysIdentifiant()
	{
		if (ms_id == null)
		{
			Context c = WDCollProcAndroid.getContexteApplication();
			String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (id == null || id.isEmpty())
			{
				SharedPreferences p = WDAPIPersist.getPreferences();
				id = p.getString(CLE_ID, null);
				if (id == null)
				{
					id = UUID.randomUUID().toString();
					p.edit().putString(CLE_ID, id).commit();
				}
			}
			ms_id = id;
		}
		return new WDChaineU(ms_id);
	}
}
