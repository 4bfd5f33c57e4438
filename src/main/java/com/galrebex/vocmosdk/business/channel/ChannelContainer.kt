/*
 * Groups the optional MQTT channel with any number of BLE channels.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.service.base.BaseChannel

data class ChannelContainer(
    val mqttChannel: BaseChannel?,
    val bleChannels: List<BaseChannel>,
)
