/*
 * Two wrappers for an optional node, one mobile-side, one car-side.
 */
package com.galrebex.vocmosdk.common

sealed class ChannelNode {
    data class Mobile(
        val node: com.galrebex.vocmosdk.common.Node?,
    )

    data class Car(
        val node: com.galrebex.vocmosdk.common.Node?,
    )
}
