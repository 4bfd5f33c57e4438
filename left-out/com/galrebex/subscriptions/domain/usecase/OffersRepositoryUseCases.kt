/*
 * Exposes each offers repository operation as a function value resolved from a Koin scope. Every
 * accessor resolves the repository through offersRepository() and returns a method reference bound
 * to that instance. Suspend loaders report success or failure as Result, while getters return
 * Flows.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.BestOffer
import merchandise.Offer
import app.subscriptions.SubscriptionRepository as OffersRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

public fun Scope.getBestOfferByProduct(): (suspend (productCode: String, currencyCode: String) -> Result<BestOffer>) =
    offersRepository()::getBestOfferByProduct

public fun Scope.getBestOffers(): ((currencyCode: String) -> Flow<List<BestOffer>>) =
    offersRepository()::getBestOffers

public fun Scope.getBestOffersByProduct(): ((currencyCode: String, productCodes: List<String>) -> Flow<List<BestOffer>>) =
    offersRepository()::getBestOffersByProduct

public fun Scope.getOffers(): ((productCode: String, currencyCode: String) -> Flow<List<Offer>>) =
    offersRepository()::getOffers

public fun Scope.loadBestOffers(): (suspend (currencyCode: String) -> Result<Unit>) =
    offersRepository()::loadBestOffers

public fun Scope.loadOffers(): (suspend (productCode: String, currencyCode: String) -> Result<Unit>) =
    offersRepository()::loadOffers

/**
 * The instance is resolved when an accessor is called, and the returned reference keeps using it
 * afterwards.
 */
public fun Scope.offersRepository(): OffersRepository =
    get(clazz = OffersRepository::class)
