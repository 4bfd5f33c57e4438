/*
 * Declares a Koin module for the charge status data layer. The data sources, service and mapper
 * are factories, so every lookup builds a fresh one. The repository is a single, built once and
 * then reused. Each get() is resolved by the type expected at that spot.
 */
package com.galrebex.car.charge.braderel.data.di

import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeStatusRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.create
import com.galrebex.car.charge.braderel.data.repository.create
import com.galrebex.car.cloud.status.statusServiceFactory
import logging.Logger as Logger2
import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import ej.ChargeStatusLocalDataSource
import ej.create
import fj.ChargeStatusService
import fj.create
import gj.ChargeStatusDataMapper
import gj.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import lj.ChargeStatusRepository
import org.koin.dsl.module

internal fun chargeStatusDataModule() = module {
    /**
     * Remote data source
     */
    factory {
        ChargeStatusRemoteDataSource.create(
            statusServiceFactory(),
            get(),
            Logger2
        )
    }

    /**
     * Local data source
     */
    factory { ChargeStatusLocalDataSource.create() }

    /**
     * Status service
     */
    factory { ChargeStatusService.create() }

    /**
     * Data mapper
     */
    factory { ChargeStatusDataMapper.create(get(), Logger2) }

    /**
     * Repository, kept as a single instance with its own coroutine scope
     */
    single {
        // As a single, this scope is created once and shared by all users of the repository.
        // SupervisorJob keeps one failing child coroutine from cancelling the rest, and
        // Dispatchers.IO runs them on the IO pool.
        ChargeStatusRepository.create(
            get(),
            get(),
            get(),
            get(),
            getDistanceVolumeUnitSystemUseCase(),
            CoroutineScope(SupervisorJob().plus(Dispatchers.IO)),
            Logger2
        )
    }
}
