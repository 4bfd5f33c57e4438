/*
 * Resolves the gRPC service getter for the image URL stub from the Koin scope. It exposes that
 * getter's getService as a suspend function reference.
 */
package com.galrebex.car.assets.data

import org.koin.core.qualifier.TypeQualifier as GrpcServiceQualifier
import com.galrebex.car.assets.data.proto.ImageUrlServiceCoroutineStub
import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import org.koin.core.scope.Scope
import kotlin.reflect.KSuspendFunction0

fun Scope.carImageService(): KSuspendFunction0<Result<ImageUrlServiceCoroutineStub>> {
    // The getter is resolved once here, and each call of the returned reference calls getService
    // on that same instance.
    return carImageServiceFactory()::getService
}

fun Scope.carImageServiceFactory(): GrpcServiceGetter<ImageUrlServiceCoroutineStub> =
    get(qualifier = GrpcServiceQualifier(ImageUrlServiceCoroutineStub::class))
