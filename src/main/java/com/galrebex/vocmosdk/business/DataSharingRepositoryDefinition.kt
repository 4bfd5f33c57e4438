/*
 * Builds a DataSharingRepository for Koin. It reads a mobile and a car ChannelNode from the
 * parameters, resolves the composer with the subject key identifiers of both nodes, and fills the
 * remaining dependencies from the scope. The car node is also passed to the repository, while the
 * mobile node is used only for its identifier.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.datasharing.DataSharingRepository
import com.galrebex.vocmosdk.business.datasharing.DataSharingRepositoryImpl
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object DataSharingRepositoryDefinition : (Scope, ParametersHolder) -> DataSharingRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataSharingRepository {
        // Index 0 must hold the mobile node and index 1 the car node.
        val mobileNode: ChannelNode.Mobile = parameters.elementAt(0, ChannelNode.Mobile::class)
        val carNode: ChannelNode.Car = parameters.elementAt(1, ChannelNode.Car::class)
        return DataSharingRepositoryImpl(
            remoteVehicleServicesComposer = scope.get<RemoteVehicleServicesComposer> {
                // The mobile identifier comes first and the car identifier second. If either node
                // lacks its inner node, the !! throws a NullPointerException.
                parametersOf(mobileNode.node!!.subjectKeyIdentifier, carNode.node!!.subjectKeyIdentifier)
            },
            channelSelector = scope.get<ChannelSelectorGateway>(),
            callbackStorageFactory = scope.get<CallbackStorage.Factory>(),
            carNode = carNode,
            channelTimeoutHandler = scope.get<ChannelTimeoutHandler>(),
        )
    }
}
