// Stand-in for the runtime's local notification functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.notification.WDNotification;

/** Notifications in Android's system bar, on one channel, with the app icon. */
public class WDAPINotification
{
	private static final String CANAL = "agri85";
	private static int ms_nDernierId;

	/** Shows the notification (title, else the app name; message) under its id, given on first show. */
	public static void notifAjoute(WDObjet notification)
	{
		WDNotification n = notification.checkType(WDNotification.class);
		Context ctx = WDCollProcAndroid.getContexteApplication();
		if(n.getId() == 0)
		{
			n.setId(++ms_nDernierId);
		}
		gestionnaire(ctx).notify(n.getId(), construire(ctx, CANAL, n.getTitre(), n.getMessage()).build());
	}

	/** Removes the notification from the system bar. */
	public static void notifSupprime(WDObjet notification)
	{
		WDNotification n = notification.checkType(WDNotification.class);
		if(n.getId() != 0)
		{
			gestionnaire(WDCollProcAndroid.getContexteApplication()).cancel(n.getId());
		}
	}

	static NotificationManager gestionnaire(Context ctx)
	{
		NotificationManager nm = ctx.getSystemService(NotificationManager.class);
		if(nm.getNotificationChannel(CANAL) == null)
		{
			nm.createNotificationChannel(new NotificationChannel(CANAL, ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
		}
		return nm;
	}

	/** A notification on the channel, opening the app when touched. */
	static Notification.Builder construire(Context ctx, String canal, String sTitre, String sMessage)
	{
		Intent lancement = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		Notification.Builder b = new Notification.Builder(ctx, canal)
			.setSmallIcon(ctx.getApplicationInfo().icon)
			.setContentTitle(sTitre.isEmpty() ? ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()) : sTitre)
			.setContentText(sMessage)
			.setAutoCancel(true);
		if(lancement != null)
		{
			b.setContentIntent(PendingIntent.getActivity(ctx, 0, lancement, PendingIntent.FLAG_IMMUTABLE));
		}
		return b;
	}
}
