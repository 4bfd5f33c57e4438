/*
 * Lists four RPC status values: off, two on variants, and unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum RPCStatus implements Serializable {
    off,
    onByDirectCtrl,
    onOther,
    unknown
}
