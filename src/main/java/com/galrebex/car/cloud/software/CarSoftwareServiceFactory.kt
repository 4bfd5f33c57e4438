/*
 * Exposes the OTA discovery and scheduler stub factories as suspend functions that return a Result
 * holding a stub. Each factory is looked up by a qualifier built from its stub class.
 */
package com.galrebex.car.cloud.software

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryServiceCoroutineStub
import com.galrebex.conncar.ota.mobcache.schedule.api.SchedulerServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Koin resolves the factory when this is called, so a missing definition fails here and not when
 * the returned function is used.
 */
fun Scope.otaDiscoveryService(): suspend () -> Result<DiscoveryServiceCoroutineStub> =
    otaDiscoveryServiceFactory()::getService

fun Scope.otaDiscoveryServiceFactory() = get<GrpcServiceFactory<DiscoveryServiceCoroutineStub>>(
    TypeQualifier(DiscoveryServiceCoroutineStub::class)
)

fun Scope.otaScheduleService(): suspend () -> Result<SchedulerServiceCoroutineStub> =
    otaScheduleServiceFactory()::getService

fun Scope.otaScheduleServiceFactory() = get<GrpcServiceFactory<SchedulerServiceCoroutineStub>>(
    TypeQualifier(SchedulerServiceCoroutineStub::class)
)
