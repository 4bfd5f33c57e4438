/*
 * Builds a TimeSlotsApiSource by wrapping the given GraphQLClient in TimeSlotsApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object TimeSlotsApiSourceFactory {
    public fun create(graphQL: GraphQLClient): TimeSlotsApiSource {
        return TimeSlotsApiSourceImpl(graphQL)
    }
}
