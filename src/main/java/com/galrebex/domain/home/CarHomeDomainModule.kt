/*
 * Exposes on a Koin scope a use case that watches a car's stored information and reports whether
 * it awaits account linking.
 */
package com.galrebex.domain.home

import com.galrebex.car.information.domain.CarInformationFlowRepository as CarInformationRepository
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.scope.Scope

private val Scope.carInformationRepository: CarInformationRepository
    get() = get()

/**
 * Emits true only for a present car with ACCOUNT_LINKING remote control whose user is not linked;
 * a null car emits false.
 */
val Scope.isCarNotLinkedUseCase: (String) -> Flow<Boolean>
    get() = { vin ->
        carInformationRepository
            .observeCarInformation(Vin(vin))
            .map { car ->
                car != null &&
                        car.remoteControlType == RemoteControlType.ACCOUNT_LINKING &&
                        car.userIsLinked.not()
            }
    }
