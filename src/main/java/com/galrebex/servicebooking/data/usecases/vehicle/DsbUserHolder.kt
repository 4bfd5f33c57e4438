/*
 * Builds a ViewDataMapperFactory from the given BookingDraft and returns it typed only as
 * TimerHolder.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.TimerHolder

internal fun TimerHolder.Companion.createDsbUserHolder(
    dsbUserRepository: BookingDraft,
): TimerHolder = ViewDataMapperFactory(
    dsbUserRepository,
)
