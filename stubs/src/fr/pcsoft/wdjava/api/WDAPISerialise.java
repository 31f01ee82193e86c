// Stand-in for the runtime's serialisation function, written from the app's callers.
// JSON only: an object of the serialisable (non static) members of a class instance, under their serialisation
// name (else their name in the language); arrays as arrays; written as UTF-8 into the buffer.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPISerialise
{
	/** mode: 1024 (JSON), the only one the app uses. */
	public static void serialise(WDObjet objet, WDObjet tampon, int mode)
	{
		try
		{
			tampon.setValeur(versJSON(objet).toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (JSONException e)
		{
			throw new WDException("Sérialisation impossible : " + e.getMessage());
		}
	}

	private static Object versJSON(WDObjet o) throws JSONException
	{
		WDObjet v = WDObjet.valeurBase(o);
		if (v instanceof WDClasse c)
		{
			JSONObject j = new JSONObject();
			for (WDClasse.Membre m : c.getMembres())
			{
				if (m.m_bSerialisable && !m.m_bStatique)
				{
					j.put(m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL, versJSON(m.m_refMembre));
				}
			}
			return j;
		}
		if (v instanceof WDTableauSimple t)
		{
			JSONArray a = new JSONArray();
			for (WDObjet e : t.getElements())
			{
				a.put(versJSON(e));
			}
			return a;
		}
		if (v.isNull())
		{
			return JSONObject.NULL;
		}
		if (v instanceof WDBooleen || v instanceof WDEntier4)
		{
			return v instanceof WDBooleen ? (Object) v.getBoolean() : (Object) v.getInt();
		}
		return v instanceof WDReel ? (Object) v.getDouble() : v.getString();
	}
}
