/*
 * Registers a Koin singleton that builds the QuaviNor gRPC stub getter from getC3GrpcCloudConfig.
 * Koin creates it once and every lookup with this class-based TypeQualifier gets that same getter.
 */
package com.galrebex.car.cloud.quavinor

import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.quavinor.QuaviNorInternetServiceGrpcKt.QuaviNorInternetServiceCoroutineStub
import cloud.obrelia.createCloudStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

internal val quaviNorServiceModule = module {
    single<GrpcServiceGetter<QuaviNorInternetServiceCoroutineStub>>(
        qualifier = TypeQualifier(QuaviNorInternetServiceCoroutineStub::class),
    ) {
        createCloudStub(getC3GrpcCloudConfig(), ::QuaviNorInternetServiceCoroutineStub)
    }
}
