/*
 * Enum of two causes, NOT_LOGGED_IN and ACCOUNT_ALREADY_EXISTS.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

public enum TspExceptionHandler$Cause {
        NOT_LOGGED_IN,
        ACCOUNT_ALREADY_EXISTS
    }
