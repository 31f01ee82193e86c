// Stand-in for the runtime's miscellaneous functions (input resume, control enumeration, browser, GUID), written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDivers
{
	/** A new identifier drawn from a cryptographically strong random source (UUID version 4). */
	public static WDObjet donneGUID()
	{
		return new WDChaineU(UUID.randomUUID().toString());
	}

	/** Inside fermetureFenetre: cancels the closing, the window stays. */
	public static void repriseSaisie()
	{
		WDFenetre.repriseSaisie();
	}

	/** Name of the i-th (1-based) control of the named window, "" after the last. */
	public static WDObjet enumereChamp(WDObjet nomComplet, int indice)
	{
		WDFenetre fen = WDFenetre.trouverFenetre(nomComplet.getString());
		List<String> noms = fen != null ? fen.getNomsChamps() : List.of();
		return new WDChaineU(indice >= 1 && indice <= noms.size() ? noms.get(indice - 1) : "");
	}

	/** Opens the URL in the device's browser. */
	public static void navigateurLanceAppli(String url)
	{
		Context ctx = WDContexte.getActiviteEnCours();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (ctx == null)
		{
			ctx = WDCollProcAndroid.getContexteApplication();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try
		{
			ctx.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			throw new WDException("Aucune application pour ouvrir " + url);
		}
	}
}
