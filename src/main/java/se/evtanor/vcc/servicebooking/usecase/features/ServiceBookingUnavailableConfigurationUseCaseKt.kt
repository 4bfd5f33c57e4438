/*
 * Builds a ServiceBookingUnavailableConfiguration that forwards each call directly to the supplied
 * suspending lookup.
 */
@file:JvmName("ServiceBookingUnavailableConfigurationUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import se.evtanor.vcc.servicebooking.featureflags.DsbUnavailableConfiguration

fun ServiceBookingUnavailableConfiguration.Builder.build(
    getServiceBookingUnavailableConfiguration: suspend () -> Result<DsbUnavailableConfiguration>,
): ServiceBookingUnavailableConfiguration =
    object : ServiceBookingUnavailableConfiguration {
        // The call stays suspending, and the Result is returned unchanged, so failures are left
        // for the caller to handle.
        override suspend fun invoke(): Result<DsbUnavailableConfiguration> =
            getServiceBookingUnavailableConfiguration()
    }
