/*
 * Lists six service warning levels, from Normal to TimeExceeded, then Unknown and NOT_SET.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum ServiceWarningStatus implements Serializable {
    Normal,
    AlmostTimeForService,
    TimeForService,
    TimeExceeded,
    Unknown,
    NOT_SET
}
