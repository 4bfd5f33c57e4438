package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.DispatcherHolder

/**
 * The DispatcherHolder that createDsbUserStore builds around the given BookingDraft.
 * DispatcherHolder declares no members, so this only holds the BookingDraft.
 */
internal class GetCalendarStatusUseCase(
    private val dsbUserRepository: BookingDraft,
) : DispatcherHolder
