/*
 * Subscribes to selected-vehicle changes and, for each selected vehicle that has a vin, calls
 * fetchCASTopViewImagesUseCase with that vin and the vehicle's countryCode. invoke starts the
 * collection in the caller's coroutine context and returns without waiting, so its Result only
 * covers setting up the subscription.
 */
package se.evtanor.vcc.managers.vehicle.cas

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable

class ConfigureFetchCASTopViewImagesUseCaseImpl(
    private val fetchCASTopViewImagesUseCase: EnvironmentProviderFactory,
    private val getOnSelectedVehicleChangedObservable: GetOnSelectedVehicleChangedObservable
        ) : ConfigureFetchCASTopViewImagesUseCase {

    override suspend fun invoke() = runCatching {
        manageVehicleSelectedCase()
    }

    private suspend fun fetchCASTopViewImages(vin: String, countryCode: String) {
        fetchCASTopViewImagesUseCase.run { invoke(vin, countryCode) }
    }

    private suspend fun manageVehicleSelectedCase() {
        // A null vehicle, or one with no vin, is skipped. Fetches run one at a time, because
        // onEach suspends the flow until each fetch returns.
        getOnSelectedVehicleChangedObservable
            .invoke()
            .onEach { vehicle ->
                vehicle?.vehicleInfo?.attributes?.vin?.let { vin ->
                    val countryCode = vehicle.vehicleInfo.attributes.countryCode
                    fetchCASTopViewImages(vin, countryCode)
                }
            }
            // Collected in the caller's context without waiting for completion.
            .launchIn(CoroutineScope(coroutineContext))
    }
}
