/*
 * Lists seven charge status values, Started through PlugInserted, plus Unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum HvBatteryChargeStatus implements Serializable {
    Started,
    Interrupted,
    ChargeEnd,
    ChargeProgress,
    PlugRemoved,
    PlugInserted,
    Unknown
}
