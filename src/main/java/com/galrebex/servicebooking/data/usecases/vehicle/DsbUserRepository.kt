package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.SessionHolder

/**
 * Callers see only SessionHolder, never the concrete EvteRelDataSource type.
 */
internal fun SessionHolder.Companion.createDsbUserRepository(
    dsbUserRepository: BookingDraft
): SessionHolder = EvteRelDataSource(dsbUserRepository)
