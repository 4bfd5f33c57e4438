/*
 * Fetches a vehicle's subscriptions by running a GraphQL query built from the VIN, contract date
 * and current mileage. The query data is then mapped into a list of Subscription and wrapped in a
 * Result. A query error is not returned as a failed Result; it is thrown instead.
 */
package se.evtanor.vcc.services

import graphql.SubscriptionsQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.utils.handleResult
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListMapper

class SubscriptionsDataSourceLegacyImpl(
    private val graphQL: GraphQL,
    private val subscriptionMapper: SubscriptionListMapper<SubscriptionsQuery.Data, List<Subscription>>
) : SubscriptionStoreClient {

    override suspend fun getSubscriptions(
        vin: String,
        contractDate: String,
        currentMileage: Int,
    ): Result<List< Subscription >> {
        val query = SubscriptionsQuery.builder()
            .vin(vin)
            .contractDate(contractDate)
            .currentMileage(currentMileage)
            .build()
        val resp = graphQL.make(query).handleResult({it})
        // The Error branch throws, so this method never returns a failed Result, and callers have
        // to catch exceptions to see a query failure.
        return when( resp ) {
            is ApiSourceResp.Response -> Result.success(subscriptionMapper.map(resp.resp))
            is ApiSourceResp.Error -> throw IllegalStateException()
        }
    }
}
