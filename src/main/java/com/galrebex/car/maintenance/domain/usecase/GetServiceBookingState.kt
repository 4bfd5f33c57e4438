package com.galrebex.car.maintenance.domain.usecase

import app.maintenance.model.ServiceBookingEnablers

/**
 * Fetches which UI components for ServiceBooking the platform supports.
 * booking (Web booking or Native) and if Service History is supported
 */
interface GetServiceBookingState {
    /**
     * Synchronous. The implementation re-evaluates its use cases on every call.
     */
    operator fun invoke(): ServiceBookingEnablers
    companion object
}
