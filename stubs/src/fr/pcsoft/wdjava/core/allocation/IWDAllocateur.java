// Stand-in for the runtime's array element allocator, written from the app's callers.
// Describes the class instances an array holds.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	/** A new element (non dynamic arrays); null for dynamic ones. */
	WDObjet creerInstance();

	boolean isDynamique();

	@SuppressWarnings("rawtypes")
	Class getClasseWD();

	int getTypeWL();
}
