// Stand-in for the runtime's geo tracking functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Location updates from Android's LocationManager (GPS provider, else network provider), delivered on the
 * main thread; each position goes to the procedure named by geoSuiviProcedure as a WDGeoPosition.
 */
public class WDAPIGeoTracking
{
	private static final long INTERVALLE_MS = 60000;

	private static String ms_sProcedure;
	private static LocationManager ms_gestionnaire;
	private static LocationListener ms_ecouteur;

	/** Starts tracking and reports it to the named procedure: (true, "") or (false, why). */
	public static void geoSuiviActive(WDObjet procedure)
	{
		String nom = procedure.getString();
		geoSuiviDesactive();
		Context ctx = WDCollProcAndroid.getContexteApplication();
		LocationManager lm = ctx.getSystemService(LocationManager.class);
		String fournisseur = fournisseur(ctx, lm);
		String erreur = null;
		if(!isAutorise(ctx, Manifest.permission.ACCESS_FINE_LOCATION) && !isAutorise(ctx, Manifest.permission.ACCESS_COARSE_LOCATION))
		{
			erreur = "L'autorisation d'accès à la position de l'appareil n'a pas été accordée.";
		}
		else if(fournisseur == null)
		{
			erreur = "Aucun service de localisation n'est activé sur l'appareil.";
		}
		else
		{
			ms_gestionnaire = lm;
			ms_ecouteur = position ->
			{
				if(ms_sProcedure != null && WDProjet.ms_instance != null)
				{
					WDProjet.ms_instance.appelerProcedure(ms_sProcedure, new WDGeoPosition(position.getLatitude(), position.getLongitude()));
				}
			};
			lm.requestLocationUpdates(fournisseur, INTERVALLE_MS, 0f, ms_ecouteur, Looper.getMainLooper());
		}
		WDProjet.ms_instance.appelerProcedure(nom, new WDBooleen(erreur == null), new WDChaineU(erreur == null ? "" : erreur));
	}

	/** Names the procedure that receives each new position. */
	public static void geoSuiviProcedure(WDObjet procedure)
	{
		ms_sProcedure = procedure.getString();
	}

	public static void geoSuiviDesactive()
	{
		if(ms_ecouteur != null)
		{
			ms_gestionnaire.removeUpdates(ms_ecouteur);
			ms_ecouteur = null;
		}
	}

	/** GPS when the precise position is allowed and GPS is on, else the network provider when on, else null. */
	static String fournisseur(Context ctx, LocationManager lm)
	{
		if(isAutorise(ctx, Manifest.permission.ACCESS_FINE_LOCATION) && lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
		{
			return LocationManager.GPS_PROVIDER;
		}
		return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
	}

	static boolean isAutorise(Context ctx, String permission)
	{
		return ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
