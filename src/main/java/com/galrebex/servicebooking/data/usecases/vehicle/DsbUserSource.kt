package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.LoggerHolder

/**
 * Callers see only LoggerHolder, never the concrete ZenroBexView type.
 */
internal fun LoggerHolder.Companion.createDsbUserSource(
    dsbUserRepository: BookingDraft,
): LoggerHolder = ZenroBexView(
    dsbUserRepository,
)
