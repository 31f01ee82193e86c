// Stand-in for the runtime's network state functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPINet
{
	/** State codes handed to the procedure given to internetConnecte(procedure). */
	private static final int ETAT_CONNECTE = 1;
	private static final int ETAT_DECONNECTE = 3;

	private static String ms_sProcedure;
	private static ConnectivityManager ms_gestionnaire;

	private static ConnectivityManager gestionnaire()
	{
		return WDCollProcAndroid.getContexteApplication().getSystemService(ConnectivityManager.class);
	}

	/** True when the device's active network gives Internet access. */
	public static WDObjet internetConnecte()
	{
		ConnectivityManager cm = gestionnaire();
		Network reseau = cm.getActiveNetwork();
		NetworkCapabilities capacites = reseau == null ? null : cm.getNetworkCapabilities(reseau);
		return new WDBooleen(capacites != null && capacites.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
	}

	/**
	 * Calls the named procedure on the main thread with 1 each time the default network comes up and 3 each
	 * time it goes. A later call only changes the procedure; the callback is registered once per manager.
	 */
	public static void internetConnecte(WDObjet procedure)
	{
		ms_sProcedure = procedure.getString();
		ConnectivityManager cm = gestionnaire();
		if(ms_gestionnaire == cm)
		{
			return;
		}
		ms_gestionnaire = cm;
		cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback()
		{
			@Override
			public void onAvailable(Network reseau)
			{
				signaler(ETAT_CONNECTE);
			}

			@Override
			public void onLost(Network reseau)
			{
				signaler(ETAT_DECONNECTE);
			}
		});
	}

	private static void signaler(int nEtat)
	{
		new Handler(Looper.getMainLooper()).post(() ->
		{
			if(WDProjet.ms_instance != null)
			{
				WDProjet.ms_instance.appelerProcedure(ms_sProcedure, new WDEntier4(nEtat));
			}
		});
	}
}
