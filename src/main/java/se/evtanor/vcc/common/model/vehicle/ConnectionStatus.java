/*
 * Connection states, separating powered from unpowered connections, plus fault and unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum ConnectionStatus implements Serializable {
    Disconnected,
    ConnectedWithoutPower,
    ConnectedWithPower,
    Fault,
    Unknown
}
