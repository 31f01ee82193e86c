// Stand-in for the runtime's class property, written from the app's callers.
// Reads go through recuperation(), writes through affectation(); all other operations act on the value read.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDPropriete extends WDObjet
{
	private final String m_nom;

	public WDPropriete(String nom)
	{
		m_nom = nom;
	}

	public WDObjet recuperation()
	{
		throw new WDException("La propriété " + m_nom + " ne peut pas être lue");
	}

	public void affectation(WDObjet valeur)
	{
		throw new WDException("La propriété " + m_nom + " ne peut pas être modifiée");
	}

	public int getTypeRetour()
	{
		return 0;
	}

	@Override
	public WDObjet getValeur()
	{
		return recuperation();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		affectation(v);
	}
}
