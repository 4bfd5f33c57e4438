/*
 * Builds the schedule defaults from a network flag provider and a car-state use case. It also maps
 * network availability together with a CarState to a single PreConditionState.
 */
package com.galrebex.car.software.domain.ota.schedule

import com.galrebex.domain.home.model.CarState
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import flags.FlagProvider

fun OtaInstallScheduleDefaults.Companion.build(
    networkAvailability: FlagProvider,
    getCarStateUseCase: GetCarStateUseCase,
): OtaInstallScheduleDefaults =
    ScheduleDependencies(networkAvailability, getCarStateUseCase)

// A missing network connection takes precedence over the car's own state.
internal val preConditionStateOf: suspend (Boolean, CarState) -> PreConditionState = { isNetworkAvailable, carState ->
    if (!isNetworkAvailable) {
        PreConditionState.NoInternet
    } else {
        // With the network up, only InUse and Offline block installation. For example, (true,
        // InUse) gives CarInUse, (false, InUse) gives NoInternet, and (true, any other state)
        // gives Valid.
        when (carState) {
            CarState.InUse -> PreConditionState.CarInUse
            CarState.Offline -> PreConditionState.CarOffline
            else -> PreConditionState.Valid
        }
    }
}
