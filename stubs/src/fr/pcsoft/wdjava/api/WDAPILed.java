// Stand-in for the runtime's notification light functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPILed
{
	private static final int ID_NOTIFICATION = Integer.MAX_VALUE;

	/**
	 * Lights the notification LED in the colour for the duration (ms), through a notification with the light
	 * set, removed when the duration is over. The colour is a 0xBBGGRR value, as elsewhere in the app's code
	 * (255 = red).
	 */
	public static void ledAllume(int nCouleur, WDObjet duree)
	{
		Context ctx = WDCollProcAndroid.getContexteApplication();
		int argb = 0xFF000000 | ((nCouleur & 0xFF) << 16) | (nCouleur & 0xFF00) | ((nCouleur >> 16) & 0xFF);
		String canal = "agri85_led_" + Integer.toHexString(argb);
		NotificationManager nm = ctx.getSystemService(NotificationManager.class);
		if(nm.getNotificationChannel(canal) == null)
		{
			NotificationChannel c = new NotificationChannel(canal, "LED", NotificationManager.IMPORTANCE_DEFAULT);
			c.enableLights(true);
			c.setLightColor(argb);
			c.setSound(null, null);
			nm.createNotificationChannel(c);
		}
		int nDuree = duree.getInt();
		nm.notify(ID_NOTIFICATION, WDAPINotification.construire(ctx, canal, "", "").setLights(argb, nDuree, 0).build());
		new Handler(Looper.getMainLooper()).postDelayed(() -> nm.cancel(ID_NOTIFICATION), nDuree);
	}
}
