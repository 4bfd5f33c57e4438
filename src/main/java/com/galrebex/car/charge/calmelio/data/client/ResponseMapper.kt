/*
 * Converts an ApolloResponse into a Result, either by classifying the first GraphQL error as a
 * domain throwable or by passing the data to a caller-supplied handler whose value and error pair
 * decides success.
 */
package com.galrebex.car.charge.calmelio.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CancelledRequestThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.EmptyDataThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.JobWasCancelledThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.MissingScopeThrowable

/**
 * A non-empty errors wins over data. A null response or null data yields EmptyDataThrowable.
 */
fun <D : Operation.Data, R, E: Throwable> ApolloResponse<D>?.mapResponse(
    handleResp: (D) -> Pair<R?, E?>
): Result<R> {
    when {
        this?.errors.isNullOrEmpty().not() -> {
            // Only the first error is classified; with two errors, the second is dropped.
            return Result.failure(toThrowable(this?.errors?.first()))
        }
        this?.data != null -> {
            return handleResp(this?.data!!).let { (r, e) ->
                when {
                    // An error from the handler wins even when it also returned a value.
                    e != null -> Result.failure(e)
                    r == null -> Result.failure(EmptyDataThrowable())
                    else -> Result.success(r)
                }
            }
        }
        else -> {
            return Result.failure(EmptyDataThrowable())
        }
    }
}

private fun toThrowable(error: Error?): Throwable {
    val customErrorCode: String? = error?.extensions?.get("code")?.toString()
    return when {
        customErrorCode == "MISSING_SCOPE" -> MissingScopeThrowable()
        // The MISSING_SCOPE code is checked first, then the message is compared with a fresh
        // instance's message; a null error yields Throwable with a null message.
        error?.message == JobWasCancelledThrowable().message ->
            JobWasCancelledThrowable()
        error?.message == CancelledRequestThrowable().message ->
            CancelledRequestThrowable()
        else -> Throwable(error?.message)
    }
}
