// Stand-in for the runtime's "for each" iterator, written from the app's callers.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	/** The current element itself (changing it changes the collection). */
	WDObjet getVariableParcours();

	void finParcours();
}
