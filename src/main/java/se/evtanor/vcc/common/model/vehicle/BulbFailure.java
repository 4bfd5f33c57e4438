/*
 * Lamp fault kinds grouped by lamp, some split into left and right, with trailer cases and the
 * Multiple and NOT_SET values.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum BulbFailure implements Serializable {
    LeftTurnAny,
    RightTurnAny,
    LowBeamAny,
    LowBeamLeft,
    LowBeamRight,
    HighBeamAny,
    HighBeamLeft,
    HighBeamRight,
    FogFrontAny,
    FogRearAny,
    StopAny,
    PositionAny,
    DayRunningAny,
    TrailerTurnAny,
    TrailerTurnLeftAny,
    TrailerTurnRightAny,
    TrailerStopAny,
    TrailerElectricalFailure,
    Multiple,
    NOT_SET
}
