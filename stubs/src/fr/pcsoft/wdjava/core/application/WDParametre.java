// Stand-in for the runtime's parameter passing, written from the app's callers.
// Converts an argument to the declared type (codes: 1 boolean, 8 integer, 12 real, 16 string, 30 buffer,
// 31 variant, 37 class instance, 111 runtime object). A value already of the type is passed as is (by
// reference) unless local is set; otherwise, or for a missing (Java null) argument, a new value is made.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

public final class WDParametre
{
	public static WDObjet traiterParametre(WDObjet valeur, int position, boolean local, int type)
	{
		WDObjet r;
		switch (type)
		{
			case 1: r = new WDBooleen(); break;
			case 8: r = new WDEntier4(); break;
			case 12: r = new WDReel(); break;
			case 16: r = new WDChaineU(); break;
			case 30: r = new WDBuffer(); break;
			case 31: r = new WDVariant(); break;
			default: return valeur != null ? valeur : WDObjet.NULL;
		}
		if (valeur == null)
		{
			return r;
		}
		if (!local && r.getClass().isInstance(WDObjet.valeurBase(valeur)))
		{
			return valeur;
		}
		r.setValeur(valeur);
		return r;
	}

	public static WDObjet traiterParametreClasse(WDObjet valeur, int position, boolean local, Class<?> classe, int type)
	{
		boolean absent = valeur == null || valeur.isNull();
		if (type == 111)
		{
			if (!absent)
			{
				return valeur;
			}
			try
			{
				return (WDObjet) classe.getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new WDException("Création d'un objet " + classe.getSimpleName() + " impossible : " + e);
			}
		}
		WDInstanceDynamique r = new WDInstanceDynamique(classe);
		if (absent)
		{
			return r;
		}
		valeur.checkType(classe);
		if (!local)
		{
			return valeur;
		}
		r.setValeur(valeur);
		return r;
	}
}
