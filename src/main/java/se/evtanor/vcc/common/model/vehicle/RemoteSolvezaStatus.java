/*
 * Lists seven values: three cable states, Charging, two Solveza states, and Unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum RemoteSolvezaStatus implements Serializable {
    NoCableConnected
    ,CableConnectedWithoutPower
    ,CableConnectedWithPower
    ,Charging
    ,Solveza
    ,RemoteSolveza
    ,Unknown
    ;
}
