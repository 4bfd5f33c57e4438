/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package se.evtanor.vcc.tsp.model;

public class TspNoSelectedAccountException extends RuntimeException {

    public TspNoSelectedAccountException(String message) {
        super(message);
    }
}
