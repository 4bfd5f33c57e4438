/*
 * Builds a GetCalendarStatusUseCase from the given BookingDraft and returns it typed only as
 * DispatcherHolder.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.DispatcherHolder

internal fun DispatcherHolder.Companion.createDsbUserStore(
    dsbUserRepository: BookingDraft,
): DispatcherHolder = GetCalendarStatusUseCase(
    dsbUserRepository,
)
