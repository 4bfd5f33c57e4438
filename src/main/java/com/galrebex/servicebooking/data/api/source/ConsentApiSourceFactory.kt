/*
 * Builds a ConsentApiSource by wrapping the given GraphQLClient in ConsentApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object ConsentApiSourceFactory {
    public fun create(graphQL: GraphQLClient): ConsentApiSource {
        return ConsentApiSourceImpl(graphQL)
    }
}
