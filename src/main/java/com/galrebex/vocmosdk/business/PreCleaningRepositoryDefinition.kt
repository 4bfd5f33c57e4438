/*
 * Builds a PreCleaningRepository for Koin from three positional parameters: the mobile node, the
 * car node and the vehicle data. The node identifiers configure the composer lookup, and the
 * vehicle data is forwarded to resolve an AirQualityGateway. Channel selection, callback storage
 * and timeout handling come straight from the scope. The definition follows the same pattern as
 * the other node-based repository definitions, with the air-quality gateway as the extra
 * dependency.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.business.precleaning.PreCleaningRepository
import com.galrebex.vocmosdk.business.precleaning.PreCleaningRepositoryImpl
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityGateway
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object PreCleaningRepositoryDefinition : (Scope, ParametersHolder) -> PreCleaningRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreCleaningRepository {
        val mobileNode: ChannelNode.Mobile = parameters.elementAt(0, ChannelNode.Mobile::class)
        val carNode: ChannelNode.Car = parameters.elementAt(1, ChannelNode.Car::class)
        // The vehicle data must sit at index 2, after both nodes.
        val vehicleData: VehicleData = parameters.elementAt(2, VehicleData::class)
        return PreCleaningRepositoryImpl(
            remoteVehicleServicesComposer = scope.get<RemoteVehicleServicesComposer> {
                parametersOf(mobileNode.node!!.subjectKeyIdentifier, carNode.node!!.subjectKeyIdentifier)
            },
            channelSelector = scope.get<ChannelSelectorGateway>(),
            callbackStorageFactory = scope.get<CallbackStorage.Factory>(),
            carNode = carNode,
            airQualityGateway = scope.get<AirQualityGateway> { parametersOf(vehicleData) },
            channelTimeoutHandler = scope.get<ChannelTimeoutHandler>(),
        )
    }
}
