/*
 * Factory extension on BestOffersRemoteSource's companion that returns OffersDataSourceImpl as the
 * interface, handing over the vehicle API and both offer mappers by name.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.VehicleApi
import app.subscriptions.mapper.BestOfferMapper
import app.subscriptions.mapper.OfferMapper
import app.data.remote.BestOffersRemoteSource

internal fun BestOffersRemoteSource.Companion.createOffersDataSource(
    api: VehicleApi,
    bestOfferMapper: BestOfferMapper,
    offerMapper: OfferMapper
): BestOffersRemoteSource = OffersDataSourceImpl(
    api = api,
    bestOfferMapper = bestOfferMapper,
    offerMapper = offerMapper
)
