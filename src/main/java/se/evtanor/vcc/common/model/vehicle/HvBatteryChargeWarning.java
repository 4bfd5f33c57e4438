/*
 * Lists four charge warning values: three specific warnings plus Unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum HvBatteryChargeWarning implements Serializable {
    UnexpectedPowerloss,
    FaultyOBC,
    FaultyBECM,
    Unknown
}
