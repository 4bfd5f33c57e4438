/*
 * Resolves a car's user-manual and help-center URLs by looking up limited car information from the
 * VIN string, taking its model, and asking the provider for a URL under the currently selected
 * environment. Both public methods follow this path, and every failure along it ends in the fixed
 * fallback URL.
 */
package com.galrebex.car.support.helpcenter.data.repository

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.support.helpcenter.HelpCenterProvider
import helpcenter.HelpCenterRepository
import com.galrebex.vocmosdk.api.entities.CarInformation

internal class HelpCenterRepositoryImpl(
    private val helpCenterProvider: HelpCenterProvider,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<CarInformation>
) : HelpCenterRepository {
    override suspend fun getUserManualUrl(vin: Vin): String {
        // A failed lookup and a missing model both return early, so the environment is read and
        // the provider is called only when a model exists.
        val carInformation = getCarInformation(vin) ?: return DEFAULT_URL
        val model = carInformation.model ?: return DEFAULT_URL
        // A provider failure and a successful result with a null url both end in DEFAULT_URL.
        return helpCenterProvider
            .getUserManualUrl(vin.value, model, getSelectedEnvironmentUseCase())
            .getOrNull()
            ?.url ?: DEFAULT_URL
    }

    override suspend fun getHelpCenterUrl(vin: Vin): String {
        val carInformation = getCarInformation(vin) ?: return DEFAULT_URL
        val model = carInformation.model ?: return DEFAULT_URL
        return helpCenterProvider
            .getHelpCenterUrl(vin.value, model, getSelectedEnvironmentUseCase())
            .getOrNull()
            ?.url ?: DEFAULT_URL
    }

    private suspend fun getCarInformation(vin: Vin): CarInformation? {
        return getLimitedCarInformationUseCase(vin.value).getOrNull()
    }
    companion object {
        // Returned whenever the car information or the provider's URL cannot be resolved.
        private const val DEFAULT_URL = "https://www.helpcenter.example/intl/support"
    }
}
