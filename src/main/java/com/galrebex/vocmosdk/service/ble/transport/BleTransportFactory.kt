/*
 * Wraps BleTransportApi.create so the MTU-sized transport can be supplied through a replaceable
 * object.
 */
package com.galrebex.vocmosdk.service.ble.transport

import com.galrebex.vocmo.djinni.BleTransportApi

internal class BleTransportFactory {
    fun create(mtu: Int): BleTransportApi {
        return BleTransportApi.create(mtu)
    }
}
