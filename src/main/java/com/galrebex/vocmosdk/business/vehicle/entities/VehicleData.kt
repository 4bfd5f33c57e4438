package com.galrebex.vocmosdk.business.vehicle.entities

import com.galrebex.vocmosdk.api.entities.DeviceRole
import com.galrebex.vocmosdk.common.ChannelNode

data class VehicleData(
    val vin: String,
    val ecu: String,
    val userId: String = "",
    val mobileNode: ChannelNode.Mobile? = null,
    val carNode: ChannelNode.Car? = null,
    val deviceRole: DeviceRole = DeviceRole.UNCATEGORIZED,
) {
    /**
     * Unique identifier for this vehicle data used for indexing is the concatenation
     * of the last characters of the VIN and the user id.
     */
    fun getUniqueId(): String? {
        // An empty VIN or user id yields null rather than a partial key; a VIN shorter than five
        // characters is taken whole.
        return if (vin != "" && userId != "") {
            vin.takeLast(SHORT_VIN_LENGTH) + userId
        } else {
            null
        }
    }

    companion object {
        const val SHORT_VIN_LENGTH = 5
    }
}
