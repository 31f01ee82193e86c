// Stand-in for the runtime's vibration functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIVibration
{
	private static final long DUREE_MS = 500;

	/** Makes the device vibrate once. */
	public static void vibrationDeclenche()
	{
		Vibrator v = WDCollProcAndroid.getContexteApplication().getSystemService(Vibrator.class);
		if(v != null && v.hasVibrator())
		{
			v.vibrate(VibrationEffect.createOneShot(DUREE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
		}
	}
}
