/*
 * Public factory on the companion that builds the internal GetServiceBookingStateImpl, so callers
 * get only the interface.
 */
package com.galrebex.car.maintenance.domain.usecase

import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase

/**
 * supportServiceHistory is stored and returned unchanged. The use cases are only stored here and
 * are called later, when the result is invoked.
 */
fun GetServiceBookingState.Companion.create(
    supportServiceHistory: Boolean,
    webBookingFlagUseCase: WebBookingFlagUseCase,
    digitalServiceBookingUseCase: DigitalServiceBookingUseCase,
    serviceBookingUnavailableUseCase: ServiceBookingUnavailableUseCase,
): GetServiceBookingState = GetServiceBookingStateImpl(
    supportServiceHistory = supportServiceHistory,
    webBookingFlagUseCase = webBookingFlagUseCase,
    digitalServiceBookingUseCase = digitalServiceBookingUseCase,
    serviceBookingUnavailableUseCase = serviceBookingUnavailableUseCase,
)
