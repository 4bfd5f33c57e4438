/*
 * Turns Apollo failures into error responses and error responses back into typed exceptions.
 * errorResponse wraps an ApolloException as a response with no data and one Error holding its
 * message. mapResponseData later matches that message to a known exception class and throws it, so
 * a failure keeps its type across the round trip.
 */
package com.galrebex.ordertracking.ordertrackingv2.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.galrebex.ordertracking.ordertrackingv2.model.CancelledRequestException
import com.galrebex.ordertracking.ordertrackingv2.model.FailedHttpCallGetOrderException
import com.galrebex.ordertracking.ordertrackingv2.model.JobWasCancelledException
import com.galrebex.ordertracking.ordertrackingv2.model.OrderNotFoundException
import com.galrebex.ordertracking.ordertrackingv2.model.UnauthorizedException
import java.util.UUID

internal fun GraphQl.Companion.createGraphQl(orderTrackingClient: OrderTrackingClient): GraphQl =
    GraphQlImpl(orderTrackingClient = orderTrackingClient)

internal fun <T : Operation.Data> errorResponse(
    exception: ApolloException,
    operation: Operation<T>,
): ApolloResponse<T> =
    exception.toErrorResponse(operation = operation)

private fun <T : Operation.Data> ApolloException.toErrorResponse(
    operation: Operation<T>,
): ApolloResponse<T> {
    // A null message becomes UNKNOWN, which matches no known exception and so later maps to a
    // plain Exception.
    val errorMessage = localizedMessage ?: "UNKNOWN"
    val error =
        Error(
            message = errorMessage,
            locations = null,
            path = null,
            extensions = null,
            nonStandardFields = null,
        )

    return ApolloResponse.Builder(
        operation = operation,
        requestUuid = UUID.randomUUID(),
        data = null,
    ).errors(listOf(error))
        .build()
}

/**
 * Compares against a fresh instance's message, so each listed exception needs a fixed default
 * message; any other text becomes a generic Exception.
 */
private fun Error.toException(): Exception =
    when (message) {
        JobWasCancelledException().message -> JobWasCancelledException()
        CancelledRequestException().message -> CancelledRequestException()
        FailedHttpCallGetOrderException().message -> FailedHttpCallGetOrderException()
        OrderNotFoundException().message -> OrderNotFoundException()
        UnauthorizedException().message -> UnauthorizedException()
        else -> Exception(message)
    }

internal fun <D : Operation.Data, R> ApolloResponse<D>.mapResponseData(
    mapData: D.() -> R,
): Result<R> = runCatching {
    // Only the first error is used; any later errors are ignored.
    errors?.firstOrNull()?.let {
        throw it.toException()
    }
    this
}.mapCatching {
    // No errors but null data, or a mapper returning null, ends as OrderNotFoundException.
    it.data?.mapData() ?: throw OrderNotFoundException()
}
