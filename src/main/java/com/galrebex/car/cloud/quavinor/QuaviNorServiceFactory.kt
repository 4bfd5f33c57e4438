package com.galrebex.car.cloud.quavinor

import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.conncar.quavinor.QuaviNorInternetServiceGrpcKt.QuaviNorInternetServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Retrieves the getter for the contact preferences service gRPC API.
 *
 * @return The [GrpcServiceGetter] for the [QuaviNorInternetServiceCoroutineStub].
 */
internal fun Scope.quaviNorServiceFactory():
    GrpcServiceGetter<QuaviNorInternetServiceCoroutineStub> {
    // This qualifier must match the one in quaviNorServiceModule. Without a matching
    // definition Koin throws instead of returning null.
    return get(qualifier = TypeQualifier(QuaviNorInternetServiceCoroutineStub::class))
}

/**
 * Reference to the `getService` function for retrieving the contact preferences service.
 *
 * @return A callable reference to the `getService` function.
 */
internal fun Scope.quaviNorService() = quaviNorServiceFactory()::getService
