/*
 * Internal factory that wraps a RetailersDataSource in a new RetailersRepositoryImpl, exposed as a
 * MarketRepository.
 */
package com.galrebex.paymentcomponent.data.repository

import com.galrebex.paymentcomponent.data.datasource.retailers.RetailersDataSource
import com.galrebex.paymentcomponent.domain.repository.MarketRepository

internal fun MarketRepository.Companion.createRetailersRepository(
    retailersDataSource: RetailersDataSource
): MarketRepository = RetailersRepositoryImpl(retailersDataSource)
