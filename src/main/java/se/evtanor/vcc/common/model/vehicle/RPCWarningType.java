/*
 * Lists four RPC warning types, with Unknown declared first.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum RPCWarningType implements Serializable {
    Unknown,
    NoStart,
    ShutDown,
    Other
}
