/*
 * Picks a map backend from the device region and declares abstract creators for a map view, route
 * provider, search provider and geocoder, each configured from a Bundle. createFactory asks
 * getMapType, which returns AUTONAVI only when RegionUtils reports China and HERE otherwise, then
 * builds the matching concrete factory.
 */
package se.evtanor.vcc.maps.factory;

import android.os.Bundle;

import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.maps.Geocoder;
import se.evtanor.vcc.maps.SearchProvider;
import se.evtanor.vcc.maps.MapView;
import se.evtanor.vcc.maps.RouteProvider;
import se.evtanor.vcc.utils.RegionUtils;

public abstract class AbstractMapsFactory {

    public enum MapType {
        HERE, AUTONAVI
    }

    public static AbstractMapsFactory createFactory() {
        AbstractMapsFactory factory = null;
        // Each call builds a new factory instance; nothing is cached between calls.
        switch (getMapType()) {
            case HERE:
                factory = new HereMapsFactory();
                break;
            case AUTONAVI:
                factory = new AutonaviMapsFactory();
        }
        return factory;
    }

    public static MapType getMapType() {
        boolean isChina = RegionUtils.getRegionType() == RegionType.China;
        return isChina ? MapType.AUTONAVI : MapType.HERE;
    }

    public abstract MapView createMapView(Bundle bundle);

    public abstract RouteProvider createRouteProvider(Bundle bundle);

    public abstract SearchProvider createSearchProvider(Bundle bundle);

    public abstract Geocoder createGeocoder(Bundle bundle);
}
