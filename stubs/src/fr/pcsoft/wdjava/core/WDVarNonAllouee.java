// Stand-in for the runtime's "not yet allocated" placeholder, written from the app's callers.
// Globals and members hold it until a real object is assigned: it reads as an empty value and refuses writes.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public boolean isNull()
	{
		return true;
	}
}
