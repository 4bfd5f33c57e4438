/*
 * Stores a support flag and one PelsaVoWarningsStatus for each corner, and every corner starts as
 * UNKNOWN.
 */
package app.charging

import se.evtanor.vcc.vehicle.datastorage.PelsaVoWarningsStatus

/**
 * Unlike Warnings, these fields are var, so a nested instance can change in place without copy().
 */
data class PelsaVoWarnings(
    var isSupported: Boolean = false,
    var frontLeft: PelsaVoWarningsStatus = PelsaVoWarningsStatus.UNKNOWN,
    var frontRight: PelsaVoWarningsStatus = PelsaVoWarningsStatus.UNKNOWN,
    var rearLeft: PelsaVoWarningsStatus = PelsaVoWarningsStatus.UNKNOWN,
    var rearRight: PelsaVoWarningsStatus = PelsaVoWarningsStatus.UNKNOWN
)
