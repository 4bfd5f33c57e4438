/*
 * Combines a fixed service history flag with three service booking use cases into one
 * ServiceBookingEnablers value. The use cases are called on each invocation.
 */
package com.galrebex.car.maintenance.domain.usecase

import app.maintenance.model.ServiceBookingEnablers
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase

internal class GetServiceBookingStateImpl(
    private val supportServiceHistory: Boolean,
    private val webBookingFlagUseCase: WebBookingFlagUseCase,
    private val digitalServiceBookingUseCase: DigitalServiceBookingUseCase,
    private val serviceBookingUnavailableUseCase: ServiceBookingUnavailableUseCase,
) : GetServiceBookingState {
    /**
     * Calls the use cases on every invocation, so the result shows their answers at call time, not
     * at construction.
     */
    override fun invoke(): ServiceBookingEnablers {
        // The web booking URL is fetched only when digitalServiceBookingUseCase returns false,
        // because || short-circuits.
        return ServiceBookingEnablers(
            supportsServiceHistory = supportServiceHistory,
            // Supported when digital booking is enabled or a web booking flag is available
            isDigitalServiceBookingAvailable = digitalServiceBookingUseCase() || webBookingFlagUseCase.fetchWebBookingUrl().isSuccess,
            isDigitalServiceUnderMaintenance = serviceBookingUnavailableUseCase(),
        )
    }
}
