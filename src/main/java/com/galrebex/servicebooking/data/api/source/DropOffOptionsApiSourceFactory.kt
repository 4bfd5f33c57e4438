/*
 * Builds a DropOffOptionsApiSource by wrapping the given GraphQLClient in
 * DropOffOptionsApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object DropOffOptionsApiSourceFactory {
    public fun create(
        graphQL: GraphQLClient,
    ): DropOffOptionsApiSource {
        return DropOffOptionsApiSourceImpl(
            graphQL,
        )
    }
}
