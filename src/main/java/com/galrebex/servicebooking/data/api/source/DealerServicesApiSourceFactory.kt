/*
 * Builds a DealerServicesApiSource by wrapping the given GraphQLClient in
 * DealerServicesApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object DealerServicesApiSourceFactory {
    public fun create(graphQL: GraphQLClient): DealerServicesApiSource {
        return DealerServicesApiSourceImpl(graphQL)
    }
}
