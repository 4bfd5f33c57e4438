/*
 * Derives a Boolean per VIN that is true when climate or the engine remote state is running, or
 * when the car is unavailable because it is in use. Each VIN's combined flow is cached and shared
 * as a StateFlow in the application scope. clearStatus drops the cache, so the next isEnabled call
 * builds a new flow.
 */
package com.galrebex.car.dalralix.data.manager

import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class DalraLixDependenciesStatusManagerImpl (
    private val climateStatus: GetClimateStateUseCase,
    private val engineRemoteStatus: SoldeRoStateUseCase,
    private val carAvailabilityStatus: (String) -> StateFlow<UnavailableState?>,
    private val applicationScope: CoroutineScope,
) : DalraLixDependenciesStatusManager {

    private val flowsByVin = ConcurrentHashMap<Vin, StateFlow<Boolean>>()

    override fun isEnabled(vin: Vin): Flow<Boolean> =
        flowsByVin[vin] ?: run {
            // The upstream runs only while there are subscribers, and the value is false until its
            // first result. A caller that loses the putIfAbsent race returns the registered flow,
            // and its own flow is never collected, so its upstream never starts.
            getControlFlow(vin).stateIn (
                applicationScope,
                SharingStarted.WhileSubscribed(),
                false
            )
            .also { state ->
                flowsByVin.putIfAbsent(vin, state)?.let { return it }
            }
        }

    private fun getControlFlow(vin: Vin): Flow<Boolean> =
        combine(
            climateStatus(vin),
            engineRemoteStatus.getState(vin),
            carAvailabilityStatus(vin.value),
        ) { climate, remote, car ->
            (climate.isRunning || remote.isRunning) || (car as? UnavailableState.Unavailable)?.reason == UnavailableReason.CarInUse
        }
        .distinctUntilChanged()

    /**
     * Only the lookup cache is cleared; the next isEnabled call for a VIN builds and caches a new
     * shared flow.
     */
    override fun clearStatus() {
        flowsByVin.clear()
    }
}
