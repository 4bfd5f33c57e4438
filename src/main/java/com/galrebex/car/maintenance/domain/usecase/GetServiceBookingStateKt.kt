package com.galrebex.car.maintenance.domain.usecase

import servicebooking.GetServiceHistoryServiceUnavailable
import servicebooking.GetServicesAppEnabled
import servicebooking.GetWebBookingFlag

/**
 * Public entry point to the internal GetServiceBookingStateImpl, which cannot be constructed
 * outside its module.
 */
fun GetServiceBookingState.Companion.create(
    supportServiceHistory: Boolean,
    webBookingFlagUseCase: GetWebBookingFlag,
    digitalServiceBookingUseCase: GetServicesAppEnabled,
    serviceBookingUnavailableUseCase: GetServiceHistoryServiceUnavailable,
): GetServiceBookingState = GetServiceBookingStateImpl(
    supportServiceHistory = supportServiceHistory,
    webBookingFlagUseCase = webBookingFlagUseCase,
    digitalServiceBookingUseCase = digitalServiceBookingUseCase,
    serviceBookingUnavailableUseCase = serviceBookingUnavailableUseCase,
)
