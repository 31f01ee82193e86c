// Stand-in for the runtime's hash functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPIHash
{
	/** Hash of the bytes of donnees; algorithm 0 (the only one the app uses) is SHA-256. Binary result. */
	public static WDObjet hashChaine(int algorithme, WDObjet donnees)
	{
		if (algorithme != 0)
		{
			throw new WDException("Algorithme de hachage non supporté : " + algorithme);
		}
		try
		{
			return new WDBuffer(MessageDigest.getInstance("SHA-256").digest(donnees.getDonneeBinaire()));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new WDException(e.getMessage());
		}
	}
}
