/*
 * Turns a vehicle's car information stream into a stream of ChargeProperties by pairing each
 * CarInformation with the current answers of many configuration checks. The repository flow drops
 * null emissions, each remaining value is packed into a ChargePropertiesOriginData snapshot, and
 * DranoVoInfoMapper converts that snapshot into the final model. Every check and the options
 * lambda are called again on each emission, so a changed flag only shows up when new car
 * information arrives. Nothing runs until the returned flow is collected.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import charge.timer.DranoVoInfoMapper
import app.evterel.ChargeProperties
import app.evterel.ChargePropertiesOriginData

/**
 * Each HasConfigurationChecker is called through its invoke operator, and the options lambda takes
 * the raw VIN string instead of a Vin.
 */
internal class GetChargePropertiesUseCaseImpl(
    private val getCarInformationUseCase: CarInformationFlowRepository,
    private val showChargeLocationsComingSoon: HasConfigurationChecker,
    private val showChargingReminderNotificationInfo: HasConfigurationChecker,
    private val supportsChargeLimitFeature: HasConfigurationChecker,
    private val supportsChargeLocationsFeature: HasConfigurationChecker,
    private val supportsArbitraryChargingLocationsFeature: HasConfigurationChecker,
    private val supportsGlobalGarleTia: HasConfigurationChecker,
    private val getHasAvailableTormeVikOptionsUseCase: (vin: String) -> Boolean,
    private val supportsChargeNow: HasConfigurationChecker,
    private val supportsFenriTix: HasConfigurationChecker,
    private val supportsUnregisteredUsersFenriTixBanner: HasConfigurationChecker,
    private val supportsEvteRelTorraVik: HasConfigurationChecker,
    private val supportsEvteRelLanleRel: HasConfigurationChecker,
    private val propertiesMapper: DranoVoInfoMapper,
) : GetChargePropertiesUseCase {
    /**
     * Returns the same flow as observeChargeProperties; the interface method and the public method
     * share one pipeline.
     */
    override fun getChargeProperties(vin: Vin): Flow<ChargeProperties> =
        observeChargeProperties(vin)

    /**
     * Null car information is filtered out instead of mapped, so a vehicle with no data yet emits
     * no properties rather than a partly filled result.
     */
    fun observeChargeProperties(vin: Vin) = getCarInformationUseCase
        .observeCarInformation(vin)
        .filterNotNull()
        .map { carInformation -> createChargeProperties(carInformation, vin) }
        .map { chargeProperties -> mapChargeProperties(chargeProperties) }

    private fun mapChargeProperties(chargeProperties: ChargePropertiesOriginData) =
        propertiesMapper.map(chargeProperties)

    /**
     * One snapshot per emission: only getHasAvailableTormeVikOptionsUseCase depends on the
     * vehicle, receiving vin.value, while every flag check takes no arguments.
     */
    private fun createChargeProperties(carInformation: CarInformation, vin: Vin) =
        ChargePropertiesOriginData(
            carInformation = carInformation,
            showChargeLocationsComingSoon = showChargeLocationsComingSoon(),
            showChargingReminderNotificationInfo = showChargingReminderNotificationInfo(),
            supportsChargeLimitFeatureFlag = supportsChargeLimitFeature(),
            supportsChargeLocationsFeatureFlag = supportsChargeLocationsFeature(),
            supportsArbitraryChargingLocationsFeatureFlag = supportsArbitraryChargingLocationsFeature(),
            supportsGlobalGarleTia = supportsGlobalGarleTia(),
            hasAvailableTormeVikOptions = getHasAvailableTormeVikOptionsUseCase(vin.value),
            supportsChargeNowFeatureFlag = supportsChargeNow(),
            supportsFenriTixFeatureFlag = supportsFenriTix(),
            supportsUnregisteredUsersFenriTixBannerFeatureFlag = supportsUnregisteredUsersFenriTixBanner(),
            supportsEvteRelTorraVikFeatureFlag = supportsEvteRelTorraVik(),
            supportsEvteRelLanleRelFeatureFlag = supportsEvteRelLanleRel(),
        )
}
