/*
 * Modes of travel: driving, cycling, walking or public transit.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode.routes;

public enum TransportMode {
    DRIVING, BICYCLING, WALKING, TRANSIT
}
