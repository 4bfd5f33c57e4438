package com.galrebex.car.cloud.digitalkey

import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.conncar.digitalkey.proto.services.DeviceFacadeServiceGrpcKt.DeviceFacadeServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Retrieves the getter for the digital key service gRPC API.
 *
 * @return The [GrpcServiceGetter] for the [DeviceFacadeServiceCoroutineStub].
 */
internal fun Scope.digitalKeyServiceFactory(): GrpcServiceGetter<DeviceFacadeServiceCoroutineStub> {
    // This must use the same stub-class qualifier as digitalKeyServiceModule. Otherwise Koin finds
    // no definition and throws.
    return get(qualifier = TypeQualifier(DeviceFacadeServiceCoroutineStub::class))
}

/**
 * Reference to the `getService` function for retrieving the digital key features.
 *
 * @return A callable reference to the `getService` function.
 */
internal fun Scope.digitalKeyService() = digitalKeyServiceFactory()::getService
