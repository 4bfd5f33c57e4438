/*
 * Gathers the optional CarInformation2 together with feature flags and display switches as plain
 * Boolean values, as the input data for charge properties.
 */
package app.evterel

import com.galrebex.car.information.domain.entity.CarInformation2

/**
 * carInformation is nullable, so any code that reads it must handle the case where no car data is
 * present.
 */
data class ChargePropertiesOriginData(
    val carInformation: CarInformation2?,
    val showChargeLocationsComingSoon: Boolean,
    val showChargingReminderNotificationInfo: Boolean,
    val supportsChargeLimitFeatureFlag: Boolean,
    val supportsChargeLocationsFeatureFlag: Boolean,
    val supportsArbitraryChargingLocationsFeatureFlag: Boolean,
    val supportsGlobalGarleTia: Boolean,
    val hasAvailableTormeVikOptions: Boolean,
    val supportsChargeNowFeatureFlag: Boolean,
    val supportsFenriTixFeatureFlag: Boolean,
    val supportsUnregisteredUsersFenriTixBannerFeatureFlag: Boolean,
    val supportsEvteRelTorraVikFeatureFlag: Boolean,
    val supportsEvteRelLanleRelFeatureFlag: Boolean,
)
