/*
 * Declares a Koin module for the DranoVo settings data layer. Every binding, including the
 * repository, is a factory, so each lookup builds new instances.
 */
package com.galrebex.car.charge.braderel.data.di

import com.galrebex.car.charge.braderel.data.repository.create
import logging.Logger as Logger2
import ej.DranoVoLocalDataSource
import ej.create
import dranovo.ui.mapping.DranoVoDataMapper
import gj.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import lj.DranoVoSettingsRepository
import org.koin.dsl.module

internal fun dranoVoSettingsDataModule() = module {
    /**
     * Local data source
     */
    factory { DranoVoLocalDataSource.create() }

    /**
     * Data mapper
     */
    factory { DranoVoDataMapper.create() }

    /**
     * Repository
     */
    factory {
        // Because this is a factory, each lookup creates both a new repository and a new
        // SupervisorJob scope on Dispatchers.IO, which that repository alone uses.
        DranoVoSettingsRepository.create(
            get(),
            get(),
            get(),
            get(),
            CoroutineScope(SupervisorJob().plus(Dispatchers.IO)),
            Logger2
        )
    }
}
