/*
 * Builds a VehicleMapper from a single dependency, resolved by the type of its constructor
 * argument, and reads no parameters.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.VehicleMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleMapperDefinition : (Scope, ParametersHolder) -> VehicleMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): VehicleMapper {
        return VehicleMapper(scope.get())
    }
}
