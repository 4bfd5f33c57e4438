/*
 * Climate control modes: no action, heating up, or cooling down.
 */
package se.evtanor.vcc.wear.prediction.services;

public enum ClimateControlType {
    NONE,
    HEAT_UP,
    COOL_DOWN
}
