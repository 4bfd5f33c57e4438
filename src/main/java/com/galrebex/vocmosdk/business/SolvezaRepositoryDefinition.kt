/*
 * Builds a SolvezaRepository for Koin from a mobile and a car ChannelNode given as parameters, and
 * resolves channel selection, callback storage and timeout handling from the scope. Unlike the
 * other node-based definitions, it resolves the RemoteVehicleServicesComposer with a third
 * parameter, true, after the two subject key identifiers.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.solveza.SolvezaRepository
import com.galrebex.vocmosdk.business.solveza.SolvezaRepositoryImpl
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object SolvezaRepositoryDefinition : (Scope, ParametersHolder) -> SolvezaRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SolvezaRepository {
        // Parameters are read by position: the mobile node at index 0 and the car node at index 1.
        val mobileNode: ChannelNode.Mobile = parameters.elementAt(0, ChannelNode.Mobile::class)
        val carNode: ChannelNode.Car = parameters.elementAt(1, ChannelNode.Car::class)

        return SolvezaRepositoryImpl(
            remoteVehicleServicesComposer = scope.get<RemoteVehicleServicesComposer> {
                // Both nodes need a non-null inner node, or the !! throws during resolution.
                parametersOf(mobileNode.node!!.subjectKeyIdentifier, carNode.node!!.subjectKeyIdentifier, true)
            },
            channelSelector = scope.get<ChannelSelectorGateway>(),
            callbackStorageFactory = scope.get<CallbackStorage.Factory>(),
            carNode = carNode,
            channelTimeoutHandler = scope.get<ChannelTimeoutHandler>(),
        )
    }
}
