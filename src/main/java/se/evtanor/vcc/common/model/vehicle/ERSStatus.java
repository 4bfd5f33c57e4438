/*
 * Lowercase state values from off through starting up and shutting down.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum ERSStatus implements Serializable {
    unknown,
    off,
    onByDirectCtrl,
    onOther,
    shuttingDown,
    startingUp
}
