package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.ClockHolder

/**
 * The ClockHolder that createDsbUserUseCase builds around the given BookingDraft. ClockHolder
 * declares no members, so this only holds the BookingDraft.
 */
internal class TormeVikGraphQLDataSource(
    private val dsbUserRepository: BookingDraft,
) : ClockHolder
