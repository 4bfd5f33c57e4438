/*
 * Holds the fixed BLE settings used by the client: characteristic and descriptor UUIDs, the retry
 * limit and the MTU to request, and builds the service UUID for each manufacturer.
 */
package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.api.Manufacturer

import java.util.UUID

/**
 * BleConfig collects the constants used for the BLE connection
 */
object BleConfig {

    val DATA_COM_WRITE_CHARACTERISTIC: UUID = UUID.fromString("08590F7E-DB05-467E-1864-72F6FAEB13D4")

    val DATA_COM_READ_CHARACTERISTIC: UUID = UUID.fromString("58E5283A-E229-4CE3-A413-FA8F79864BAE")

    /**
     * These two are the characteristics that BleClientImpl exchanges without fragmentation.
     */
    val ACCESS_CHARACTERISTIC: UUID = UUID.fromString("1EEE58C5-475E-4948-8A50-87DE207FE494")

    val ACCESS_STATUS_CHARACTERISTIC: UUID = UUID.fromString("AB7F15A7-D420-48A7-AB78-4FA3C058290B")

    val clientCharacteristicDescriptor: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    const val RETRY_LIMIT: Int = 3

    /**
     * Requested after connecting; the negotiated value may differ, and that value sets the payload
     * size.
     */
    const val DESIRED_MTU: Int = 185

    /**
     * Returns the service UUID for the given [Manufacturer]
     */
    fun serviceUuidForManufacturer(manufacturer: Manufacturer): String {
        // The exhaustive when fails to compile for a new Manufacturer until it gets a prefix; for
        // example, Volvo gives 0000FD58-0000-1000-8000-00805f9b34fb.
        val uuidPrefix = when (manufacturer) {
            Manufacturer.Polestar -> "FD57"
            Manufacturer.Volvo -> "FD58"
        }
        return "0000$uuidPrefix-0000-1000-8000-00805f9b34fb"
    }
}
