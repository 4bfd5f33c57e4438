/*
 * Builds a BookingsApiSource by passing the GraphQLClient and vcaAppIdentifier, in that order, to
 * BookingsApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object BookingsApiSourceFactory {
    public fun create(
        graphQL: GraphQLClient,
        vcaAppIdentifier: String,
    ): BookingsApiSource {
        return BookingsApiSourceImpl(
            graphQL,
            vcaAppIdentifier,
        )
    }
}
