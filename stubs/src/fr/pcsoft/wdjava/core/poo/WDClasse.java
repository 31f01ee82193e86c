// Stand-in for the runtime's base of the project's classes, written from the app's callers.
// Generated subclasses answer the member/property lookups (by lower-case unaccented name, or by index chained
// to the parent with the index shifted); the execution brackets (init.../fin...) cost nothing here.
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDClasse extends WDObjet
{
	/** Description of one member, filled by getMembreByIndex. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	public WDProjet getProjet()
	{
		return WDProjet.ms_instance;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice)
	{
		return null;
	}

	protected void destructeur()
	{
	}

	/** Member (else property) named nom in the language, e.g. "m_sNom" or ":m_sNom". */
	public WDObjet getMembre(String nom)
	{
		String cle = WDProjet.cle(nom.startsWith(":") ? nom.substring(1) : nom);
		WDObjet m = getMembreByName(cle);
		if (m == null)
		{
			m = getProprieteByName(cle);
		}
		if (m == null)
		{
			throw new WDException("Membre inconnu : " + nom + " (" + getClass().getSimpleName() + ")");
		}
		return m;
	}

	/** All members, own ones first then the parents' ones. */
	public List<Membre> getMembres()
	{
		List<Membre> l = new ArrayList<>();
		for (int i = 0;; i++)
		{
			Membre m = new Membre();
			if (!getMembreByIndex(i, m))
			{
				return l;
			}
			l.add(m);
		}
	}

	// ---- execution brackets (the fin... ones are static: they are also called from static methods)

	protected static void initDeclarationClasse(String nomClasse)
	{
	}

	protected static void finDeclarationClasse()
	{
	}

	protected void initExecConstructeurClasse()
	{
	}

	protected static void finExecConstructeurClasse()
	{
	}

	protected void initExecMethodeClasse(String nomMethode)
	{
	}

	protected static void initExecMethodeStatiqueClasse(String nomMethode, String nomClasse)
	{
	}

	protected static void finExecMethodeClasse()
	{
	}

	protected void initRecuperationValeurPropriete(String nomPropriete)
	{
	}

	protected static void finRecuperationValeurPropriete()
	{
	}

	protected void initAffectationValeurPropriete(String nomPropriete)
	{
	}

	protected static void finAffectationValeurPropriete()
	{
	}
}
