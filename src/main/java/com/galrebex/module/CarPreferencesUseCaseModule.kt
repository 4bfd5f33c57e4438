package com.galrebex.module

import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.usecase.SetCarPreferencesUseCase
import com.galrebex.usecase.getCarPreferencesUseCase
import com.galrebex.usecase.setCarPreferencesUseCase
import org.koin.dsl.module

/**
 * This module contains the definitions required to inject use cases using koin
 */
val carPreferencesUseCaseModule = module {
    // The gRPC service factory these use cases take is carPreferencesServiceModule's (the start's cloud modules), under
    // the stub-type name that carUserPreferencesServiceFactory looks up.
    // Each injection builds a new use case, but all of them share one bound getService reference
    // on that single factory.
    factory { GetCarNicknameUseCase.getCarPreferencesUseCase(carUserPreferencesGrpc = carPreferencesService()) }
    factory { SetCarPreferencesUseCase.setCarPreferencesUseCase(carUserPreferencesGrpc = carPreferencesService()) }
}
