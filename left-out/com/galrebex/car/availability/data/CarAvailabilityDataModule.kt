/*
 * Registers a Koin module that builds one CarAvailabilityRepository from the status services, the
 * offline-state flag use case, the logger and a coroutine scope of its own.
 */
package com.galrebex.car.availability.data

import caravailability.CarAvailabilityRepository
import com.galrebex.car.cloud.status.statusServices
import com.galrebex.featureflags.features.availabilitystatus.supportsOfflineStateUseCase
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.dsl.module

val carAvailabilityDataModule: Module =
    module {
        single {
            CarAvailabilityRepository.create(
                statusServices,
                supportsOfflineStateUseCase,
                Logger,
                CoroutineScope(SupervisorJob() + Dispatchers.Default),
            )
        }
    }
