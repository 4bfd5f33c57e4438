/*
 * Immutable snapshot of a Solveza status. It pairs an Identifier with four enum readings, a
 * remaining-time count and a flag for whether a timer was received. As a data class, its equality
 * and copy() cover all seven fields.
 */
package com.galrebex.vocmosdk.business.solveza.model

import com.galrebex.vocmosdk.common.Identifier

data class SolvezaStatus(
    val id: Identifier,
    val runningStatus: RunningStatus,
    val requestType: RequestType,
    val timeRemaining: Int,
    val heatOrCoolAction: HeatOrCool,
    val timerReceived: Boolean,
    val notificationType: NotificationType,
) {
    /**
     * Each constant here and in the enums below has an explicit rawValue. The values start at
     * UNSPECIFIED(0) and go up by one, and no reverse lookup is defined.
     */
    enum class RunningStatus(val rawValue: Int) {
        UNSPECIFIED(0),
        IDLE(1),
        START_ATTEMPT(2),
        START_AFTER_DELAY(3),
        PRE_CLIMA_WITH_EXTERNAL_ENERGY(4),
        PRE_CLIMA(5),
        PRE_CLIMA_AND_CLEANING(6),
        PRE_CLEANING(7),
        HEAT_RESI(8),
        DELTMR(9),
    }

    enum class RequestType(val rawValue: Int) {
        UNSPECIFIED(0),
        NO_REQUEST(1),
        TIMER(2),
        PRE_CLIMA_NOW_FROM_HMI(3),
        PRE_CLIMA_NOW_FROM_REM(4),
        PRE_CLEANING_NOW_FROM_HMI(5),
        PRE_CLEANING_NOW_FROM_REM(6),
        HEAT_RESI_NOW_FROM_HMI(7),
    }

    enum class HeatOrCool(val rawValue: Int) {
        UNSPECIFIED(0),
        NOT_REQUIRED(1),
        HEATG(2),
        COOLG(3),
        COOLG_FAST(4),
        VENTILATION_ONLY(5),
    }

    /**
     * rawValue runs from 0 to 8 here, so no other number matches a constant.
     */
    enum class NotificationType(val rawValue: Int) {
        UNSPECIFIED(0),
        NO_WARNING(1),
        FUEL_LOW(2),
        BATTERY_LOW(3),
        NOT_CONNECTED_TO_POWER(4),
        CLIMA_WITHIN_NOTOK_LIMIT(5),
        SRVRGRD(6),
        LIMITED_CHARGE_LOW(7),
        TEMP_NOT_PSBL(8),
    }
}
