package com.galrebex.car.cloud

import com.galrebex.car.information.domain.entity.Vin
import io.grpc.kotlin.AbstractCoroutineStub
import kotlinx.coroutines.flow.Flow

/**
 * Implementations tie each stream to the C3 channel lifecycle. Callers only supply how to build
 * the stub and the stream.
 */
interface C3StatusFlowFactory {

    /**
     * Creates a [Flow] of [U] data from a gRPC stream.
     *
     * The stream is built while the C3 channel is open for the given [vin].
     * If the channel is closed or opened for another vin, the stream is cancelled.
     * Recoverable errors are retried.
     *
     * @param vin The Vehicle Identification Number of the car.
     * @param buildStub a suspend function to build the gRPC stub.
     * @param buildFlow Factory to create a [Flow] over [U] data from the stub.
     * @param loggingTag Tag used for log messages.
     * @return A [Flow] of [U] data.
     */
    fun <S, T : AbstractCoroutineStub<S>, U> build(
        vin: Vin,
        buildStub: suspend () -> Result<T>,
        buildFlow: (T) -> Flow<U>,
        loggingTag: String,
    ): Flow<U>

    /**
     * The empty companion lets callers write C3StatusFlowFactory.createStatusFlowFactory(...)
     * while the implementation stays internal.
     */
    companion object
}
