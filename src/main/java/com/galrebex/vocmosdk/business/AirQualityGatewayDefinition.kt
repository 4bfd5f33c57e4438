/*
 * Builds an AirQualityGateway for Koin by pairing the AirQualityApi resolved from the scope with
 * the VehicleData passed as the first parameter.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.precleaning.http.AirQualityApi
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityGateway
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityGatewayImpl
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AirQualityGatewayDefinition : (Scope, ParametersHolder) -> AirQualityGateway {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AirQualityGateway {
        // Callers must pass the VehicleData at index 0, as the pre-cleaning definition does.
        val vehicleData: VehicleData = parameters.elementAt(0, VehicleData::class)
        return AirQualityGatewayImpl(
            airQualityApi = scope.get<AirQualityApi>(),
            vehicleData = vehicleData,
        )
    }
}
