/*
 * Looks up the Koin-registered gRPC stub factories for privacy settings, health and odometer, and
 * exposes each as a suspend function that yields a stub wrapped in Result. Each lookup uses a
 * TypeQualifier built from the stub class, so it only finds a definition registered under an equal
 * qualifier.
 */
package com.galrebex.car.cloud.services

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer.OdometerServiceCoroutineStub
import com.galrebex.conncar.services.PrivacySettingsGrpcKt.PrivacySettingsCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The factory is resolved once, when this function runs, and the bound reference keeps that
 * instance. Every later call of the returned function calls getService on that same factory.
 */
fun Scope.privacySettingsService(): suspend () -> Result<PrivacySettingsCoroutineStub> =
    privacySettingsServiceFactory()::getService

fun Scope.privacySettingsServiceFactory() =
    get<GrpcServiceFactory<PrivacySettingsCoroutineStub>>(
        TypeQualifier(PrivacySettingsCoroutineStub::class)
    )

fun Scope.serviceAndWarningsStatusService(): suspend () -> Result<HealthServiceCoroutineStub> =
    serviceAndWarningsStatusServiceFactory()::getService

fun Scope.serviceAndWarningsStatusServiceFactory() =
    get<GrpcServiceFactory<HealthServiceCoroutineStub>>(
        TypeQualifier(HealthServiceCoroutineStub::class)
    )

fun Scope.statisticsService(): suspend () -> Result<OdometerServiceCoroutineStub> =
    statisticsServiceFactory()::getService

fun Scope.statisticsServiceFactory() =
    get<GrpcServiceFactory<OdometerServiceCoroutineStub>>(
        TypeQualifier(OdometerServiceCoroutineStub::class)
    )
