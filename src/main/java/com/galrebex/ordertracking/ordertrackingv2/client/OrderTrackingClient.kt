/*
 * Supplies ApolloClient instances on demand to the query layer.
 */
package com.galrebex.ordertracking.ordertrackingv2.client

import com.apollographql.apollo3.ApolloClient

interface OrderTrackingClient {
    fun createApolloClient(): ApolloClient

    companion object // Needed for extension Companion.createOrderTrackingClient()
}
