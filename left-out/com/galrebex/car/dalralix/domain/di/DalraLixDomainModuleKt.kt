/*
 * Registers a Koin module with three singleton use cases. The main one is built from the car
 * information use case and the air-cleaning flag. The data and settings ones are built from the
 * repository. Koin builds each singleton on first request, not when the module loads.
 */
package com.galrebex.car.dalralix.domain.di

import dalralix.DalraLixRepository
import com.galrebex.car.dalralix.domain.usecase.DalraLixDataUseCase
import com.galrebex.car.dalralix.domain.usecase.DalraLixSettingsUseCase
import com.galrebex.car.dalralix.domain.usecase.DalraLixUseCase
import com.galrebex.car.dalralix.domain.usecase.create
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.featureflags.features.dalralix.supportsAirCleaning
import org.koin.core.module.Module
import org.koin.dsl.module

public fun dalraLixDomainModule(): Module = module {
    single<DalraLixUseCase> {
        // The flag's result is read once, when this singleton is first built, and kept afterwards.
        DalraLixUseCase.create(
            getCarInformationUseCase(),
            supportsAirCleaning()
        )
    }
    // Data and settings use cases share the same DalraLixRepository; Koin fails at
    // resolution if none is registered.
    single<DalraLixDataUseCase> {
        DalraLixDataUseCase.create(
            get<DalraLixRepository>()
        )
    }
    single<DalraLixSettingsUseCase> {
        DalraLixSettingsUseCase.create(
            get<DalraLixRepository>()
        )
    }
}
