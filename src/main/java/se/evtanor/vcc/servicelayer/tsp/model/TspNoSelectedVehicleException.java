/*
 * Unchecked exception that carries only a message; the serial warning is suppressed because no
 * serialVersionUID is declared.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

@SuppressWarnings("serial")
public class TspNoSelectedVehicleException extends RuntimeException {

    public TspNoSelectedVehicleException(String detailMessage) {
        super(detailMessage);
    }
}
