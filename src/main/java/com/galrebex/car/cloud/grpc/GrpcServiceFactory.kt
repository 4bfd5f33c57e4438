package com.galrebex.car.cloud.grpc

import io.grpc.kotlin.AbstractCoroutineStub

/**
 * A factory for gRPC services that provides a way to get a service stub.
 * This is an abstract representation of a class that can create,
 * manage, and provide access to service stubs.
 * @param T The type of the service stub that this factory can create.
 */
interface GrpcServiceFactory<T : AbstractCoroutineStub<T>> {

    /**
     * Retrieves the service stub for this factory.
     *
     * @return A [Result] containing the requested service stub.
     */
    suspend fun getService(): Result<T>

    // Receiver for the factory creation extensions.
    companion object
}
