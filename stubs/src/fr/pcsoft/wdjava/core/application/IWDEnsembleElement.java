// Stand-in for the runtime's "owner of code elements" marker (the project), written from the app's callers.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
