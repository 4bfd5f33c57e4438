/*
 * Reports a car as offline by combining the network flag, its CarState stream and a not-linked
 * stream; combine waits for one value from each source, then recomputes on every change.
 */
package com.galrebex.domain.home.usecase

import com.galrebex.domain.home.model.CarState
import flags.FlagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class IsCarOfflineUseCaseImpl(
    private val networkAvailability: FlagProvider,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>
) : IsCarOfflineUseCase {
    override operator fun invoke(vin: String): Flow<Boolean> =
        combine(
            networkAvailability.observeFlag(),
            getCarStateUseCase(vin),
            isCarNotLinkedUseCase(vin)
        ) { networkAvailable, state, isCarNotLinked ->
            when {
                // Branches are checked in order. For example, network up, car linked and OTA gives
                // true, while ServiceMode falls through to else and gives false.
                networkAvailable.not() -> true
                isCarNotLinked -> true
                state in listOf(CarState.Offline, CarState.OTA, CarState.DataSharingDisable) -> true
                state in listOf(CarState.Idle, CarState.InUse, CarState.PowerSaving) -> false
                else -> false
            }
        }
}
