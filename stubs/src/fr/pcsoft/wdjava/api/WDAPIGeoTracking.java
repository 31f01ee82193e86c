// Stand-in for the runtime's geo tracking functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.app.Activity;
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
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Location updates from Android's LocationManager (GPS provider, else network provider), delivered on the
 * main thread; each position goes to the procedure named by geoSuiviProcedure as a WDGeoPosition. Without the
 * location permission, Android is asked for it first and tracking goes on with the answer.
 */
public class WDAPIGeoTracking
{
	private static final long INTERVALLE_MS = 60000;
	/** Request code of the location permission request (the activity hands the answer on to autorisationRecue). */
	private static final int DEMANDE_AUTORISATION = 0x4745;

	private static String ms_sProcedure;
	private static LocationManager ms_gestionnaire;
	private static LocationListener ms_ecouteur;
	/** Procedure of a start that waits for the permission answer, null when none; whether the request was made. */
	private static String ms_sAttente;
	private static boolean ms_bDemandee;

	/**
	 * Starts tracking and reports it to the named procedure: (true, "") or (false, why). Without the location
	 * permission, asks for it from the window in front (with no window yet, from the first one once it shows)
	 * and starts with the answer.
	 */
	public static void geoSuiviActive(WDObjet procedure)
	{
		geoSuiviDesactive();
		if(!isLocalisationAutorisee(WDCollProcAndroid.getContexteApplication()))
		{
			ms_sAttente = procedure.getString();
			ms_bDemandee = false;
			WDFenetre fenetre = WDFenetre.getFenetreEnCours();
			if(fenetre != null && fenetre.getActivite() != null)
			{
				demanderAutorisation(fenetre.getActivite());
			}
			return;
		}
		activer(procedure.getString());
	}

	/** Each window's activity calls this when it shows: asks for the permission a start waits for, once. */
	public static void demanderAutorisation(Activity activite)
	{
		if(ms_sAttente != null && !ms_bDemandee)
		{
			ms_bDemandee = true;
			activite.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, DEMANDE_AUTORISATION);
		}
	}

	/** The answer to a permission request (handed on by the activity): the waiting start goes on. */
	public static void autorisationRecue(int code)
	{
		if(code == DEMANDE_AUTORISATION && ms_sAttente != null)
		{
			String nom = ms_sAttente;
			ms_sAttente = null;
			activer(nom);
		}
	}

	/** Starts the updates and reports to the named procedure. */
	private static void activer(String nom)
	{
		Context ctx = WDCollProcAndroid.getContexteApplication();
		LocationManager lm = ctx.getSystemService(LocationManager.class);
		String fournisseur = fournisseur(ctx, lm);
		String erreur = null;
		if(!isLocalisationAutorisee(ctx))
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
		ms_sAttente = null;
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

	static boolean isLocalisationAutorisee(Context ctx)
	{
		return isAutorise(ctx, Manifest.permission.ACCESS_FINE_LOCATION) || isAutorise(ctx, Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	static boolean isAutorise(Context ctx, String permission)
	{
		return ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
