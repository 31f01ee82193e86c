// Stand-in for the runtime's execution and error functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIVM
{
	private static volatile String ms_erreur = "";

	public static WDObjet enModeAndroid()
	{
		return new WDBooleen(true);
	}

	/** False: this runs on a device (or its test double), not in the development simulator. */
	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	/** Raises an exception carrying the message. */
	public static void exceptionDeclenche(int code, String message)
	{
		throw new WDException(message);
	}

	/** Message of the last exception (info 19 = its text). */
	public static WDObjet exceptionInfo(int info)
	{
		return new WDChaineU(WDException.getDernierMessage());
	}

	/** Text of the last error recorded by setErreur. */
	public static WDObjet erreurInfo(int info)
	{
		return new WDChaineU(ms_erreur);
	}

	/** Records the text of a non-fatal error of a function (read back by erreurInfo). */
	public static void setErreur(String texte)
	{
		ms_erreur = texte;
	}

	/** Runs the event code (18 = click) of the control named nomChamp. */
	public static void executeTraitement(WDObjet nomChamp, int code)
	{
		((WDChamp) WDIndirection.get(nomChamp.getString(), 4)).executerTraitement(code);
	}
}
