// Stand-in for the runtime's push notification functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * A plain stand-in for the push service. The device's token is derived from an id stored once in
 * SharedPreferences. Pushes come through fr.pcsoft.wdjava.notification.WDRecepteurNotificationPush; each is
 * shown in the system bar and handed to the procedure named by notifPushProcedure (kept until one is named).
 * A push that arrives before the app runs starts it: that run's exeInfo("LANCEMENT") is "NOTIF_PUSH".
 */
public class WDAPINotificationPush
{
	private static final String PREFERENCES = "fr.pcsoft.wdjava.notification";
	private static final String CLE_ID = "identifiant";

	private static String ms_sProcedure;
	private static final List<WDNotification> ms_enAttente = new ArrayList<>();
	private static boolean ms_bLancementPush;
	// The project of the run a push started (null until that run's project exists).
	private static WDProjet ms_projetLance;

	/** Names the procedure that receives each push as a WDNotification; pushes waiting for it go now. */
	public static void notifPushProcedure(WDObjet procedure)
	{
		ms_sProcedure = procedure.getString();
		transmettreEnAttente();
	}

	/** Registers the device; the named procedure then receives (token as a buffer, "") on the main thread. */
	public static void notifPushActive(WDObjet procedure)
	{
		String nom = procedure.getString();
		String id = WDAPISys.identifiantStocke(WDCollProcAndroid.getContexteApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE), CLE_ID);
		byte[] jeton = ("agri85-push:" + id).getBytes(StandardCharsets.UTF_8);
		new Handler(Looper.getMainLooper()).post(() -> WDProjet.ms_instance.appelerProcedure(nom, new WDBuffer(jeton), new WDChaineU("")));
	}

	/** A push received by WDRecepteurNotificationPush (intent = the push, attached to the launch when it starts the app). */
	public static void recevoir(Context ctx, WDNotification push, Intent intent)
	{
		WDAPINotification.notifAjoute(push);
		ms_enAttente.add(push);
		if(WDProjet.ms_instance != null)
		{
			transmettreEnAttente();
			return;
		}
		ms_bLancementPush = true;
		ms_projetLance = null;
		Intent lancement = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		lancement.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		lancement.putExtras(intent);
		ctx.startActivity(lancement);
	}

	/** True during the run that a push started. */
	public static boolean isLancementParNotification()
	{
		if(ms_bLancementPush && ms_projetLance == null)
		{
			ms_projetLance = WDProjet.ms_instance;
		}
		return ms_bLancementPush && (ms_projetLance == null || ms_projetLance == WDProjet.ms_instance);
	}

	private static void transmettreEnAttente()
	{
		if(ms_sProcedure == null || WDProjet.ms_instance == null)
		{
			return;
		}
		while(!ms_enAttente.isEmpty())
		{
			WDProjet.ms_instance.appelerProcedure(ms_sProcedure, ms_enAttente.remove(0));
		}
	}
}
