// Stand-in for the runtime's switch control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

/** On/off switch (Switch). */
public class WDInterrupteur extends WDChampOptions
{
	@Override
	protected CompoundButton creerBouton(Context ctx)
	{
		return new Switch(ctx);
	}
}
