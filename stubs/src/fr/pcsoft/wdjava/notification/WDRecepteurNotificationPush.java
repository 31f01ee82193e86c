// Stand-in for the runtime's push notification receiver, written from the app's callers.
package fr.pcsoft.wdjava.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Receives pushes: intents with action com.pelretra.agri85.NOTIF_PUSH (declared in the manifest) and the
 * extras "title", "message" and "content" (the JSON {title, url, id_notif_histo}).
 */
public class WDRecepteurNotificationPush extends BroadcastReceiver
{
	@Override
	public void onReceive(Context ctx, Intent intent)
	{
		// An entry point of the app (it may start the process): it sets the application context like the launcher.
		WDCollProcAndroid.setContexteApplication(ctx);
		WDAPINotificationPush.recevoir(ctx, new WDNotification(intent.getStringExtra("title"), intent.getStringExtra("message"), intent.getStringExtra("content")), intent);
	}
}
