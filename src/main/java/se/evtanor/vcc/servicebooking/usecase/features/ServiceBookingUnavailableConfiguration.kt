package se.evtanor.vcc.servicebooking.usecase.features

import se.evtanor.vcc.servicebooking.featureflags.DsbUnavailableConfiguration

/**
 * The configuration of the screen shown while service booking is unavailable.
 */
interface ServiceBookingUnavailableConfiguration {
    suspend operator fun invoke(): Result<DsbUnavailableConfiguration>

    companion object Builder
}
