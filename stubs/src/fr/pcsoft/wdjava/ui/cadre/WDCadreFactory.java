// Stand-in for the runtime's control frame factory, written from the app's callers.
package fr.pcsoft.wdjava.ui.cadre;

/** Builds frame (border/background) descriptions; the controls take them and ignore them. */
public final class WDCadreFactory
{
	public record Cadre()
	{
	}

	public static Cadre creerCadre_GEN(int type, int couleur, int couleurBord, int couleurFond, double rayonX, double rayonY, int option, int epaisseur)
	{
		return new Cadre();
	}
}
