/*
 * Two map provider choices as enum constants: GOOGLE and AUTONAVI.
 */
package se.evtanor.vcc.servicebooking.map.managers;

public enum MapProvider {
    GOOGLE,
    AUTONAVI
}
