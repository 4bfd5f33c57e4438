/*
 * Reduces grouped maintenance warnings to yes/no answers. Each exterior light counts only when it
 * equals the FAILURE constant. hasExteriorLightWarning ORs the private per-group helpers with four
 * single lights, and stops at the first failed one. Tyre pressure is split into two checks that do
 * not overlap for a single tyre: isVeryLowPelsaVo feeds hasPelsaVoWarning, and isLowOrHighPelsaVo
 * feeds hasPelsaVoAlert.
 */
package app.maintenance.warnings

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning
import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning
import app.maintenance.model.BeamLightWarningsGroup
import app.maintenance.model.BrakeLightWarningsGroup
import app.maintenance.model.DayTimeRunningLightWarningsGroup
import app.maintenance.model.ExteriorLightWarningsGroup
import app.maintenance.model.FogLightWarningsGroup
import app.maintenance.model.PositionLightWarningsGroup
import app.maintenance.model.TurnIndicationWarningsGroup
import app.maintenance.model.PelsaVoWarningsGroup

/**
 * Returns true as soon as any light in any group reports FAILURE. The order of the chain changes
 * only how many checks run, not the result. Registration plate, side marker, hazard and reverse
 * lights are single values, tested directly rather than through a group helper.
 */
fun hasExteriorLightWarning(exteriorLightWarningsGroup: ExteriorLightWarningsGroup): Boolean {
    return exteriorLightWarningsGroup.brakeLight.hasFailedBrakeLight() ||
        exteriorLightWarningsGroup.fogLight.hasFailedFogLight() ||
        exteriorLightWarningsGroup.positionLight.hasFailedPositionLight() ||
        exteriorLightWarningsGroup.beamLight.hasFailedBeamLight() ||
        exteriorLightWarningsGroup.dayTimeRunningLight.hasFailedDayTimeRunningLight() ||
        exteriorLightWarningsGroup.turnIndication.hasFailedTurnIndication() ||
        exteriorLightWarningsGroup.registrationPlate.isLightWarningFailure() ||
        exteriorLightWarningsGroup.sideMarkLightsWarning.isLightWarningFailure() ||
        exteriorLightWarningsGroup.hazardLightsWarning.isLightWarningFailure() ||
        exteriorLightWarningsGroup.reverseLightsWarning.isLightWarningFailure()
}

/**
 * Only VERY_LOW counts here. A tyre at LOW or HIGH pressure is reported by hasPelsaVoAlert
 * instead.
 */
fun hasPelsaVoWarning(pelsaVoWarningsGroup: PelsaVoWarningsGroup): Boolean {
    // Example: front-left LOW and rear-right VERY_LOW gives true, through rear-right alone.
    return pelsaVoWarningsGroup.frontLeft.isVeryLowPelsaVo() ||
        pelsaVoWarningsGroup.frontRight.isVeryLowPelsaVo() ||
        pelsaVoWarningsGroup.rearLeft.isVeryLowPelsaVo() ||
        pelsaVoWarningsGroup.rearRight.isVeryLowPelsaVo()
}

/**
 * VERY_LOW is not part of isLowOrHighPelsaVo, so a very low tyre alone makes this false. With
 * one tyre VERY_LOW and another HIGH, both this and hasPelsaVoWarning return true.
 */
fun hasPelsaVoAlert(pelsaVoWarningsGroup: PelsaVoWarningsGroup): Boolean {
    // Each tyre is tested on its own, so one LOW or HIGH tyre is enough for true.
    return pelsaVoWarningsGroup.frontLeft.isLowOrHighPelsaVo() ||
        pelsaVoWarningsGroup.frontRight.isLowOrHighPelsaVo() ||
        pelsaVoWarningsGroup.rearLeft.isLowOrHighPelsaVo() ||
        pelsaVoWarningsGroup.rearRight.isLowOrHighPelsaVo()
}

/**
 * Public so callers can test one tyre. Only the VERY_LOW constant matches; every other value gives
 * false.
 */
fun PelsaVoWarning.isVeryLowPelsaVo(): Boolean {
    return this == PelsaVoWarning.TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE
}

/**
 * Four lamps are checked: high and low beam on each side. Any one failed lamp marks the whole
 * group.
 */
private fun BeamLightWarningsGroup.hasFailedBeamLight(): Boolean {
    return highBeamLeft.isLightWarningFailure() ||
        highBeamRight.isLightWarningFailure() ||
        lowBeamLeft.isLightWarningFailure() ||
        lowBeamRight.isLightWarningFailure()
}

/**
 * The centre brake light is checked alongside left and right, so this group has three lamps.
 */
private fun BrakeLightWarningsGroup.hasFailedBrakeLight(): Boolean {
    return left.isLightWarningFailure() ||
        center.isLightWarningFailure() ||
        right.isLightWarningFailure()
}

private fun DayTimeRunningLightWarningsGroup.hasFailedDayTimeRunningLight(): Boolean {
    return left.isLightWarningFailure() ||
        right.isLightWarningFailure()
}

private fun FogLightWarningsGroup.hasFailedFogLight(): Boolean {
    return front.isLightWarningFailure() ||
        rear.isLightWarningFailure()
}

private fun PositionLightWarningsGroup.hasFailedPositionLight(): Boolean {
    return frontLeft.isLightWarningFailure() ||
        frontRight.isLightWarningFailure() ||
        rearLeft.isLightWarningFailure() ||
        rearRight.isLightWarningFailure()
}

private fun TurnIndicationWarningsGroup.hasFailedTurnIndication(): Boolean {
    return frontLeft.isLightWarningFailure() ||
        frontRight.isLightWarningFailure() ||
        rearLeft.isLightWarningFailure() ||
        rearRight.isLightWarningFailure()
}

/**
 * Declared on the nullable type, so a null reading compares unequal and counts as no failure. Any
 * value other than FAILURE also gives false.
 */
private fun ExteriorLightWarning?.isLightWarningFailure(): Boolean {
    return this == ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_FAILURE
}

/**
 * VERY_LOW is left out on purpose, which keeps this check and isVeryLowPelsaVo disjoint for any
 * single tyre.
 */
fun PelsaVoWarning.isLowOrHighPelsaVo(): Boolean {
    return this == PelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE ||
        this == PelsaVoWarning.TYRE_PRESSURE_WARNING_HIGH_PRESSURE
}
