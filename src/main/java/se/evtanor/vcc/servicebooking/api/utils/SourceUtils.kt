package se.evtanor.vcc.servicebooking.api.utils

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response

import se.evtanor.vcc.servicebooking.domain.model.CancelledRequestThrowable
import se.evtanor.vcc.servicebooking.domain.model.ConsentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.domain.model.InternalServerThrowable
import se.evtanor.vcc.servicebooking.domain.model.JobWasCancelledThrowable
import se.evtanor.vcc.servicebooking.domain.model.UnauthenticatedThrowable

/**
 * SourceUtils class
 *  This class is for implementations of any utility extension functions needed for handling Responses / Throwables in the Api Sources
 */

/**
 * This is a utility extension function, which will handle if the response returns null or with errors.
 * If the response contains errors instead of data, it will find the first from the returned list of errors and proceed to return the parsed Throwable.
 * If the Response only returns null (which would be represented as an EmptyDataThrowable), it will also return it as a Throwable.
 * @param handleResp: generic lambda function, that will map the response into domain model or Unit.
 * @return Result of Throwable or the requested Domain Model
 * */
internal fun <D : Operation.Data, R> Response<D>?.andBuildResponse(handleResp: (D) -> R?): Result<R> {
    // When errors is non-empty, only its first entry is parsed and the rest are dropped. This branch
    // wins even if data is also set, so that value is then ignored.
    when {
        !this?.errors.isNullOrEmpty() -> {
            val error = this?.errors!!.first()
            return Result.failure(error.parse())
        }

        // A null from handleResp is handled like missing data and becomes EmptyDataThrowable, so a
        // mapper returning null can never produce a success.
        this?.data != null -> {
            val dataMapped = handleResp(this.data!!)
            return dataMapped?.let {
                Result.success(dataMapped)
            } ?: kotlin.run {
                Result.failure(EmptyDataThrowable())
            }
        }

        else -> return Result.failure(EmptyDataThrowable())
    }
}

/**
 * This an extension function, linked to the Error class, used for mapping a Throwable to a known type of Throwable.
 * Mainly used for handling errors, that may appear like UNAUTHENTICATED, USER_CONSENT_REQUIRED, INTERNAL_SERVER_ERROR
 * @return A throwable type
 * */
private fun Error.parse(): Throwable {
    // A missing or non-map "extensions" entry, or one without "code", gives a null code, and
    // matching falls through to message.
    val code = (customAttributes["extensions"] as? Map<*, *>)?.get("code")?.toString()
    return when {
        code == "UNAUTHENTICATED" -> UnauthenticatedThrowable()
        code == "USER_CONSENT_REQUIRED" -> ConsentNotAcceptedThrowable()
        code == "INTERNAL_SERVER_ERROR" -> InternalServerThrowable()
        // Known codes take precedence. The cancellation types are recognised only when message exactly
        // equals the message of a new instance of that type.
        message == JobWasCancelledThrowable().message -> JobWasCancelledThrowable()
        message == CancelledRequestThrowable().message -> CancelledRequestThrowable()
        else -> Throwable(message)
    }
}
