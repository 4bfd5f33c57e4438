/*
 * Koin Scope extensions that resolve the VehicleDataSource and expose its methods as
 * string-to-flow functions.
 */
package com.galrebex.markets.domain.usecase

import app.repository.VehicleDataSource
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

/**
 * The repository is resolved once here, then bound into the returned reference.
 */
fun Scope.termsOfPurchaseUrlProvider(): (String) -> Flow<String?> =
    resolveMarketsRepository()::fetchVehicleStatus

fun Scope.vocSubscriptionUrlProvider(): (String) -> Flow<String> =
    resolveMarketsRepository()::fetchVehicleDetails

fun Scope.resolveMarketsRepository(): VehicleDataSource = get()
