/*
 * Abstracts obtaining an Apollo GraphQL client behind one method.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.ApolloClient

interface Client {
    fun witApolloClient() : ApolloClient
}
