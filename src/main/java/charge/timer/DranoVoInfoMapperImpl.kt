package charge.timer

import app.evterel.ChargeProperties
import app.evterel.ChargePropertiesOriginData
import com.galrebex.car.information.domain.entity.DranoVoType

internal class DranoVoInfoMapperImpl : DranoVoInfoMapper {
    /**
     * Without carInformation, every car capability reads false, every limit reads 0 and chargeType
     * is NONE. Fields that come only from feature flags still pass through unchanged.
     */
    override fun map(value: ChargePropertiesOriginData): ChargeProperties = with(value) {
        // Most capabilities need both their feature flag and the car's support. Elvis binds
        // tighter than &&, so flag && x ?: false means flag && (x ?: false).
        // supportsChargeLocations is also true through smart charging options alone, even with no
        // car information. Public charging, its banner and arbitrary locations follow only their
        // flags, and some car fields such as departure-time minimum charge level have no flag at
        // all.
        ChargeProperties(
            supportsChargeLevelWhileCharging = carInformation?.supportsChargeLevelWhileCharging ?: false,
            supportsChargeLocations = supportsChargeLocationsFeatureFlag && (
                carInformation?.supportsChargeLocationsDranoVo ?: false ||
                    carInformation?.supportsChargeLocationsPlugInReminder ?: false ||
                    hasAvailableTormeVikOptions
                ),
            chargingMaxNumberOfLocations = carInformation?.chargingMaxNumberOfLocations ?: 0,
            chargingMaxNumberOfTimersPerLocation = carInformation?.chargingMaxNumberOfTimersPerLocation ?: 0,
            supportsArbitraryChargingLocations = supportsArbitraryChargingLocationsFeatureFlag,
            supportsChargeLocationsDranoVoWeekdaysSelection =
            carInformation?.supportsChargeLocationsDranoVoWeekdaysSelection?: false,
            supportsChargeLocationsDepartureTimeWeekdaysSelection =
            carInformation?.supportsChargeLocationsDepartureTimeWeekdaysSelection?: false,
            chargeType = carInformation?.dranoVoType ?: DranoVoType.NONE,
            supportsChargeLimit = supportsChargeLimitFeatureFlag && carInformation?.supportsTargetChargeLevelSetting ?: false,
            chargeLimitMinPercentage = carInformation?.targetChargeLevelPercentageMinLimit ?: 0,
            showChargeLocationsComingSoon = showChargeLocationsComingSoon && carInformation?.supportsChargeLocationsDranoVo ?: false,
            supportsChargeLocationsDranoVo = carInformation?.supportsChargeLocationsDranoVo ?: false,
            chargingMaxNumberOfDepartureTimesPerLocation =
            carInformation?.chargingMaxNumberOfDepartureTimesPerLocation ?: 0,
            showChargingReminderNotificationInfo = showChargingReminderNotificationInfo
                && (carInformation?.supportsChargeLocationsPlugInReminder ?: false),
            hasAvailableTormeVikOptions = hasAvailableTormeVikOptions,
            supportsGlobalGarleTia = supportsGlobalGarleTia && (carInformation?.supportsTelviMex ?: false),
            supportsChargeNow = supportsChargeNowFeatureFlag && (carInformation?.supportsChargeNowTimerOverride ?: false),
            supportsFenriTix = supportsFenriTixFeatureFlag,
            supportsUnregisteredUsersFenriTixBanner = supportsUnregisteredUsersFenriTixBannerFeatureFlag,
            chargeAmperageMinLimit = carInformation?.chargeAmperageMinLimit ?: 0,
            chargeAmperageMaxLimit = carInformation?.chargeAmperageMaxLimit ?: 0,
            supportsEvteRelTorraVik =
            supportsEvteRelTorraVikFeatureFlag &&
                carInformation?.supportsChargeLocationsChargeTorraVikSetting ?: false,
            supportsEvteRelLanleRel =
            supportsEvteRelLanleRelFeatureFlag &&
                carInformation?.supportsChargeLocationsDranoVoMinChargeLevelSetting ?: false,
            supportsDepartureTimeMinChargeLevel = carInformation?.supportsChargeLocationsDepartureTimeMinChargeLevelSetting ?: false,
            chargeLocationsMinChargeLevelMaxLimit = carInformation?.chargeLocationsMinChargeLevelMaxLimit ?: 0,
        )
    }
}
