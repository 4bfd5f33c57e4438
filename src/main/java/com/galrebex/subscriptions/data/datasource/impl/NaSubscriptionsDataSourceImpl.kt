/*
 * Fetches subscriptions for a vehicle identifier from the subscriptions API and passes the whole
 * response to the mapper, which turns it into the menu items returned as manual articles.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.SubscriptionsApi
import app.subscriptions.mapper.SubscriptionsResponseMapper
import merchandise.MenuItem
import app.data.remote.ManualArticleRemoteSource

class NaSubscriptionsDataSourceImpl(
    private val api: SubscriptionsApi,
    private val mapper: SubscriptionsResponseMapper
) : ManualArticleRemoteSource {

    override suspend fun getManualArticles(vin: String): List<MenuItem> {
        return api.getSubscriptions(vin = vin).let {
            mapper.mapSubscriptions(it)
        }
    }
}
