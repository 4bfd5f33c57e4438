package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

/**
 * Declaration order is the severity ranking used by PelsaVo.getStatus; reordering changes
 * which status wins.
 */
public enum PelsaVoStatus implements Serializable {
    Normal,
    NOT_SET,
    Unknown,
    NoSensor,
    High,
    LowSoft,
    SystemFault,
    LowHard
}
