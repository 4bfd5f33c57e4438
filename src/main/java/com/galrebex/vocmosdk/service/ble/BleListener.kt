package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.service.ble.entities.BleResponse
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

/**
 * Every method has a default body that only logs, so implementers override just the events they
 * need. An override that calls super keeps the log line.
 */
interface BleListener {
    /**
     * Callback for connection events.
     * Invoked when the GATT client is connected to the GATT server.
     * @param bleClient The BleClient instance.
     */
    fun onConnected(bleClient: BleClient) {
        Logger.instance.debug(getTag(this), "onConnected - BLE connected")
    }

    /**
     * Callback invoked when the remote device is disconnected.
     * @param deviceAddress The address that represents the remote device that has been disconnected.
     */
    fun onDeviceDisconnected(deviceAddress: String) {
        Logger.instance.debug(getTag(this), "onDeviceDisconnected - deviceAddress: $deviceAddress")
    }

    /**
     * Callback invoked when a characteristic has been read. Only applicable for responses to -
     * BleClient.readCharacteristics().
     * @param response The characteristic value, represented by the BleResponse object.
     */
    fun onCharacteristicRead(response: BleResponse) {
        Logger.instance.debug(getTag(this), "onCharacteristicRead - response: $response")
    }

    /**
     * Callback invoked when a characteristic has been changed or a response was received from a
     * notification.
     * @param response The characteristic value, represented by the BleResponse.
     */
    fun onCharacteristicChanged(response: BleResponse) {
        // BleConnectionImpl overrides this to take incoming frames from notifications.
        Logger.instance.debug(getTag(this), "onCharacteristicChanged - response: $response")
    }
}
