/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package se.evtanor.vcc.tsp.model;

public class TspNoSelectedVehicleException extends RuntimeException {

    public TspNoSelectedVehicleException(String message) {
        super(message);
    }
}
