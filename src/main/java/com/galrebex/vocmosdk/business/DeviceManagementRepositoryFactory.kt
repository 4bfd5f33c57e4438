/*
 * Builds a DeviceManagementRepositoryImpl from a mobile node, a car node and a Configuration
 * passed by position. It first resolves a CarAccessComposer that is parameterised with both nodes'
 * subject key identifiers, and then hands that composer to the repository.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.devicemanagement.DeviceManagementRepository
import com.galrebex.vocmosdk.business.devicemanagement.DeviceManagementRepositoryImpl
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposer
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.configuration.entities.Configuration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object DeviceManagementRepositoryFactory : (Scope, ParametersHolder) -> DeviceManagementRepository {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DeviceManagementRepository = scope.run {
        // The expected order is mobile node at 0, car node at 1 and configuration at 2.
        val mobileChannelNode = parameters.elementAt<ChannelNode.Mobile>(0, ChannelNode.Mobile::class)
        val carChannelNode = parameters.elementAt<ChannelNode.Car>(1, ChannelNode.Car::class)
        val configuration = parameters.elementAt<Configuration>(2, Configuration::class)
        // The double-bang operator throws NullPointerException when either channel node has no
        // node. Both nodes must therefore be populated before this repository is requested. The
        // parameters are built in the same way as NodeKeyIdentifierParameters, with the mobile
        // identifier first.
        val carAccessComposer = get<CarAccessComposer>(
            parameters = {
                parametersOf(
                    mobileChannelNode.node!!.subjectKeyIdentifier,
                    carChannelNode.node!!.subjectKeyIdentifier,
                )
            })
        // The same node objects also go to the repository itself, with the car node placed before
        // the mobile node in the argument order.
        DeviceManagementRepositoryImpl(
            carAccessComposer,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            configuration,
            get(),
            get(),
            carChannelNode,
            mobileChannelNode,
            get()
        )
    }
}
