/*
 * Builds an AdditionalServicesApiSource by wrapping the given GraphQLClient in
 * AdditionalServicesApiSourceImpl, so callers depend only on the interface.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object AdditionalServicesApiSourceFactory {
    public fun create(graphQL: GraphQLClient): AdditionalServicesApiSource {
        return AdditionalServicesApiSourceImpl(graphQL)
    }
}
