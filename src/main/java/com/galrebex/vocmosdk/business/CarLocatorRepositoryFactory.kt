/*
 * Builds a CarLocatorRepository for a mobile and car node pair passed as parameters, and resolves
 * its other collaborators from the Koin scope. The composer is resolved with both nodes' subject
 * key identifiers, which CarLocatorKeysProvider supplies, so it is tied to this node pair.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.carlocator.CarLocatorRepository
import com.galrebex.vocmosdk.business.carlocator.CarLocatorRepositoryImpl
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun CarLocatorRepositoryFactory() = object : (Scope, ParametersHolder) -> CarLocatorRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CarLocatorRepository {
        // Callers must pass the mobile node at index 0 and the car node at index 1, and a missing
        // or wrongly typed entry fails here.
        val mobileNode: ChannelNode.Mobile = parametersHolder.get(0)
        val carNode: ChannelNode.Car = parametersHolder.get(1)
        // Koin calls the provider during resolution, and the provider throws if either node's node
        // is null.
        val remoteVehicleServicesComposer: RemoteVehicleServicesComposer = scope.get(parameters = CarLocatorKeysProvider(mobileNode, carNode))
        val channelSelectorGateway: ChannelSelectorGateway = scope.get()
        val callbackStorageFactory: CallbackStorage.Factory = scope.get()

        return CarLocatorRepositoryImpl(
            messageComposer = remoteVehicleServicesComposer,
            channelSelector = channelSelectorGateway,
            callbackStorageFactory = callbackStorageFactory,
            carNode = carNode
        )
    }
}
