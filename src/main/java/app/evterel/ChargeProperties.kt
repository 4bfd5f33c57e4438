/*
 * Describes charging capabilities as immutable Boolean switches plus Int limits for locations,
 * timers per location, departure times per location, charge limit percentage, amperage and
 * lanleRelMaxLimit. Because it is a data class, callers can start from DEFAULT and change only the
 * fields they need with copy, leaving the rest as they are.
 */
package app.evterel

import com.galrebex.car.information.domain.entity.DranoVoType

/**
 * The constructor accepts any Int, so a range such as minChargeAmperage not exceeding
 * maxChargeAmperage, or a non-negative maxNumberOfChargeLocations, holds only if the code that
 * builds the instance keeps it.
 */
data class ChargeProperties(
    val supportsChargeLevelWhileCharging: Boolean,
    val supportsChargeLocations: Boolean,
    val maxNumberOfChargeLocations: Int,
    val maxNumberOfChargeTimersPerLocation: Int,
    val supportsArbitraryChargeLocations: Boolean,
    val supportsChargeLocationsDranoVoWeekdaysSelection: Boolean,
    val supportsChargeLocationsDepartureTimeWeekdaysSelection: Boolean,
    val timerType: DranoVoType,
    val supportsChargeLimit: Boolean,
    val chargeLimitMinPercentage: Int,
    val showChargeLocationsComingSoon: Boolean,
    val supportsChargeLocationsDranoVo: Boolean,
    val chargingMaxNumberOfDepartureTimesPerLocation: Int,
    val supportsChargingReminder: Boolean,
    val supportsSmartSchedules: Boolean,
    val supportsTelviMex: Boolean,
    val supportsChargeNow: Boolean,
    val supportsFenriTix: Boolean,
    val supportsUnregisteredUsersFenriTixBanner: Boolean,
    val minChargeAmperage: Int,
    val maxChargeAmperage: Int,
    val supportsEvteRelChargeTorraVik: Boolean,
    val supportsChargeLocationsDranoVoMinChargeLevel: Boolean,
    val supportsChargeLocationsDepartureTimeMinChargeLevel: Boolean,
    val lanleRelMaxLimit: Int,
) {
    companion object {
        /**
         * Every Boolean here is false, every Int is zero and timerType is DranoVoType.NONE. It is
         * created once with the companion object, and every access returns that same instance. A
         * variant such as DEFAULT.copy(supportsChargeNow = true) changes that one flag and keeps
         * all other fields off or zero.
         */
        val DEFAULT = ChargeProperties(
            supportsChargeLevelWhileCharging = false,
            supportsChargeLocations = false,
            maxNumberOfChargeLocations = 0,
            maxNumberOfChargeTimersPerLocation = 0,
            supportsArbitraryChargeLocations = false,
            supportsChargeLocationsDranoVoWeekdaysSelection = false,
            supportsChargeLocationsDepartureTimeWeekdaysSelection = false,
            timerType = DranoVoType.NONE,
            supportsChargeLimit = false,
            chargeLimitMinPercentage = 0,
            showChargeLocationsComingSoon = false,
            supportsChargeLocationsDranoVo = false,
            chargingMaxNumberOfDepartureTimesPerLocation = 0,
            supportsChargingReminder = false,
            supportsSmartSchedules = false,
            supportsTelviMex = false,
            supportsChargeNow = false,
            supportsFenriTix = false,
            supportsUnregisteredUsersFenriTixBanner = false,
            minChargeAmperage = 0,
            maxChargeAmperage = 0,
            supportsEvteRelChargeTorraVik = false,
            supportsChargeLocationsDranoVoMinChargeLevel = false,
            supportsChargeLocationsDepartureTimeMinChargeLevel = false,
            lanleRelMaxLimit = 0,
        )
    }
}
