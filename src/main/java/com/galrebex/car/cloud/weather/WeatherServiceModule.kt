/*
 * Registers one Koin singleton per container that creates weather gRPC stubs through
 * createCloudStub, using the C3 LBS cloud config. It is qualified by the stub type so
 * weatherServiceFactory can find it.
 */
package com.galrebex.car.cloud.weather

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.conncar.weather.WeatherServiceGrpcKt
import cloud.obrelia.createCloudStub
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val weatherServiceModule = module {
    declareWeatherServiceModule()
}

private fun Module.declareWeatherServiceModule() {
    // This qualifier must equal the one used in weatherServiceFactory, or that lookup cannot
    // resolve the binding.
    single<GrpcServiceFactory<WeatherServiceGrpcKt.WeatherServiceCoroutineStub>>(
        qualifier = named<WeatherServiceGrpcKt.WeatherServiceCoroutineStub>(),
    ) {
        val getConfig = getC3LbsGrpcCloudConfig()
        createCloudStub(getConfig) { channel ->
            WeatherServiceGrpcKt.WeatherServiceCoroutineStub(channel)
        }
    }
}
