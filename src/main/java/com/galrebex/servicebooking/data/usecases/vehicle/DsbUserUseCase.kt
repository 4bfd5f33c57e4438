package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.ClockHolder

/**
 * Callers see only ClockHolder, never the concrete TormeVikGraphQLDataSource type.
 */
internal fun ClockHolder.Companion.createDsbUserUseCase(
    dsbUserRepository: BookingDraft,
): ClockHolder = TormeVikGraphQLDataSource(
    dsbUserRepository,
)
