// Stand-in for the runtime's encoding functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIEncode
{
	private static final String URL_PERMIS = ";/?:@&=+$,-_.!~*'()%#", HEX = "0123456789ABCDEF";

	/**
	 * Mode 8 (the only one the app uses): URL encoding of a whole URL. ASCII letters, digits and the characters
	 * legal in a URL (reserved ones, unreserved marks, '%' and '#') are kept; anything else (spaces, accents, ...)
	 * becomes %XX for each of its UTF-8 bytes.
	 */
	public static WDObjet encode(WDObjet s, int mode)
	{
		StringBuilder r = new StringBuilder();
		for (byte b : s.getString().getBytes(StandardCharsets.UTF_8))
		{
			char c = (char) (b & 0xFF);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || URL_PERMIS.indexOf(c) >= 0)
			{
				r.append(c);
			}
			else
			{
				r.append('%').append(HEX.charAt(c >> 4)).append(HEX.charAt(c & 15));
			}
		}
		return new WDChaineU(r.toString());
	}
}
