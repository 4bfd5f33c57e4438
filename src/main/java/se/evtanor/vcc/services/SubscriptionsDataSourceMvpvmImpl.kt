/*
 * Runs the same subscriptions query as the legacy source. The query data is mapped to the MVPVM
 * Subscription entity list, which is returned bare, without a Result wrapper.
 */
package se.evtanor.vcc.services

import graphql.SubscriptionsQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.utils.handleResult
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.entity.Subscription
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.mvpvm.MvpvmSubscriptionMapper

class SubscriptionsDataSourceMvpvmImpl(
    private val graphQL: GraphQL,
    private val subscriptionMapper: MvpvmSubscriptionMapper<SubscriptionsQuery.Data, List<Subscription>>
) : MvpvmSubscriptionsDataSource {

    override suspend fun getSubscriptions(
        vin: String,
        contractDate: String,
        currentMileage: Int
    ): List<Subscription> {
        val query = SubscriptionsQuery.builder()
            .vin(vin)
            .contractDate(contractDate)
            .currentMileage(currentMileage)
            .build()
        // handleResult gets an identity transform, so a Response carries the raw query Data on to
        // the mapper unchanged.
        val resp = graphQL.make(query).handleResult({it})
        // A query error becomes an IllegalStateException with no message or cause, so any detail
        // held in the Error is dropped.
        return when( resp ) {
            is ApiSourceResp.Response -> subscriptionMapper.map(resp.resp)
            is ApiSourceResp.Error -> throw IllegalStateException()
        }
    }
}
