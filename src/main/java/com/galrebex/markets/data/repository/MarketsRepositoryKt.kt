/*
 * Builds the markets VehicleDataSource as a MarketsRepositoryImpl from a suspend VIN lookup, an
 * environment flow use case, a MarketSource and an application CoroutineScope.
 */
package com.galrebex.markets.data.repository

import app.repository.VehicleDataSource
import carinformation2.LimitedCarInformation
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import app.markets3.MarketSource
import kotlinx.coroutines.CoroutineScope

/**
 * Internal, so only this module can build the repository this way; every argument goes straight
 * through to the constructor.
 */
internal fun VehicleDataSource.Companion.createMarketsRepository(getLimitedCarInformationUseCase: suspend (vin:String) -> Result<LimitedCarInformation?>, getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase, marketsDataSource: MarketSource, coroutineApplicationScope: CoroutineScope): VehicleDataSource =
    MarketsRepositoryImpl(getLimitedCarInformationUseCase,getSelectedEnvironmentFlowUseCase, marketsDataSource, coroutineApplicationScope)
