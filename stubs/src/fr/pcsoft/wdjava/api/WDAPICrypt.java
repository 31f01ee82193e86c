// Stand-in for the runtime's symmetric encryption functions, written from the app's callers.
// AES-256 (key = SHA-256 of the key bytes), CBC with PKCS5 padding and a random IV put before the cipher text.
// The result (IV + cipher text) is returned Base64-armoured, as ASCII bytes: the app stores it through a
// binary -> string -> parameter file -> string -> binary chain, which then loses nothing whatever charset the
// string conversions use and whatever the file format accepts.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPICrypt
{
	/** mode: 1 is the only mode the app passes; it is the one implemented. */
	public static WDObjet crypteStandard(WDObjet donnees, WDObjet cle, int mode)
	{
		try
		{
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] chiffre = chiffreur(Cipher.ENCRYPT_MODE, cle, iv, mode).doFinal(donnees.getDonneeBinaire());
			byte[] r = Arrays.copyOf(iv, 16 + chiffre.length);
			System.arraycopy(chiffre, 0, r, 16, chiffre.length);
			return new WDBuffer(Base64.getEncoder().encode(r));
		}
		catch (GeneralSecurityException e)
		{
			throw new WDException("Échec du cryptage : " + e.getMessage());
		}
	}

	public static WDObjet decrypteStandard(WDObjet donnees, WDObjet cle, int mode)
	{
		try
		{
			byte[] r = Base64.getDecoder().decode(new String(donnees.getDonneeBinaire(), StandardCharsets.ISO_8859_1).trim());
			if (r.length < 32)
			{
				throw new WDException("Échec du décryptage : données cryptées invalides");
			}
			return new WDBuffer(chiffreur(Cipher.DECRYPT_MODE, cle, Arrays.copyOf(r, 16), mode).doFinal(r, 16, r.length - 16));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			throw new WDException("Échec du décryptage : " + e.getMessage());
		}
	}

	private static Cipher chiffreur(int sens, WDObjet cle, byte[] iv, int mode) throws GeneralSecurityException
	{
		if (mode != 1)
		{
			throw new WDException("Mode de cryptage non supporté : " + mode);
		}
		byte[] k = MessageDigest.getInstance("SHA-256").digest(cle.getDonneeBinaire());
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(sens, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
		return c;
	}
}
