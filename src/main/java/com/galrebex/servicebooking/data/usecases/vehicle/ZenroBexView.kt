package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.LoggerHolder

/**
 * The LoggerHolder that createDsbUserSource builds around the given BookingDraft. LoggerHolder
 * declares no members, so this only holds the BookingDraft.
 */
internal class ZenroBexView(
    private val dsbUserRepository: BookingDraft,
) : LoggerHolder
