package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.business.channel.ChannelStoreImpl
import kotlin.jvm.functions.Function2
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Creates a new ChannelStoreImpl on each call, resolving nothing from the scope.
 */
internal object ChannelStoreDefinition : Function2<Scope, a_2, ChannelStore> {
    override fun invoke(scope: Scope, parameterHolder: a_2): ChannelStore =
        ChannelStoreImpl()
}
