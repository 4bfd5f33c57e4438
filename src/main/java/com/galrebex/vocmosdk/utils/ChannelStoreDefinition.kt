/*
 * Hands Koin a new ChannelStoreImpl behind the ChannelStore interface; the implementation takes no
 * dependencies from the scope.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.business.channel.ChannelStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelStoreDefinition : (Scope, ParametersHolder) -> ChannelStore {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChannelStore =
        ChannelStoreImpl()
}
