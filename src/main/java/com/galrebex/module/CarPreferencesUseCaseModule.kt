package com.galrebex.module

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.usecase.SetCarPreferencesUseCase
import com.galrebex.usecase.getCarPreferencesUseCase
import com.galrebex.usecase.setCarPreferencesUseCase
import cloud.obrelia.createCloudStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * This module contains the definitions required to inject use cases using koin
 */
val carPreferencesUseCaseModule = module {
    // gRPC service factory, qualified by the stub type it creates
    single<GrpcServiceFactory<CarPreferencesCoroutineStub>>(TypeQualifier(CarPreferencesCoroutineStub::class)) {
        // Registered as a single under the stub-type qualifier, which
        // carUserPreferencesServiceFactory must use to find it. The lambda wraps whatever
        // createCloudStub passes in.
        createCloudStub(
            getC3GrpcCloudConfig(),
        ) { CarPreferencesCoroutineStub(it) }
    }
    // Each injection builds a new use case, but all of them share one bound getService reference
    // on that single factory.
    factory { GetCarNicknameUseCase.getCarPreferencesUseCase(carUserPreferencesGrpc = carPreferencesService()) }
    factory { SetCarPreferencesUseCase.setCarPreferencesUseCase(carUserPreferencesGrpc = carPreferencesService()) }
}
