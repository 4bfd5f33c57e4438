/*
 * Builds a VehicleFlagsApiSource by wrapping the given GraphQLClient in
 * VidaVehicleFlagsApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object VehicleFlagsApiSourceFactory {
    public fun create(graphQL: GraphQLClient): VehicleFlagsApiSource {
        return VidaVehicleFlagsApiSourceImpl(graphQL)
    }
}
