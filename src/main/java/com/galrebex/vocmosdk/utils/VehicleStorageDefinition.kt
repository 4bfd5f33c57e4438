/*
 * Assembles a VehicleStorageImpl from three dependencies, each resolved by type from Koin.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.VehicleStorage
import com.galrebex.vocmosdk.utils.cache.VehicleStorageImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleStorageDefinition : (Scope, ParametersHolder) -> VehicleStorage {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): VehicleStorage {
        // Each argument's type comes from VehicleStorageImpl's parameters, and any missing
        // definition fails the whole construction.
        return VehicleStorageImpl(
            localCacheVehicle = scope.get(),
            vehicleMapper = scope.get(),
            base64Utils = scope.get()
        )
    }
}
