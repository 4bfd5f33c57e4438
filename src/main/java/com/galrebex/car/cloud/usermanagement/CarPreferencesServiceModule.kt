package com.galrebex.car.cloud.usermanagement

import com.galrebex.car.cloud.grpc.CarPreferencesService
import com.galrebex.car.network.cnepmob.cloudUrlsUseCase
import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import org.koin.core.qualifier.named
import org.koin.dsl.module
import servicefactory.createGrpcService

val carPreferencesServiceModule = module {
    // One shared instance per Koin container, keyed by the stub type's name to match the factory
    // lookup.
    single<CarPreferencesService<CarPreferencesCoroutineStub>>(named<CarPreferencesCoroutineStub>()) {
        createGrpcService(
            cloudUrlsUseCase(),
            ::CarPreferencesCoroutineStub,
        )
    }
}
