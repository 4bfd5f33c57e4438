/*
 * Schedule types, carried in intents as the bytes of the constant name.
 */
package se.evtanor.vcc.wear.prediction.services;

public enum ClimateControlScheduleType {
    INSTANT_START,
    PERIODIC_CHECK,
    LOGOUT
}
