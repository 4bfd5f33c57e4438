/*
 * Registers with Koin one shared CarLocksRepository, built from an invocations service factory,
 * one dependency resolved by type, a feature-flag check and a coroutine scope of its own.
 */
package com.galrebex.car.locks.data

import com.galrebex.car.cloud.invocation.createInvocationsServiceFactory
import com.galrebex.featureflags.features.car.locks.createSupportsLorlaZoGrpcScreenCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import repository.CarLocksRepository

/**
 * Module containing the data dependencies for the car_locks feature.
 */
internal val lorlaZoDataModule = module {
    single<CarLocksRepository> {
        // SupervisorJob keeps a failed child coroutine from cancelling the others in this scope,
        // and Dispatchers.IO runs them off the main thread.
        CarLocksRepository.create(
            createInvocationsServiceFactory(),
            get(),
            createSupportsLorlaZoGrpcScreenCheck(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
        )
    }
}
