package vehicle2

import com.galrebex.car.information.domain.entity.Vin

/**
 * The check for the VIN feature.
 */
interface VehicleFeatureCheck {

    /**
     * Checks whether the VIN feature is available for the given [vin].
     *
     * If [withFeatureFlag] is set to true (default), the feature flag is checked as well.
     *
     * @param vin The VIN to check
     * @param withFeatureFlag Whether to check the feature flag or not.
     */
    suspend fun checkVinFeature(
        vin: Vin,
        withFeatureFlag: Boolean = true,
    ): Result<Boolean>

    /**
     * Empty, so factories can be declared as companion extensions, as
     * createAnalyticsSettingsRepository is for FeatureFlag.
     */
    companion object
}
