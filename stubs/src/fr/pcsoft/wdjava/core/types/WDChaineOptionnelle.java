// Stand-in for the runtime's optional separator string, written from the app's callers.
// sep + x gives the separator followed by x, or "" when x is empty.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(String separateur)
	{
		super(separateur);
	}

	@Override
	public WDObjet opPlus(WDObjet o)
	{
		String x = o == null ? "" : o.getString();
		return new WDChaineU(x.isEmpty() ? "" : getString() + x);
	}
}
