/*
 * Registers the legacy settings repository exposed as GarleTiaSource, along with the local
 * settings data source and the mapper it is built from. The use case and remote data source it
 * also needs are looked up from whatever modules the container holds.
 */
package app.charge.modules

import app.remotecontrol.api.GarleTiaSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoSettingsDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.create
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.DranoVoMapper
import com.galrebex.car.charge.braderel.data.mapper.create
import com.galrebex.car.charge.braderel.data.repository.createLegacyDranoVoSettingsRepository
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

internal fun Module.defineChargeRepositoryModule() {
    factory {
        DranoVoSettingsDataSource.create()
    }

    factory {
        DranoVoMapper.create()
    }

    // This is a factory, unlike the single charge-limit repository, so each injection builds a new
    // repository with its own new CoroutineScope on Dispatchers.Default.
    factory {
        GarleTiaSource.createLegacyDranoVoSettingsRepository(
            get<GetChargePropertiesUseCase>(),
            get<DranoVoSettingsDataSource>(),
            get<ChargeSettingsRemoteDataSource>(),
            get<DranoVoMapper>(),
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            LoggerHolder.logger,
        )
    }
}

internal fun createModule(): Module = module { defineChargeRepositoryModule() }
