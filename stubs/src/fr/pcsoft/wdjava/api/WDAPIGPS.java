// Stand-in for the runtime's GPS functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS
{
	/** The device's last known position (GPS, else network); WDException when it has none or may not tell. */
	public static WDObjet gpsRecuperePosition()
	{
		Context ctx = WDCollProcAndroid.getContexteApplication();
		if(!WDAPIGeoTracking.isLocalisationAutorisee(ctx))
		{
			throw new WDException("L'autorisation d'accès à la position de l'appareil n'a pas été accordée.");
		}
		LocationManager lm = ctx.getSystemService(LocationManager.class);
		Location position = null;
		if(WDAPIGeoTracking.isAutorise(ctx, Manifest.permission.ACCESS_FINE_LOCATION))
		{
			position = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if(position == null)
		{
			position = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if(position == null)
		{
			throw new WDException("La position de l'appareil n'est pas connue.");
		}
		return new WDGeoPosition(position.getLatitude(), position.getLongitude());
	}
}
