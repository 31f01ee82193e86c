// Stand-in for the runtime's base of the procedure collections, written from the app's callers.
// Also keeps the application Context for every part of the stand-in.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public abstract class WDCollProcAndroid
{
	private static Context ms_contexte;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	/** Name of the collection in the language, e.g. "COL_GeoPosition". */
	protected abstract String getNomCollection();

	/** The application Context: the one set by the launcher, else the current application. */
	public static Context getContexteApplication()
	{
		if (ms_contexte == null)
		{
			try
			{
				ms_contexte = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		}
		return ms_contexte;
	}

	public static void setContexteApplication(Context contexte)
	{
		ms_contexte = contexte.getApplicationContext();
	}

	// ---- execution brackets (the fin... ones are static: they are called from static procedures)

	protected void initDeclarationCollection()
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	protected void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	protected void initExecProcGlobale(String nomProcedure)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
