/*
 * Turns one vehicle's availability state, looked up by vin, into a flow of CarState values. Each
 * call to the use case asks the injected supplier once for a StateFlow. It then maps every state
 * that flow emits, so the result follows later availability changes. Unavailable states are
 * translated by their reason, and Available becomes Idle.
 */
package se.evtanor.vcc.domain.car.home.usecase

import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.domain.home.model.CarState
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class GetCarStateUseCaseImpl(
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
) : GetCarStateUseCase {
    /**
     * The flow never emits null: a missing availability state maps to Idle.
     */
    override operator fun invoke(vin: String): Flow<CarState> = observeCarState(vin)

    private fun observeCarState(vin: String): Flow<CarState> {
        val flow = getCarAvailabilityStatusUseCase(vin)

        return flow.map {
            // This when is an expression with no else branch, so it must cover every case; a new
            // state or reason fails to compile until it is mapped here.
            when (it) {
                is UnavailableState.Unavailable -> when (it.reason) {
                    // Unknown and NoInternet both become Offline, so the CarState alone cannot
                    // tell them apart.
                    UnavailableReason.Unknown -> CarState.Offline
                    UnavailableReason.PowerSaving -> CarState.PowerSaving
                    UnavailableReason.CarInUse -> CarState.InUse
                    UnavailableReason.NoInternet -> CarState.Offline
                    UnavailableReason.OTAInstallationInProgress -> CarState.OTA
                    UnavailableReason.ServiceMode -> CarState.ServiceMode
                    UnavailableReason.StolenVehicleTrackingInProgress ->
                        CarState.StolenVehicleTrackingInProgress
                }
                UnavailableState.Available -> CarState.Idle
                null -> CarState.Idle
            }
        }
    }
}
