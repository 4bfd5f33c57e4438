/*
 * Builds a CarAccessStateRepositoryImpl for Koin from a scope and positional parameters holding a
 * mobile node, then a car node. Both nodes' subject key identifiers go to the remote vehicle
 * services composer, and the other collaborators come from the scope by type.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.caraccessstate.CarAccessStateRepository
import com.galrebex.vocmosdk.business.caraccessstate.CarAccessStateRepositoryImpl
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object CarAccessStateRepositoryFactory : (Scope, ParametersHolder) -> CarAccessStateRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): CarAccessStateRepository {
        val mobileNode: ChannelNode.Mobile = params.elementAt(0, ChannelNode.Mobile::class)
        val carNode: ChannelNode.Car = params.elementAt(1, ChannelNode.Car::class)
        return CarAccessStateRepositoryImpl(
            remoteVehicleServicesComposer = scope.get {
                // Identifiers go in mobile-then-car order, and if either node is null, !! throws
                // here.
                parametersOf(
                    // todo fix !!
                    mobileNode.node!!.subjectKeyIdentifier,
                    carNode.node!!.subjectKeyIdentifier
                )
            },
            channelSelector = scope.get(),
            callbackStorageFactory = scope.get(),
            carNode = carNode
        )
    }
}
