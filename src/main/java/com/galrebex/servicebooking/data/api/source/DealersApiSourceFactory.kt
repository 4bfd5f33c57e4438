/*
 * Builds a DealersApiSource by wrapping the given GraphQLClient in DealersApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object DealersApiSourceFactory {
    public fun create(
        graphQL: GraphQLClient,
    ): DealersApiSource {
        return DealersApiSourceImpl(
            graphQL,
        )
    }
}
