/*
 * Distinguishes a parking point of interest from a plain location.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode;

public enum PoiType {

    POI_TYPE_PARKING,
    POI_TYPE_LOCATION
}
