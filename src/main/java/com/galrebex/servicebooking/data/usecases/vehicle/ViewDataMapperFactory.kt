package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.TimerHolder

/**
 * The TimerHolder that createDsbUserHolder builds around the given BookingDraft. TimerHolder
 * declares no members, so this only holds the BookingDraft.
 */
internal class ViewDataMapperFactory(
    private val dsbUserRepository: BookingDraft,
) : TimerHolder
