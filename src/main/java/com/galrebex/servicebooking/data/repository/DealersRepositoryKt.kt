/*
 * Builds a DealersRepository by handing an API source and a DealerMapper unchanged to
 * DealersRepositoryImpl.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.mapper.DealerMapper
import com.galrebex.servicebooking.data.api.source.DealersApiSource

internal fun createDealersRepository(
	dealersApiSource: DealersApiSource,
	dealerMapper: DealerMapper,
): DealersRepository = DealersRepositoryImpl(dealersApiSource, dealerMapper)
