// Stand-in for the runtime's check box control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** Check box (CheckBox), shaped like WDInterrupteur. */
public class WDCaseACocher extends WDChampOptions
{
	@Override
	protected CompoundButton creerBouton(Context ctx)
	{
		return new CheckBox(ctx);
	}
}
