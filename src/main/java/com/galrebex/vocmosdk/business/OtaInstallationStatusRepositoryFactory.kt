/*
 * Builds an OTAInstallationStatusRepository for the mobile and car node pair passed as parameters.
 * The pair's subject key identifiers reach the RemoteVehicleServicesComposer through
 * OtaInstallationStatusKeysProvider, and the other collaborators come from the scope. The wiring
 * matches the dashboard factory except for the repository type.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.business.otastatus.OTAInstallationStatusRepository
import com.galrebex.vocmosdk.business.otastatus.OTAInstallationStatusRepositoryImpl
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun OtaInstallationStatusRepositoryFactory() = object : (Scope, ParametersHolder) -> OTAInstallationStatusRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OTAInstallationStatusRepository {
        // Parameter order is fixed, with the mobile node at index 0 and the car node at index 1,
        // and a missing or mistyped entry fails at this point.
        val mobileNode: ChannelNode.Mobile = parametersHolder.get(0)
        val carNode: ChannelNode.Car = parametersHolder.get(1)
        // Koin runs the provider while it resolves the composer, and the provider throws if either
        // node's node is null.
        val rvsComposer: RemoteVehicleServicesComposer = scope.get(parameters = OtaInstallationStatusKeysProvider(mobileNode, carNode))
        val channelSelectorGateway: ChannelSelectorGateway = scope.get()
        val callbackStorageFactory: CallbackStorage.Factory = scope.get()
        val channelTimeoutHandler: ChannelTimeoutHandler = scope.get()

        return OTAInstallationStatusRepositoryImpl(
            remoteVehicleServicesComposer = rvsComposer,
            channelSelector = channelSelectorGateway,
            callbackStorageFactory = callbackStorageFactory,
            carNode = carNode,
            channelTimeoutHandler = channelTimeoutHandler
        )
    }
}
