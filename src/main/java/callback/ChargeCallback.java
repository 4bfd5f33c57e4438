package callback;

import se.evtanor.vcc.servicelayer.tsp.model.TspException;

/**
 * One-shot answer of a TSP command: null when the command was accepted, else the TspException.
 */
public interface ChargeCallback {

    void onCompleted(TspException error);
}
