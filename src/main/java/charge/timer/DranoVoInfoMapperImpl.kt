/*
 * Builds a car's charge feature set from ChargePropertiesOriginData, which carries feature flags
 * and optional car information. Many switches need both a flag and the car's capability, while
 * limits and counts are copied from the car. When carInformation is null, each car-derived boolean
 * becomes false, each limit becomes 0 and timerType becomes DranoVoType.NONE. Fields taken only
 * from origin flags, such as supportsFenriTix or supportsSmartSchedules, keep their values.
 */
package charge.timer

import app.evterel.ChargeProperties
import app.evterel.ChargePropertiesOriginData
import com.galrebex.car.information.domain.entity.DranoVoType

internal class DranoVoInfoMapperImpl : DranoVoInfoMapper {
    /**
     * with(value) resolves the bare flag names and carInformation against the input.
     */
    override fun map(value: ChargePropertiesOriginData): ChargeProperties = with(value) {
        // Elvis binds tighter than && and ||, so each ?: false defaults only its own operand: flag
        // && car?.x ?: false reads as flag && (car?.x ?: false). For example, with the flag true,
        // carInformation null and hasAvailableTormeVikOptions true, supportsChargeLocations is
        // true through the last OR term; with the flag false it stays false.
        // showChargeLocationsComingSoon reads the same capability as
        // supportsChargeLocationsDranoVo, so it can be true only when that field is.
        ChargeProperties(
            supportsChargeLevelWhileCharging = carInformation?.supportsChargeLevelWhileCharging ?: false,
            supportsChargeLocations = supportsChargeLocationsFeatureFlag && (
                carInformation?.supportsChargeLocationsDranoVo ?: false ||
                    carInformation?.supportsChargeLocationsPlugInReminder ?: false ||
                    hasAvailableTormeVikOptions
                ),
            maxNumberOfChargeLocations = carInformation?.chargingMaxNumberOfLocations ?: 0,
            maxNumberOfChargeTimersPerLocation = carInformation?.chargingMaxNumberOfTimersPerLocation ?: 0,
            supportsArbitraryChargeLocations = supportsArbitraryChargingLocationsFeatureFlag,
            supportsChargeLocationsDranoVoWeekdaysSelection =
            carInformation?.supportsChargeLocationsDranoVoWeekdaysSelection?: false,
            supportsChargeLocationsDepartureTimeWeekdaysSelection =
            carInformation?.supportsChargeLocationsDepartureTimeWeekdaysSelection?: false,
            timerType = carInformation?.dranoVoType ?: DranoVoType.NONE,
            supportsChargeLimit = supportsChargeLimitFeatureFlag && carInformation?.supportsTargetChargeLevelSetting ?: false,
            chargeLimitMinPercentage = carInformation?.targetChargeLevelPercentageMinLimit ?: 0,
            showChargeLocationsComingSoon = showChargeLocationsComingSoon && carInformation?.supportsChargeLocationsDranoVo ?: false,
            supportsChargeLocationsDranoVo = carInformation?.supportsChargeLocationsDranoVo ?: false,
            chargingMaxNumberOfDepartureTimesPerLocation =
            carInformation?.chargingMaxNumberOfDepartureTimesPerLocation ?: 0,
            supportsChargingReminder = showChargingReminderNotificationInfo
                && (carInformation?.supportsChargeLocationsPlugInReminder ?: false),
            supportsSmartSchedules = hasAvailableTormeVikOptions,
            supportsTelviMex = supportsGlobalGarleTia && (carInformation?.supportsTelviMex ?: false),
            supportsChargeNow = supportsChargeNowFeatureFlag && (carInformation?.supportsChargeNowTimerOverride ?: false),
            supportsFenriTix = supportsFenriTixFeatureFlag,
            supportsUnregisteredUsersFenriTixBanner = supportsUnregisteredUsersFenriTixBannerFeatureFlag,
            minChargeAmperage = carInformation?.chargeAmperageMinLimit ?: 0,
            maxChargeAmperage = carInformation?.chargeAmperageMaxLimit ?: 0,
            supportsEvteRelChargeTorraVik =
            supportsEvteRelTorraVikFeatureFlag &&
                carInformation?.supportsChargeLocationsChargeTorraVikSetting ?: false,
            supportsChargeLocationsDranoVoMinChargeLevel =
            supportsEvteRelLanleRelFeatureFlag &&
                carInformation?.supportsChargeLocationsDranoVoMinChargeLevelSetting ?: false,
            supportsChargeLocationsDepartureTimeMinChargeLevel = carInformation?.supportsChargeLocationsDepartureTimeMinChargeLevelSetting ?: false,
            lanleRelMaxLimit = carInformation?.chargeLocationsMinChargeLevelMaxLimit ?: 0,
        )
    }
}
