/*
 * Abstracts a BLE connection: reads, writes and notifications address a characteristic by service
 * and characteristic UUID, and results reach the registered listeners.
 */
package com.galrebex.vocmosdk.service.ble

import java.util.UUID

interface BleClient {
    val payloadSize: Int?

    fun connect()
    fun disconnect()

    fun read(serviceUuid: UUID, characteristicUuid: UUID)
    fun setNotifications(serviceUuid: UUID, characteristicUuid: UUID)
    fun write(serviceUuid: UUID, characteristicUuid: UUID, data: ByteArray)

    fun addListener(bleListener: BleListener)
    fun removeListener(bleListener: BleListener)
}
