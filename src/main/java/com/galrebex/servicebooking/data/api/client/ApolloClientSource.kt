package com.galrebex.servicebooking.data.api.client

import com.apollographql.apollo.ApolloClient

// an Apollo Client source, used in our GraphQL implementation
interface ApolloClientSource {
    /**
     * Read once per operation; OpenIdApolloClientSource builds a new client on each read.
     */
    val apolloClient: ApolloClient
}
