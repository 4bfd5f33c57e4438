/*
 * Holds one battery and charging status reading, with each coded field decoded into a nested enum.
 * Each enum pairs its constants with an integer rawValue, and its companion invoke lets callers
 * write ChargerStatus(3) to get the constant whose rawValue matches. The lookup scans values()
 * with first, so an integer that no constant carries throws NoSuchElementException and does not
 * fall back to UNSPECIFIED.
 */
package com.galrebex.vocmosdk.api.entities

data class BatteryChargeStatusMessage(
    val batteryChargeLevel: Double,
    val estimatedDistanceToEmptyKm: Int,
    val estimatedDistanceToEmptyMiles: Double,
    val obcHandleStatus: ObcHandleStatus,
    val chargerStatus: ChargerStatus,
    val chargingType: ChargingType,
    val estimatedChargingTime: Int,
    val cancelHoldChargeRequest: CancelHoldChargeRequest,
) {

    enum class ObcHandleStatus(val rawValue: Int) {
        UNSPECIFIED(0),
        DISCONNECTED(1),
        CONNECTED_WITHOUT_POWER(2),
        POWER_AVAILABLE_BUT_NOT_ACTIVATED(3),
        CONNECTED_WITH_POWER(4),
        INIT(5),
        FAULT(6),
        ;

        companion object {
            operator fun invoke(rawValue: Int): ObcHandleStatus {
                // ObcHandleStatus(4) returns CONNECTED_WITH_POWER, while ObcHandleStatus(7) finds
                // no match and throws.
                return values().first { it.rawValue == rawValue }
            }
        }
    }

    enum class ChargerStatus(val rawValue: Int) {
        UNSPECIFIED(0),
        IDLE(1),
        PRE_START(2),
        CHARGING(3),
        ALARM(4),
        SERVICE(5),
        DIAGNOSTICS(6),
        BOOTLOADER(7),
        REBOOT(8),
        ;

        companion object {
            operator fun invoke(rawValue: Int): ChargerStatus {
                return values().first { it.rawValue == rawValue }
            }
        }
    }

    enum class ChargingType(val rawValue: Int) {
        UNSPECIFIED(0),
        DISCONNECTED(1),
        SINGLE_PHASE_AC(2),
        CHA_DEMO_DC_JAPAN(3),
        CCS_DC_US_EU(4),
        GB_T_DC_CHINA(5),
        THREE_PHASE_AC(6),
        INDUCTIVE_CHARGING(7),
        /**
         * INVALID decodes from 8 like any other constant; it is not a fallback for unknown values.
         */
        INVALID(8),
        ;

        companion object {
            operator fun invoke(rawValue: Int): ChargingType {
                return values().first { it.rawValue == rawValue }
            }
        }
    }

    enum class CancelHoldChargeRequest(val rawValue: Int) {
        UNSPECIFIED(0),
        ALLOW_DELAY(1),
        CANCEL_DELAY(2),
        ;

        companion object {
            operator fun invoke(rawValue: Int): CancelHoldChargeRequest {
                // CancelHoldChargeRequest(2) gives CANCEL_DELAY; any value outside 0 to 2 throws.
                return values().first { it.rawValue == rawValue }
            }
        }
    }
}
