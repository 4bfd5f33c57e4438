/*
 * Builds a BatteryChargeTorraVikRepositoryImpl for Koin from a scope and positional parameters
 * holding a mobile node, then a car node. Both nodes' subject key identifiers parametrize the
 * remote vehicle services composer. Other collaborators are resolved from the scope by type, and
 * the car node is passed on as well.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.batteryamperagelimit.BatteryChargeTorraVikRepository
import com.galrebex.vocmosdk.business.batteryamperagelimit.BatteryChargeTorraVikRepositoryImpl
import com.galrebex.vocmosdk.business.batteryamperagelimit.di.BatteryChargeTorraVikQualifier
import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BatteryChargeTorraVikRepositoryFactory : (Scope, ParametersHolder) -> BatteryChargeTorraVikRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): BatteryChargeTorraVikRepository {
        // Parameters are positional, so index 0 must hold the mobile node and index 1 the car
        // node; elementAt reads each one by index and type.
        val mobileNode: ChannelNode.Mobile = params.elementAt(0, ChannelNode.Mobile::class)
        val carNode: ChannelNode.Car = params.elementAt(1, ChannelNode.Car::class)
        return BatteryChargeTorraVikRepositoryImpl(
            remoteVehicleServicesComposer = scope.get {
                parametersOf(
                    mobileNode.node!!.subjectKeyIdentifier,
                    carNode.node!!.subjectKeyIdentifier
                )
            },
            getBatteryChargeTorraVikErrorMapper = scope.get(
                qualifier = named(BatteryChargeTorraVikQualifier.GET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER),
            ),
            setBatteryChargeTorraVikErrorMapper = scope.get(
                qualifier = named(BatteryChargeTorraVikQualifier.SET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER),
            ),
            channelSelector = scope.get(),
            callbackStorageFactory = scope.get(),
            carNode = carNode,
            channelTimeoutHandler = scope.get()
        )
    }
}
