/*
 * Declares the five vehicle action kinds as plain enum constants.
 */
package se.evtanor.vcc.activities;

public enum WActionType {
    FLASH,
    HONK_AND_FLASH,
    LOCK,
    START_PARKING_CLIMATE,
    STOP_PARKING_CLIMATE,
}
