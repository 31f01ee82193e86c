// Stand-in for the runtime's project base, written from the app's callers.
// Registers the collections, windows and resources of the project; calls procedures by name.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	/** The project instance (set by the constructor). */
	public static WDProjet ms_instance;

	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
	private final Map<String, WDFenetre> m_fenetres = new HashMap<>();
	private final Map<String, Integer> m_fichiers = new HashMap<>();

	protected WDProjet()
	{
		ms_instance = this;
	}

	/** Name key: without accents nor case. */
	public static String cle(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueAffichage, boolean unicode)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(cle(nom), fenetre);
	}

	/** Internal windows are created by their host (the class is found from the name). */
	protected void ajouterFenetreInterne(String nom)
	{
	}

	/** The globals are read through the project's own static fields; nothing reads them by name. */
	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String option)
	{
		m_fichiers.put(chemin.toLowerCase(Locale.ROOT), idRessource);
	}

	/** The window registered under that name (case and accents ignored), or null. */
	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(cle(nom));
	}

	/** Resource id of a project file (path compared without case), 0 when unknown. */
	public int getIdFichierAssocie(String chemin)
	{
		Integer id = m_fichiers.get(chemin.toLowerCase(Locale.ROOT));
		return id != null ? id : 0;
	}

	/** Starts the project: resources, classes, collections, then the project's init code. */
	public void lancer()
	{
		declarerRessources();
		initClasses();
		initCollections();
		trtInitProjet();
	}

	/**
	 * Calls a global procedure by its name in the language, "COL_Collection.Procédure" (or "Procédure"): the static
	 * method "fWD_" + name (accents removed, first letter lower-cased) of the collection, taking as many parameters.
	 */
	public WDObjet appelerProcedure(String nom, WDObjet... parametres)
	{
		int point = nom.lastIndexOf('.');
		String collection = point < 0 ? null : cle(nom.substring(0, point));
		String procedure = Normalizer.normalize(nom.substring(point + 1), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		String methode = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
		for (WDCollProcAndroid c : m_collections)
		{
			if (collection != null && !cle(c.getNomCollection()).equals(collection))
			{
				continue;
			}
			for (Method m : c.getClass().getDeclaredMethods())
			{
				if (m.getName().equals(methode) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == parametres.length)
				{
					try
					{
						m.setAccessible(true);
						Object r = m.invoke(null, (Object[]) parametres);
						return r instanceof WDObjet o ? o : new WDVoid(methode);
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException re)
						{
							throw re;
						}
						if (e.getCause() instanceof Error er)
						{
							throw er;
						}
						throw new WDException("Erreur dans " + nom + " : " + e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new WDException("Procédure inaccessible : " + nom);
					}
				}
			}
		}
		throw new WDException("Procédure inconnue : " + nom + " avec " + parametres.length + " paramètre(s)");
	}

	public abstract void trtInitProjet();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	protected abstract void declarerRessources();

	public abstract void initClasses();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract String getAdresseEmail();

	public abstract String getFichierWDM();

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAPK();

	public abstract String getNomAnalyse();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract String getPackageRacine();

	public abstract String getVersionApplication();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();
}
