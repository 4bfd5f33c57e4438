/*
 * Registers in Koin one shared getter for the web privacy gRPC coroutine stub, built by
 * createCloudStub from getC3GrpcCloudConfig.
 */
package com.galrebex.car.cloud.webprivacy

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.services.WebPrivacyGrpcKt.WebPrivacyCoroutineStub
import org.koin.dsl.module
import org.koin.core.qualifier.TypeQualifier

internal val webPrivacyServiceModule = module {
    // The TypeQualifier keeps this binding apart from other GrpcServiceGetter bindings, whose type
    // argument Koin cannot tell apart, and lookups must pass the same qualifier.
    single<GrpcServiceGetter<WebPrivacyCoroutineStub>>(
        qualifier = TypeQualifier(WebPrivacyCoroutineStub::class),
    ) {
        // Builds WebPrivacyCoroutineStub through its constructor from the channel set up for
        // getC3GrpcCloudConfig().
        createCloudStub(
            getC3GrpcCloudConfig(),
            stubFactory = ::WebPrivacyCoroutineStub,
        )
    }
}
