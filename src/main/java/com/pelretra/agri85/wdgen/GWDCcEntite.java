/*
 * Declares an entity class with no fields or properties of its own. Its constructor only opens and
 * closes the execution bracket, and every member or property lookup, by name or by index, is
 * passed to WDClasse unchanged.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

class GWDCcEntite extends WDClasse
{
	public GWDCcEntite()
	{
		super();
		// Exécution du constructeur de la classe
		initExecConstructeurClasse();
		// With no constructor body to run, the closing call follows the opening call directly and
		// needs no finally.
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membreAInformer)
	{
		// The offset is zero because this class adds no members, so index 0 reaches the parent's
		// first member.
		return super.getMembreByIndex(index+0,membreAInformer);
	}

	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
		return super.getProprieteByName(nom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index+0);
	}

	@Override
	protected void destructeur()
	{
	}

	public static void init()
	{
		// Déclaration de la classe.
		initDeclarationClasse("cEntite");
		// Finalisation de la déclaration de la classe.
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
