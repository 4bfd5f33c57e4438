/*
 * Keys naming the two coordinate components of the car's position.
 */
package se.evtanor.vcc.common.wear;

public enum CarLocationType {
    LATITUDE,
    LONGITUDE
}
