// Stand-in for the runtime's exception, written from the app's callers.
// The message of the last one created is kept for WDAPIVM.exceptionInfo, which callers use without the object.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private static volatile String ms_dernierMessage = "";

	public WDException(String message)
	{
		super(message);
		ms_dernierMessage = message == null ? "" : message;
	}

	/** Message of the last exception created. */
	public static String getDernierMessage()
	{
		return ms_dernierMessage;
	}
}
