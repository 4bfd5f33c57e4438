/*
 * Registers a Koin singleton that builds the digital key gRPC stub getter from
 * getC3GrpcCloudConfig. Koin builds it once and shares it. Its class-based TypeQualifier is the
 * key digitalKeyServiceFactory looks up.
 */
package com.galrebex.car.cloud.digitalkey

import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.digitalkey.proto.services.DeviceFacadeServiceGrpcKt.DeviceFacadeServiceCoroutineStub
import cloud.obrelia.createCloudStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

internal val digitalKeyServiceModule = module {
    single<GrpcServiceGetter<DeviceFacadeServiceCoroutineStub>>(
        qualifier = TypeQualifier(DeviceFacadeServiceCoroutineStub::class),
    ) {
        createCloudStub(getC3GrpcCloudConfig(), ::DeviceFacadeServiceCoroutineStub)
    }
}
