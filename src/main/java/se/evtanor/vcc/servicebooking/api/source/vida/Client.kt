package se.evtanor.vcc.servicebooking.api.source.vida

import se.evtanor.vcc.servicebooking.api.source.vida.ApolloClient

interface Client {
    /**
     * Provides an ApolloClient; ApolloClientImpl builds a new one per call.
     */
    fun witApolloClient() : ApolloClient
}
