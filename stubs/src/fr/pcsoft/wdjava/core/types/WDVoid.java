// Stand-in for the runtime's "no value" result of a procedure, written from the app's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	/** nomProcedure: the Java name of the procedure that returned nothing. */
	public WDVoid(String nomProcedure)
	{
	}
}
