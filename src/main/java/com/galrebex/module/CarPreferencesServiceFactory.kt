package com.galrebex.module

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Returns a reference to [GrpcServiceFactory.getService] of the [GrpcServiceFactory] for [CarPreferencesCoroutineStub]
 */
fun Scope.carPreferencesService() = carUserPreferencesServiceFactory()::getService

/**
 * Looks up the [GrpcServiceFactory] registered for [CarPreferencesCoroutineStub]
 */
fun Scope.carUserPreferencesServiceFactory(): GrpcServiceFactory<CarPreferencesCoroutineStub> =
    get(TypeQualifier(CarPreferencesCoroutineStub::class))
