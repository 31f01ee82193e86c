// Stand-in for the runtime's geographic position type, written from the app's callers.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A position given by geo tracking or gpsRecuperePosition: PROP_LATITUDE and PROP_LONGITUDE, in degrees. */
public class WDGeoPosition extends WDObjet
{
	private double m_dLatitude;
	private double m_dLongitude;

	public WDGeoPosition()
	{
	}

	public WDGeoPosition(double dLatitude, double dLongitude)
	{
		m_dLatitude = dLatitude;
		m_dLongitude = dLongitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_LATITUDE: return new WDReel(m_dLatitude);
			case PROP_LONGITUDE: return new WDReel(m_dLongitude);
			default: return super.getProp(p);
		}
	}
}
