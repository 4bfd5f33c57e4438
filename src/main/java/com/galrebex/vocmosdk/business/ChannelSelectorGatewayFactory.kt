/*
 * Builds a ChannelSelectorGatewayImpl entirely from the Koin scope and never reads the parameters
 * holder.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGatewayImpl
import com.galrebex.vocmosdk.service.mqtt.MqttAcknowledgementService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelSelectorGatewayFactory : (Scope, ParametersHolder) -> ChannelSelectorGateway {
    /**
     * Each bare get() infers its type from the matching constructor parameter, so this argument
     * list has to follow the constructor's order.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ChannelSelectorGateway = scope.run {
        // The acknowledgement service is resolved through its MQTT implementation
        ChannelSelectorGatewayImpl(get(), get(), get(), get(), get(MqttAcknowledgementService::class), get(), get())
    }
}
