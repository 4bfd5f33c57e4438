/*
 * Registers the OTA discovery and scheduler stub factories as Koin singletons, both built from the
 * shared cloud configuration.
 */
package com.galrebex.car.cloud.software

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryServiceCoroutineStub
import com.galrebex.conncar.ota.mobcache.schedule.api.SchedulerServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val carSoftwareServiceModule = module {
    // This qualifier must equal the one used in otaDiscoveryServiceFactory. Without it, the two
    // GrpcServiceFactory singletons would share one erased type key and could not be told apart.
    val discoveryServiceQualifier = TypeQualifier(DiscoveryServiceCoroutineStub::class)
    single<GrpcServiceFactory<DiscoveryServiceCoroutineStub>>(qualifier = discoveryServiceQualifier) {
        createCloudStub(getC3GrpcCloudConfig(), ::DiscoveryServiceCoroutineStub)
    }

    val scheduleServiceQualifier = TypeQualifier(SchedulerServiceCoroutineStub::class)
    // This is created lazily on first lookup, so getC3GrpcCloudConfig runs at that point, not when
    // the module loads.
    single<GrpcServiceFactory<SchedulerServiceCoroutineStub>>(qualifier = scheduleServiceQualifier) {
        createCloudStub(getC3GrpcCloudConfig(), ::SchedulerServiceCoroutineStub)
    }
}
