/*
 * Unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

public class TspNoSelectedAccountException extends RuntimeException{
    public TspNoSelectedAccountException(String detailMessage) {
        super(detailMessage);
    }
}
