/*
 * Fetches subscriptions through a GraphQL query built from market, locale and limit. It then
 * converts the query data to a Subscription list with the injected mapper.
 */
package se.evtanor.vcc.services

import queries.SubscriptionsQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.utils.handleResult
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription
import app.subscriptions.mapper.SubscriptionMapper

class SubscriptionsDataSourceImpl(
    private val graphQL: GraphQL,
    private val subscriptionMapper: SubscriptionMapper<SubscriptionsQuery.Data, List<Subscription>>
) : SubscriptionsDataSource {
    override suspend fun getSubscriptions(
        market: String?,
        locale: String?,
        limit: Int
    ): Result<List<Subscription>> {
        val query = SubscriptionsQuery.builder()
            .market(market)
            .locale(locale)
            .limit(limit).build()
        // The query data is passed through unchanged and mapped below.
        return when (val resp = handleResult(graphQL.make(query)) { it }) {
            is ApiSourceResp.Response -> {
                Result.success(subscriptionMapper.map(resp.resp))
            }
            is ApiSourceResp.Error -> {
                // An error response is not wrapped in Result.failure but thrown as an
                // IllegalStateException. Callers therefore get either a success or an exception.
                throw IllegalStateException()
            }
        }
    }
}
