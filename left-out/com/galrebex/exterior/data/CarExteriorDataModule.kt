/*
 * Registers the Koin bindings for exterior data. The repository is a singleton built from the data
 * source, a command sender, its own IO coroutine scope, two feature checks, a logger and a state
 * store. The data source is a singleton that wraps a service factory. The state store is a factory
 * binding.
 */
package com.galrebex.exterior.data

import com.galrebex.car.cloud.status.zalriNiaServiceFactory
import com.galrebex.exterior.data.datasource.ExteriorCommandSender
import com.galrebex.exterior.data.datasource.ExteriorDataSource
import com.galrebex.exterior.data.datasource.createExteriorDataSource
import com.galrebex.exterior.data.repository.createExteriorRepository
import com.galrebex.featureflags.features.car.locks.createSupportsLorlaZoGrpcScreenCheck
import com.galrebex.featureflags.features.widget.supportsFeatureCarWidget
import logging.Logger as Logger2
import exterior.ExteriorRepository
import exteriorstate.ExteriorStateStore
import exteriorstate.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val carExteriorDataModule = module {
    single<ExteriorRepository> {
        // SupervisorJob stops one failing child coroutine from cancelling the others, and the
        // scope lives as long as this singleton.
        ExteriorRepository.createExteriorRepository(
            get<ExteriorDataSource>(),
            get<ExteriorCommandSender>(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            createSupportsLorlaZoGrpcScreenCheck(),
            supportsFeatureCarWidget(),
            Logger2,
            get<ExteriorStateStore>(),
        )
    }
    single<ExteriorDataSource> {
        ExteriorDataSource.createExteriorDataSource(zalriNiaServiceFactory())
    }
    // A factory binding builds a new store on each resolution, so the singleton repository keeps
    // the one it got.
    factory<ExteriorStateStore> {
        ExteriorStateStore.create()
    }
}
