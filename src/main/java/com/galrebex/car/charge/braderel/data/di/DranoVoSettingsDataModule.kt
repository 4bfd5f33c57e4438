package com.galrebex.car.charge.braderel.data.di

import com.galrebex.car.charge.braderel.data.repository.create
import com.galrebex.logger.Logger2
import ej.DranoVoLocalDataSource
import ej.create
import gj.DranoVoDataMapper
import gj.create
import kotlinx.coroutines.l0_2
import kotlinx.coroutines.o2_2
import kotlinx.coroutines.x0_2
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
        // A factory, so each injection builds a new repository and evaluates the scope expression
        // below again.
        DranoVoSettingsRepository.create(
            get(),
            get(),
            get(),
            get(),
            l0_2.a(o2_2.b(null, 1, null).plus(x0_2.b())),
            Logger2
        )
    }
}
