/*
 * Builds a DashboardRepository for one mobile and car node pair given as parameters. A
 * RemoteVehicleServicesComposer is resolved with both nodes' subject key identifiers through
 * DashboardKeysProvider. The channel selector, callback storage factory and channel timeout
 * handler come straight from the scope. All of them go to DashboardRepositoryImpl together with
 * the car node.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.dashboard.DashboardRepository
import com.galrebex.vocmosdk.business.dashboard.DashboardRepositoryImpl
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun DashboardRepositoryFactory() = object : (Scope, ParametersHolder) -> DashboardRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DashboardRepository {
        // Order matters: index 0 must hold the mobile node and index 1 the car node.
        val mobileNode: ChannelNode.Mobile = parametersHolder.get(0)
        val carNode: ChannelNode.Car = parametersHolder.get(1)
        // The key provider dereferences each node's node with !!, so resolution throws if either
        // one is null.
        val remoteVehicleServicesComposer: RemoteVehicleServicesComposer = scope.get(parameters = DashboardKeysProvider(mobileNode, carNode))
        val channelSelectorGateway: ChannelSelectorGateway = scope.get()
        val callbackStorageFactory: CallbackStorage.Factory = scope.get()
        val channelTimeoutHandler: ChannelTimeoutHandler = scope.get()

        return DashboardRepositoryImpl(
            remoteVehicleServicesComposer = remoteVehicleServicesComposer,
            channelSelector = channelSelectorGateway,
            callbackStorageFactory = callbackStorageFactory,
            carNode = carNode,
            channelTimeoutHandler = channelTimeoutHandler
        )
    }
}
