/*
 * Lists eight serializable charge mode states, the last of them being Unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum HvBatteryChargeModeStatus implements Serializable {
    Allowed,
    AllowedByTimer,
    AllowedByRemote,
    ForcedByObc,
    Held,
    HeldByTimer,
    HeldByRemote,
    Unknown
}
