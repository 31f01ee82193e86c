// Stand-in for the runtime's gradient description (only named as a return type by the app), written from the app's callers.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
