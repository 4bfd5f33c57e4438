/*
 * Holds device ByteArrays. Data-class equality compares these arrays by reference, not by content.
 */
package com.galrebex.vocmosdk.api.entities.parameters

data class RemoveDevicesParameters(
    val listOfDevicesSki: List<ByteArray>
) : DeviceManagementParameters()
