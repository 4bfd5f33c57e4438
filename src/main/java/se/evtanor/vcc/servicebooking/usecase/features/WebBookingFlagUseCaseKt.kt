/*
 * Fetches the web booking URL by blocking on a suspending configuration lookup and unwrapping its
 * url into a Result.
 */
@file:JvmName("WebBookingFlagUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.servicebooking.featureflags.WebBookingConfiguration

public fun WebBookingFlagUseCase.Builder.build(
    supportsWebBooking: suspend () -> Result<WebBookingConfiguration>,
): WebBookingFlagUseCase = object : WebBookingFlagUseCase {

    override fun fetchWebBookingUrl(): Result<String> =
        runBlocking {
            // Lookup failures pass through unchanged; a success with a null configuration or url
            // becomes a failure, so a success always carries a non-null URL.
            supportsWebBooking().fold(
                onSuccess = { config ->
                    config?.configuration?.url?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("WebBookingConfiguration url is null"))
                },
                onFailure = {
                    Result.failure(it)
                },
            )
        }
}
