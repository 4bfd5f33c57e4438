/*
 * Converts between the in-memory VehicleData and the stored VehicleTable row, in both directions.
 * VIN and ECU are copied as they are, and the device role is stored through its raw value. The
 * user ID is kept in base64 form. The mobile and car subject key identifiers are stored as
 * single-line base64 strings. A null or empty value on either side becomes null on the other.
 */
package com.galrebex.vocmosdk.utils.cache

import android.util.Base64
import com.galrebex.vocmosdk.api.entities.DeviceRole
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.utils.coder.Base64Utils
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.local.entities.VehicleTable

internal class VehicleMapper(
        private val base64Utils: Base64Utils
) : VocmoKoinComponent {

    /**
     * A null array and an empty array both give null, so an SKI column is never an empty string.
     */
    private fun byteToEncodedString(byteArray: ByteArray?): String? {
        return if (byteArray == null || byteArray.isEmpty()) {
            return null
        } else {
            // NO_WRAP leaves out line breaks, so equal keys always give identical column text that
            // can be matched exactly in lookups.
            byteArray.let { base64Utils.encode(byteArray, Base64.NO_WRAP).decodeToString() }
        }
    }

    private fun stringToDecodedByteArray(encryptedString: String?): ByteArray? {
        return if (encryptedString.isNullOrEmpty()) {
            return null
        } else {
            encryptedString.let { base64Utils.decode(encryptedString, Base64.NO_WRAP) }
        }
    }

    /**
     * Gives the same encoding as the stored SKI columns, so callers can build keys for lookups by
     * SKI.
     */
    fun encodeToString(rawString: ByteArray): String? = byteToEncodedString(rawString)

    /**
     * A null SKI column still yields a ChannelNode wrapper, whose Node is null rather than the
     * channel itself being null.
     */
    fun getVehicleData(vehicleTable: VehicleTable): VehicleData =
            VehicleData(
                    vin = vehicleTable.vin,
                    ecu = vehicleTable.ecu,
                    userId = base64Utils.decodeToString(vehicleTable.userId),
                    mobileNode = ChannelNode.Mobile(stringToDecodedByteArray(vehicleTable.mobileSki)
                            ?.let { Node(it) }),
                    carNode = ChannelNode.Car(stringToDecodedByteArray(vehicleTable.carSki)
                            ?.let { Node(it) }),
                    deviceRole = DeviceRole.from(raw = vehicleTable.deviceRole)
            )

    /**
     * The user ID is encoded the same way that storage queries encode a volvoId, so rows can be
     * found by user.
     */
    fun getVehicleTable(vehicleData: VehicleData): VehicleTable =
            VehicleTable(
                    vin = vehicleData.vin,
                    ecu = vehicleData.ecu,
                    userId = base64Utils.encodeToString(vehicleData.userId),
                    mobileSki = byteToEncodedString(vehicleData.mobileNode?.node?.subjectKeyIdentifier),
                    carSki = byteToEncodedString(vehicleData.carNode?.node?.subjectKeyIdentifier),
                    deviceRole = vehicleData.deviceRole.raw
            )
}
