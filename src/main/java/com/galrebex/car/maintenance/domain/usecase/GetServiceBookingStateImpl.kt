package com.galrebex.car.maintenance.domain.usecase

import app.maintenance.model.ServiceBookingEnablers
import servicebooking.GetServiceHistoryServiceUnavailable
import servicebooking.GetServicesAppEnabled
import servicebooking.GetWebBookingFlag

/**
 * Internal, so other modules get an instance through GetServiceBookingState.create().
 */
internal class GetServiceBookingStateImpl(
    private val supportServiceHistory: Boolean,
    private val webBookingFlagUseCase: GetWebBookingFlag,
    private val digitalServiceBookingUseCase: GetServicesAppEnabled,
    private val serviceBookingUnavailableUseCase: GetServiceHistoryServiceUnavailable,
) : GetServiceBookingState {
    override fun invoke(): ServiceBookingEnablers {
        // Nothing is cached, so the use cases run on each call. Because || short-circuits, the web
        // booking flag is read only when digital booking is off.
        return ServiceBookingEnablers(
            supportServiceHistory = supportServiceHistory,
            // Supported when digital booking is enabled or a web booking flag is available
            supportServiceBooking = digitalServiceBookingUseCase() || webBookingFlagUseCase().isSuccess,
            hasServiceHistoryServiceUnavailableFlag = serviceBookingUnavailableUseCase(),
        )
    }
}
