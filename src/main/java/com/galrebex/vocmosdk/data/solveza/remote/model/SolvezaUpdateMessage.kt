/*
 * Carries one status update as six fields: four decoded enums, an Int for time remaining and a
 * Boolean timer flag. Each enum rebuilds itself from a raw integer with a companion invoke that
 * searches values() for the matching rawValue. Because the message is a data class, it also gets
 * value equality and copy.
 */
package com.galrebex.vocmosdk.data.solveza.remote.model

/**
 * timeRemaining is kept as a raw Int, and no unit or range is checked here.
 */
data class SolvezaUpdateMessage(
    val solvezaRunningStatus: SolvezaRunningStatus,
    val solvezaRequestType: SolvezaRequestType,
    val timeRemaining: Int,
    val heatOrCoolAction: SolvezaHeatOrCool,
    val solvezaTimerReceived: Boolean,
    val solvezaNotificationType: SolvezaNotificationType
) {
    enum class SolvezaRunningStatus(val rawValue: Int) {
        /**
         * In each of the four enums UNSPECIFIED holds raw 0, and the remaining constants count up
         * from 1 with no gaps.
         */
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
        ;

        companion object {
            /**
             * first throws NoSuchElementException when nothing matches, so SolvezaRunningStatus(9)
             * gives DELTMR but SolvezaRunningStatus(10) throws, and the other three enums behave
             * the same way.
             */
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }

    enum class SolvezaRequestType(val rawValue: Int) {
        UNSPECIFIED(0),
        NO_REQUEST(1),
        TIMER(2),
        PRE_CLIMA_NOW_FROM_HMI(3),
        PRE_CLIMA_NOW_FROM_REM(4),
        PRE_CLEANING_NOW_FROM_HMI(5),
        PRE_CLEANING_NOW_FROM_REM(6),
        HEAT_RESI_NOW_FROM_HMI(7),
        ;

        companion object {
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }

    enum class SolvezaHeatOrCool(val rawValue: Int) {
        UNSPECIFIED(0),
        NOT_REQUIRED(1),
        HEATG(2),
        COOLG(3),
        COOLG_FAST(4),
        VENTILATION_ONLY(5),
        ;

        companion object {
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }

    enum class SolvezaNotificationType(val rawValue: Int) {
        UNSPECIFIED(0),
        NO_WARNING(1),
        FUEL_LOW(2),
        BATTERY_LOW(3),
        NOT_CONNECTED_TO_POWER(4),
        CLIMA_WITHIN_NOTOK_LIMIT(5),
        SRVRGRD(6),
        LIMITED_CHARGE_LOW(7),
        TEMP_NOT_PSBL(8),
        ;

        companion object {
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }
}
