/*
 * Koin module registering a CarPreferencesService under the CarPreferencesCoroutineStub type
 * qualifier, built by createCloudStub from getC3GrpcCloudConfig and the stub constructor.
 */
package com.galrebex.car.cloud.usermanagement

import com.galrebex.car.cloud.grpc.CarPreferencesService
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import org.koin.core.qualifier.named
import org.koin.dsl.module
import cloud.obrelia.createCloudStub

val carPreferencesServiceModule = module {
    // As a single, it is built on first lookup and every later lookup shares that instance.
    single<CarPreferencesService<CarPreferencesCoroutineStub>>(named<CarPreferencesCoroutineStub>()) {
        createCloudStub(
            getC3GrpcCloudConfig(),
            ::CarPreferencesCoroutineStub,
        )
    }
}
