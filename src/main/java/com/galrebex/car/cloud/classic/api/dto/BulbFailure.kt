/*
 * Lamp failure kinds, split by lamp group and side, with trailer-specific entries and a Multiple
 * case.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class BulbFailure {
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
}
