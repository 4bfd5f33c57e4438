/*
 * Supplies the Apollo client that each GraphQL request is sent through.
 */
package se.evtanor.vcc.servicebooking.api.client

import com.apollographql.apollo.ApolloClient

interface DsbClient {
    fun witApolloClient(): ApolloClient
}
