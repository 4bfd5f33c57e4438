/*
 * Produces a Koin-style definition that wraps the scope's ChannelStore in a
 * ConnectionStatusHandlerImpl and leaves the passed parameters unused.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun ConnectionStatusHandlerFactory() = object : (Scope, ParametersHolder) -> ConnectionStatusHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConnectionStatusHandler {
        // This is looked up on each invoke, so the handler uses whichever ChannelStore instance
        // the scope resolves.
        val channelStore: ChannelStore = scope.get()

        return ConnectionStatusHandlerImpl(
            channelStore = channelStore
        )
    }
}
