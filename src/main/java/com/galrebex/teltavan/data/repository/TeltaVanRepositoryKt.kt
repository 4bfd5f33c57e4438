/*
 * Factory on the repository companion that returns TeltaVanRepositoryImpl over the given data
 * source, typed as the interface.
 */
package com.galrebex.teltavan.data.repository

import service.booking.api.BookingApi as SafetyCoachDataSource
import teltavan.data.TeltaVanRepository

fun TeltaVanRepository.Companion.createTeltaVanRepository(
    teltaVanDataSource: SafetyCoachDataSource,
): TeltaVanRepository = TeltaVanRepositoryImpl(teltaVanDataSource)
