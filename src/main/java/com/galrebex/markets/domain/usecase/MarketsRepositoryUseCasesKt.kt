package com.galrebex.markets.domain.usecase

import app.repository.VehicleDataSource
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

/**
 * The repository is resolved once, when the provider is created, and the returned function reuses
 * it.
 */
fun Scope.termsOfPurchaseUrlProvider(): (String) -> Flow<String?> =
    resolveMarketsRepository()::getTermsOfPurchaseUrl

fun Scope.vocSubscriptionUrlProvider(): (String) -> Flow<String?> =
    resolveMarketsRepository()::getVocSubscriptionUrl

fun Scope.resolveMarketsRepository(): VehicleDataSource = get()
