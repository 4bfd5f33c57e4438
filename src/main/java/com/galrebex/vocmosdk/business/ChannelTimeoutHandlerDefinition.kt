/*
 * Builds a ChannelTimeoutHandler for Koin from two collaborators resolved in the scope: the
 * coroutine context provider and the CallbackStorage.Factory. It takes no parameters, so the
 * repository definitions can resolve it with a plain scope.get.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandlerImpl
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelTimeoutHandlerDefinition : (Scope, ParametersHolder) -> ChannelTimeoutHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChannelTimeoutHandler =
        ChannelTimeoutHandlerImpl(
            coroutinesContextProvider = scope.get<CoroutinesContextProvider>(),
            callbackStorageFactory = scope.get<CallbackStorage.Factory>(),
        )
}
