/*
 * Produces a Koin-style definition that builds the mapper from a VocmoError to a
 * BatteryChargeTorraVikError for the get operation, without using the scope or the parameters.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeTorraVikError
import com.galrebex.vocmosdk.business.batteryamperagelimit.mapper.GetBatteryChargeTorraVikErrorMapper
import com.galrebex.vocmosdk.common.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun BatteryChargeTorraVikGetErrorMapperFactory() = object : (Scope, ParametersHolder) -> Mapper<VocmoError, BatteryChargeTorraVikError> {

    // No dependencies are looked up, so each call returns a new mapper instance.
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Mapper<VocmoError, BatteryChargeTorraVikError> {
        return GetBatteryChargeTorraVikErrorMapper()
    }
}
