/*
 * Builds a ManualArticleRemoteSource backed by NaSubscriptionsDataSourceImpl, so callers get the
 * interface type and never the internal class.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.SubscriptionsApi
import app.subscriptions.mapper.SubscriptionsResponseMapper
import app.data.remote.ManualArticleRemoteSource

internal fun ManualArticleRemoteSource.Companion.createNaSubscriptionsDataSource(
    api: SubscriptionsApi,
    naSubscriptionMapper: SubscriptionsResponseMapper
): ManualArticleRemoteSource {
    // The mapper argument is passed through under the implementation's parameter name, mapper.
    return NaSubscriptionsDataSourceImpl(
        api = api,
        mapper = naSubscriptionMapper
    )
}
