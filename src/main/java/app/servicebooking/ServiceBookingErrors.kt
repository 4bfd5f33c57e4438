/*
 * Maps a nullable Apollo error to a domain Throwable by checking the extensions code first, then
 * matching the message against the cancellation throwables' messages, and otherwise wrapping the
 * message.
 */
package app.servicebooking

import com.apollographql.apollo.api.Error
import com.galrebex.servicebooking.domain.errors.CancelledRequestThrowable
import com.galrebex.servicebooking.domain.errors.ConsentNotAcceptedThrowable
import com.galrebex.servicebooking.domain.errors.InternalServerThrowable
import com.galrebex.servicebooking.domain.errors.JobWasCancelledThrowable

fun Error?.toThrowable(): Throwable =
    mapError(this)

fun mapError(error: Error?): Throwable {
    val errorExtension = error?.customAttributes
        ?.get("extensions") as? Map<*, *>
    val errorCode = errorExtension?.get("code")?.toString()

    // Code checks come before message checks, so a consent or server code wins even when the
    // message would match a cancellation.
    return when {
        errorCode == "USER_CONSENT_REQUIRED" -> ConsentNotAcceptedThrowable()
        errorCode == "INTERNAL_SERVER_ERROR" -> InternalServerThrowable()
        error?.message == JobWasCancelledThrowable().message -> JobWasCancelledThrowable()
        error?.message == CancelledRequestThrowable().message -> CancelledRequestThrowable()
        else -> Throwable(error?.message)
    }
}
