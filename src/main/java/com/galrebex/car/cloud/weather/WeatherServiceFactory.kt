/*
 * Resolves the weather gRPC stub factory from the Koin scope by its stub-type qualifier, and
 * exposes the factory's getService as a suspend function reference.
 */
package com.galrebex.car.cloud.weather

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.weather.WeatherServiceGrpcKt
import kotlin.reflect.KSuspendFunction0
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The bound reference captures the factory resolved when this runs, and each invocation reuses
 * that instance.
 */
fun Scope.weatherService(): KSuspendFunction0<Result<WeatherServiceGrpcKt.WeatherServiceCoroutineStub>> =
    weatherServiceFactory()::getService

fun Scope.weatherServiceFactory(): GrpcServiceFactory<WeatherServiceGrpcKt.WeatherServiceCoroutineStub> {
    return get(
        qualifier = named<WeatherServiceGrpcKt.WeatherServiceCoroutineStub>(),
        parameters = null,
    )
}
