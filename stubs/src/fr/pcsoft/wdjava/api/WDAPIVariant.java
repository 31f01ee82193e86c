// Stand-in for the runtime's JSON to variant function, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDVariant;

public final class WDAPIVariant
{
	/** Parses JSON text (a string, or UTF-8 bytes in a buffer); blank text gives an empty variant. */
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		WDObjet v = WDObjet.valeurBase(json);
		String texte = v instanceof WDBuffer ? new String(v.getDonneeBinaire(), StandardCharsets.UTF_8) : v.getString();
		if (texte.startsWith("\uFEFF"))
		{
			texte = texte.substring(1);
		}
		if (texte.isBlank())
		{
			return new WDVariant();
		}
		try
		{
			return WDVariant.depuisJSON(new JSONTokener(texte).nextValue());
		}
		catch (JSONException e)
		{
			throw new WDException("JSON invalide : " + e.getMessage());
		}
	}
}
