package com.galrebex.module

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.mdapi.VocSubscriptionsCoroutineStub
import com.galrebex.usecase.GetVocSubscriptionUseCase
import com.galrebex.usecase.getPremiumSubscriptionUseCase
import cloud.obrelia.createCloudStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * This module contains the definitions required to inject use cases using koin
 */
val vocSubscriptionsUseCaseModule = module {
    /**
     * Defines a single [GrpcServiceFactory] for [VocSubscriptionsCoroutineStub]
     */
    single<GrpcServiceFactory<VocSubscriptionsCoroutineStub>>(TypeQualifier(VocSubscriptionsCoroutineStub::class)) {
        // The qualifier must equal the one vocSubscriptionServiceFactory looks up. If they differ,
        // Koin finds no definition when the use case is resolved. One factory serves every use
        // case built below.
        createCloudStub(getC3GrpcCloudConfig()) { VocSubscriptionsCoroutineStub(it) }
    }

    /**
     * Defines a [GetVocSubscriptionUseCase] factory
     */
    factory { GetVocSubscriptionUseCase.getPremiumSubscriptionUseCase(service = vocSubscriptionService()) }
}
