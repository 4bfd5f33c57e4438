/*
 * Names two error kinds, ServiceFailed and ServiceQueued, and carries no extra data.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

public enum TspErrorType {
    ServiceFailed, ServiceQueued;
}
