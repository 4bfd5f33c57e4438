/*
 * Assembles a VehicleStorageWrapperImpl from five Koin dependencies: certificate storage, the
 * ENCRYPTED_CACHE-qualified cache, deviceRoleUtil, vehicle storage and vocKeyPairUtils.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapper
import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapperImpl
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object VehicleStorageWrapperDefinition : (Scope, ParametersHolder) -> VehicleStorageWrapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): VehicleStorageWrapper {
        return VehicleStorageWrapperImpl(
            certificateStorage = scope.get(),
            cache = scope.get(qualifier = named(VocmoQualifiers.ENCRYPTED_CACHE)),
            deviceRoleUtil = scope.get(),
            vehicleStorage = scope.get(),
            vocKeyPairUtils = scope.get()
        )
    }
}
