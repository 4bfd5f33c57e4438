/*
 * Fetches a VIN's VOC subscription through a GraphQL query and passes the raw Apollo response to a
 * mapper.
 */
package se.evtanor.vcc.services

import com.apollographql.apollo.api.Response
import graphql.VocSubscriptionQuery
import mapper.Mapper
import model.VocSubscription
import se.evtanor.vcc.servicebooking.api.client.GraphQL

class VocSubscriptionDataSourceImpl(
    private val graphQL: GraphQL,
    private val vocSubscriptionResultMapper: Mapper<Response<VocSubscriptionQuery.Data>, Result<VocSubscription>>
) : SubscriptionServiceClient {

    override suspend fun getVocSubscription(vin: String): Result<VocSubscription> {
        val query = VocSubscriptionQuery.builder().vin(vin).build()
        val resp = graphQL.make(query)
        // This source has no handleResult step and no throw, so success or failure of the returned
        // Result is decided by the mapper alone.
        return vocSubscriptionResultMapper.map(resp)
    }
}
