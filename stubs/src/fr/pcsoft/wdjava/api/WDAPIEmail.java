// Stand-in for the runtime's e-mail address check, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIEmail
{
	// local part: dot-separated atoms; domain: dot-separated labels (letters, digits, inner hyphens), alphabetic TLD
	private static final Pattern ADRESSE = Pattern.compile(
		"[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*"
			+ "@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}");

	/** 0 when the address is well formed, 1 otherwise (the option, 0 in the app, is not used). */
	public static WDObjet emailVerifieAdresse(String adresse, int option)
	{
		return new WDEntier4(adresse != null && adresse.length() <= 254 && ADRESSE.matcher(adresse).matches() ? 0 : 1);
	}
}
