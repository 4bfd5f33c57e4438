/*
 * Builds a PassiveEntryRepository for one mobile and car node pair plus that vehicle's
 * VehicleData, all passed as parameters. Only the CarAccessComposer is tied to the node pair, and
 * it gets both subject key identifiers through PassiveEntryKeysProvider. Every other collaborator,
 * including the configurations, certificate storage, timeout handler, channel selector and both
 * analytics objects, is resolved from the scope without parameters. Everything is passed by name
 * to PassiveEntryRepositoryImpl along with the car node and the vehicle data.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.api.VocmoAnalyticsProvider
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposer
import com.galrebex.vocmosdk.business.passiveentry.PassiveEntryRepository
import com.galrebex.vocmosdk.business.passiveentry.PassiveEntryRepositoryImpl
import com.galrebex.vocmosdk.business.passiveentry.PassiveEntryUtils
import com.galrebex.vocmosdk.business.passiveentry.PhoneAsKeyConfiguration
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun PassiveEntryRepositoryFactory() = object : (Scope, ParametersHolder) -> PassiveEntryRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PassiveEntryRepository {
        // Callers must pass the mobile node, then the car node, then VehicleData, and unlike the
        // other repository factories this one needs a third entry.
        val mobileNode: ChannelNode.Mobile = parametersHolder.get(0)
        val carNode: ChannelNode.Car = parametersHolder.get(1)
        val vehicleData: VehicleData = parametersHolder.get(2)
        // Resolution calls the key provider, which throws if either node's node is null, so both
        // nodes must be populated before this repository is requested.
        val carAccessComposer: CarAccessComposer = scope.get(parameters = PassiveEntryKeysProvider(mobileNode, carNode))
        val channelSelectorGateway: ChannelSelectorGateway = scope.get()
        val connectionStatusHandler: ConnectionStatusHandler = scope.get()
        // BaseConfiguration and PhoneAsKeyConfiguration are separate lookups, and each must be
        // defined in the scope or this factory fails.
        val config: BaseConfiguration = scope.get()
        val phoneAsKeyConfiguration: PhoneAsKeyConfiguration = scope.get()
        val passiveEntryUtils: PassiveEntryUtils = scope.get()
        val certificateStorage: CertificateStorage = scope.get()
        val channelTimeoutHandler: ChannelTimeoutHandler = scope.get()
        val vocmoAnalyticsHelper: VocmoAnalyticsHelper = scope.get()
        val vocmoAnalyticsProvider: VocmoAnalyticsProvider = scope.get()

        return PassiveEntryRepositoryImpl(
            connectionStatusHandler = connectionStatusHandler,
            carAccessComposer = carAccessComposer,
            baseConfiguration = config,
            phoneAsKeyConfiguration = phoneAsKeyConfiguration,
            passiveEntryUtils = passiveEntryUtils,
            certificateStorage = certificateStorage,
            vehicleData = vehicleData,
            channelTimeoutHandler = channelTimeoutHandler,
            channelSelector = channelSelectorGateway,
            carNode = carNode,
            vocmoAnalyticsHelper = vocmoAnalyticsHelper,
            vocmoAnalyticsProvider = vocmoAnalyticsProvider
        )
    }
}
