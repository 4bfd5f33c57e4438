/*
 * Registers Koin singletons that build gRPC stub factories for privacy settings and odometer from
 * the shared cloud configuration. Each is keyed by a TypeQualifier of its stub class, which
 * matches the lookups in the accessor functions.
 */
package com.galrebex.car.cloud.services

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer.OdometerServiceCoroutineStub
import com.galrebex.conncar.services.PrivacySettingsGrpcKt.PrivacySettingsCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

//------------------------------
// Privacy Settings
//------------------------------
val privacySettingsModule = module {
    val qualifier = TypeQualifier(PrivacySettingsCoroutineStub::class)
    // The qualifier is what separates this GrpcServiceFactory from the other one, because the
    // generic argument is erased at runtime. The single is built on first resolution and then
    // reused.
    single<GrpcServiceFactory<PrivacySettingsCoroutineStub>>(qualifier = qualifier) {
        createCloudStub(getC3GrpcCloudConfig(), ::PrivacySettingsCoroutineStub)
    }
}

//------------------------------
// Statistics
//------------------------------
val statisticsModule = module {
    val qualifier = TypeQualifier(OdometerServiceCoroutineStub::class)
    single<GrpcServiceFactory<OdometerServiceCoroutineStub>>(qualifier = qualifier) {
        createCloudStub(getC3GrpcCloudConfig(), ::OdometerServiceCoroutineStub)
    }
}
