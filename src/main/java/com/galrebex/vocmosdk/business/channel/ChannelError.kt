/*
 * Defines the one channel error case, with a default message and an optional underlying VocmoError
 * as its cause.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.api.common.VocmoError

internal sealed class ChannelError : VocmoError {
    data class ChannelNotAvailable(
        override val message: String = "Channel not available",
        override val cause: VocmoError? = null
    ) : ChannelError()
}
