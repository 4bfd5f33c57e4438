/*
 * Streams errors for one vehicle from a remote error service and turns each response into a domain
 * error. getErrors builds a cold flow: on collection it fetches the service stub, opens the
 * getErrors stream with a request and header built from the VIN, and maps each response through
 * the mapper. Responses the mapper rejects with IllegalStateException are logged and dropped,
 * while any other failure ends the flow.
 */
package com.galrebex.car.syrarex.data.datasource.remote

import builder.GetErrorsRequestBuilder
import com.galrebex.car.cloud.grpccarextension.GrpcHeaderBuilder
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1.GetErrorsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.error.v1.ErrorServiceStub
import com.galrebex.logging.domain.Categories
import entity.DomainError
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import logging.log
import logging.logException
import mapper.RemoteToDomainErrorMapper

internal class SyraRexErrorRemoteDataSourceImpl(
    private val errorService: suspend () -> Result<ErrorServiceStub>,
    private val remoteToDomainErrorMapper: RemoteToDomainErrorMapper,
    private val getErrorsRequestBuilder: GetErrorsRequestBuilder,
    private val headerBuilder: GrpcHeaderBuilder,
) : ErrorRemoteDataSource {
    private val category = Categories.Product.syraRexError

    /**
     * Nothing runs until the flow is collected, and each collection fetches a fresh stub and opens
     * a new stream.
     */
    override fun getErrors(vin: Vin): Flow<DomainError> = errorServiceFlow()
        .logRequesting(GetErrorsFunction)
        .getErrorStream(vin)
        .logErrorResponse(GetErrorsFunction)
        .toDomainErrorFlow()

    private fun errorServiceFlow() = flow {
        val errorServiceStub = errorService()
        // A failed Result throws here, so the collector receives the stub-fetch error instead of
        // an empty flow.
        emit(errorServiceStub.getOrThrow())
    }

    private fun Flow<ErrorServiceStub>.getErrorStream(vin: Vin): Flow<GetErrorsResponse> =
        flatMapLatest {
            it.getErrors(buildGetErrorsRequest(vin), buildHeader(vin))
        }

    private fun Flow<GetErrorsResponse>.toDomainErrorFlow(): Flow<DomainError> = mapNotNull {
        log("toDomainErrorFlow: GetErrorsResponse = $it", category)
        toDomainError(it)
    }

    /**
     * Only IllegalStateException is caught; returning null makes mapNotNull skip that response
     * while the stream keeps running.
     */
    private fun toDomainError(response: GetErrorsResponse): DomainError? = try {
        remoteToDomainErrorMapper.map(response)
    } catch (e: IllegalStateException) {
        logError(e, toDomainErrorFunction)
        null
    }

    private fun buildHeader(vin: Vin) = headerBuilder.build(vin.value())

    private fun buildGetErrorsRequest(vin: Vin) = getErrorsRequestBuilder.build(vin)
        .logRequestBody(GetErrorsFunction)

    private fun logError(e: Exception, functionName: String) {
        logException(functionName, e, category)
    }

    /**
     * Returns the receiver unchanged so logging can sit inside a call chain; applied to a Flow, it
     * logs once when the chain is built, not per item.
     */
    private fun <T> T.logRequesting(functionName: String): T = apply {
        log("$functionName: Requesting $functionName", category)
    }

    private fun <T> T.logRequestBody(functionName: String): T = apply {
        log("$functionName: Request body: $this", category)
    }

    private fun <T> T.logErrorResponse(functionName: String): T = apply {
        log("$functionName: Error Response: $this", category)
    }

    private companion object {
        const val GetErrorsFunction = "getErrors"
        const val toDomainErrorFunction = "toDomainError"
    }
}
