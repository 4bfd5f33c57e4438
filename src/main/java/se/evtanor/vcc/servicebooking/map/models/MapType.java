/*
 * Five map display styles: normal, satellite, terrain, hybrid and night.
 */
package se.evtanor.vcc.servicebooking.map.models;

public enum  MapType {
    NORMAL,
    SATELLITE,
    TERRAIN,
    HYBRID,
    NIGHT
}
