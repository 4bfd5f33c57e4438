package com.galrebex.vocmosdk.utils.beacon.api.utils

import android.bluetooth.le.ScanFilter

/**
 * Scan filters for the cars' iBeacon advertisements: manufacturer data of company 76 (0x004C)
 * laid out as 0x02 0x15, the 16-byte proximity UUID, major (bytes 18-19), minor (20-21) and the
 * measured power, the layout BeaconParser reads. Only the prefix and the UUID are matched.
 */
internal object ScanFilterComposer {
    private const val IBEACON_MANUFACTURER_ID = 76
    private const val IBEACON_DATA_LENGTH = 23
    private const val MATCHED_LENGTH = 18

    /**
     * [proximityUuid] is the UUID as 32 hex digits; dashes are allowed and ignored.
     */
    fun scanFilterFromUUID(proximityUuid: String): ScanFilter {
        val uuidHex = proximityUuid.replace("-", "")
        val data = ByteArray(IBEACON_DATA_LENGTH)
        data[0] = 0x02
        data[1] = 0x15
        for (i in 0 until 16) {
            data[2 + i] = uuidHex.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        }
        val mask = ByteArray(IBEACON_DATA_LENGTH) { if (it < MATCHED_LENGTH) 0xFF.toByte() else 0x00 }
        return ScanFilter.Builder()
            .setManufacturerData(IBEACON_MANUFACTURER_ID, data, mask)
            .build()
    }
}
