package com.galrebex.car.cloud.webprivacy

import cloudservice.createCloudServiceGetter
import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.car.network.cnepmob.cloudUrls
import com.galrebex.conncar.services.WebPrivacyGrpcKt.WebPrivacyCoroutineStub
import dependencydsl.module
import qualifiers.GrpcServiceQualifier

internal val webPrivacyServiceModule = module {
    // A single getter is shared across every lookup. Keying the qualifier by stub class keeps it
    // apart from getters registered for other stubs.
    single<GrpcServiceGetter<WebPrivacyCoroutineStub>>(
        qualifier = GrpcServiceQualifier(WebPrivacyCoroutineStub::class),
    ) {
        // Builds WebPrivacyCoroutineStub through its constructor from the channel set up for
        // cloudUrls().
        createCloudServiceGetter(
            cloudUrls(),
            channelFactory = ::WebPrivacyCoroutineStub,
        )
    }
}
