/*
 * Provides one factory that wraps the given API source in VehicleFlagsRepositoryImpl and returns
 * it as the interface type.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.VehicleFlagsApiSource

object VehicleFlagsRepositoryProvider {
    fun create(
        source: VehicleFlagsApiSource
    ): VehicleFlagsRepository = VehicleFlagsRepositoryImpl(source)
}
