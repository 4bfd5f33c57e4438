package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.SessionHolder

/**
 * The SessionHolder that createDsbUserRepository builds around the given BookingDraft.
 * SessionHolder declares no members, so this only holds the BookingDraft.
 */
internal class EvteRelDataSource(
    private val dsbUserRepository: BookingDraft,
) : SessionHolder
