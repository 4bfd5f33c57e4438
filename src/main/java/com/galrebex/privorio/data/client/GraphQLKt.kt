/*
 * Converts Apollo responses into Kotlin Result values. A non-empty errors list is checked first,
 * then missing data, and then the caller's handler decides. Single responses go through
 * unwrapResponse and subscription flows through andBuildResponse. Both turn the first error into a
 * throwable by comparing message text in mapErrorToThrowable.
 */
package com.galrebex.privorio.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.galrebex.privorio.domain.model.CancelledRequestThrowable
import com.galrebex.privorio.domain.model.EmptyDataThrowable
import com.galrebex.privorio.domain.model.FailedHttpCallPrivorioThrowable
import com.galrebex.privorio.domain.model.FailedHttpCallWallboxesThrowable
import com.galrebex.privorio.domain.model.JobWasCancelledThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Errors win even when data is also present, and only the first error is kept. A null receiver or
 * null data fails with EmptyDataThrowable. The handler returns a pair of (value, error): for
 * example, a pair (x, e) yields failure(e), and a pair (null, null) yields EmptyDataThrowable.
 */
internal fun <D : Operation.Data, R, E : Throwable> ApolloResponse<D>?.unwrapResponse(handleResp: ((D) -> Pair<R?, E?>)) =
    if (this?.errors?.isNotEmpty() == true) {
        Result.failure(this?.errors?.first()!!.toThrowable())
    } else if (this?.data != null) {
        val handleResult = handleResp(this.data!!)
        when {
            handleResult.second != null -> {
                Result.failure(handleResult.second!!)
            }
            handleResult.first == null -> {
                Result.failure(EmptyDataThrowable())
            }
            else -> {
                Result.success(handleResult.first!!)
            }
        }
    } else {
        Result.failure(EmptyDataThrowable())
    }

internal fun Error.toThrowable() = mapErrorToThrowable(this)

/**
 * Each response is mapped on its own, so a failed response emits a failure and collection
 * continues with the next one. A null from handleResp counts as empty data, and unlike
 * unwrapResponse the handler cannot supply its own error.
 */
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.andBuildResponse(handleResp: ((D) -> R?)): Flow<Result<R>> =
    flow {
        collect { response ->
            if (response?.errors?.isNotEmpty() == true) {
                emit(Result.failure(response.errors?.first()!!.toThrowable()))
            } else if (response?.data != null) {
                val result = handleResp(response.data!!)
                if (result == null) {
                    emit(Result.failure(EmptyDataThrowable()))
                } else {
                    emit(Result.success(result))
                }
            } else {
                emit(Result.failure(EmptyDataThrowable()))
            }
        }
    }

/**
 * Matches on message text alone. A fresh instance of each known throwable is created just to read
 * its message, and the first equal message decides the type returned. Any other message becomes a
 * plain Throwable carrying that text.
 */
fun mapErrorToThrowable(error: Error): Throwable {
    return when (error.message) {
        JobWasCancelledThrowable().message -> JobWasCancelledThrowable()
        CancelledRequestThrowable().message -> CancelledRequestThrowable()
        FailedHttpCallPrivorioThrowable().message -> FailedHttpCallPrivorioThrowable()
        FailedHttpCallWallboxesThrowable().message -> FailedHttpCallWallboxesThrowable()
        else -> {
            Throwable(error.message)
        }
    }
}
