/*
 * Holds one snapshot of battery charging data: numeric readings plus six status codes. Each status
 * is an enum with an integer raw value. Its companion invoke operator decodes a raw integer when
 * the enum type is called like a function, so ChargerStatus(3) gives CHARGING. The data class only
 * stores values and does no checks across fields.
 */
package com.galrebex.vocmosdk.business.charging.model

/**
 * Kilometres and miles are both constructor arguments, and nothing here derives one from the
 * other, so callers supply both.
 */
public data class BatteryChargeStatus public constructor(
    public val batteryChargeLevel: Double,
    public val estimatedDistanceToEmptyKm: Int,
    public val estimatedDistanceToEmptyMiles: Double,
    public val obcHandleStatus: ObcHandleStatus,
    public val chargerStatus: ChargerStatus,
    public val chargingType: ChargingType,
    public val estimatedChargingTime: Int,
    public val cancelHoldChargeRequest: CancelHoldChargeRequest,
    public val holdChargeRequest: HoldChargeRequest,
    public val chargeConnectorLockStatus: ChargeConnectorLockStatus,
    public val averageEnergyConsumption: Double,
) {
    public enum class ObcHandleStatus(public val rawValue: Int) {
        UNSPECIFIED(0),
        DISCONNECTED(1),
        CONNECTED_WITHOUT_POWER(2),
        POWER_AVAILABLE_BUT_NOT_ACTIVATED(3),
        CONNECTED_WITH_POWER(4),
        INIT(5),
        FAULT(6),
        ;

        public companion object {
            /**
             * Scans values() in declaration order and returns the first entry whose rawValue
             * matches. A number with no entry, such as 7, makes first throw NoSuchElementException
             * instead of returning UNSPECIFIED.
             */
            public operator fun invoke(rawValue: Int): ObcHandleStatus = values().first { it.rawValue == rawValue }
        }
    }

    public enum class ChargerStatus(public val rawValue: Int) {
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

        public companion object {
            public operator fun invoke(rawValue: Int): ChargerStatus = values().first { it.rawValue == rawValue }
        }
    }

    /**
     * Raw values 0 through 8 map one to one, so ChargingType(4) yields CCS_DC_US_EU.
     */
    public enum class ChargingType(public val rawValue: Int) {
        UNSPECIFIED(0),
        DISCONNECTED(1),
        SINGLE_PHASE_AC(2),
        CHA_DEMO_DC_JAPAN(3),
        CCS_DC_US_EU(4),
        GB_T_DC_CHINA(5),
        THREE_PHASE_AC(6),
        INDUCTIVE_CHARGING(7),
        INVALID(8),
        ;

        public companion object {
            public operator fun invoke(rawValue: Int): ChargingType = values().first { it.rawValue == rawValue }
        }
    }

    public enum class CancelHoldChargeRequest(public val rawValue: Int) {
        UNSPECIFIED(0),
        ALLOW_DELAY(1),
        CANCEL_DELAY(2),
        ;

        public companion object {
            public operator fun invoke(rawValue: Int): CancelHoldChargeRequest = values().first { it.rawValue == rawValue }
        }
    }

    /**
     * Valid raw values are only 0 to 2, and HoldChargeRequest(2) yields DELAY_CHARGING.
     */
    public enum class HoldChargeRequest(public val rawValue: Int) {
        UNSPECIFIED(0),
        ALLOW_CHARGING(1),
        DELAY_CHARGING(2),
        ;

        public companion object {
            public operator fun invoke(rawValue: Int): HoldChargeRequest = values().first { it.rawValue == rawValue }
        }
    }

    public enum class ChargeConnectorLockStatus(public val rawValue: Int) {
        UNSPECIFIED(0),
        IDLE(1),
        UNLOCKED(2),
        LOCKED(3),
        FAULT(4),
        ;

        public companion object {
            /**
             * Uses the same lookup: LOCKED comes from 3, and any value above 4 throws.
             */
            public operator fun invoke(rawValue: Int): ChargeConnectorLockStatus = values().first { it.rawValue == rawValue }
        }
    }
}
