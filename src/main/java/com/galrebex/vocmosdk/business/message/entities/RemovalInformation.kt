/*
 * Holds the nodes removed by a device removal, as a list of Node values.
 */
package com.galrebex.vocmosdk.business.message.entities

import com.galrebex.vocmosdk.common.Node

data class RemovalInformation(val removedDevices: List<Node>)
