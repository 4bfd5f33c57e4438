/*
 * Turns a paired-devices protobuf response into Device entities, one per device. Each takes its
 * alias as the name, its reference bytes as the SKI and its role's enum name as userRole.
 */
package com.galrebex.vocmosdk.business.message.converter

import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.PairedDevicesResponse
import com.galrebex.vocmosdk.api.entities.Device

internal class DeviceManagementEntityConverter {
    fun convert(pairedDevicesResponse: PairedDevicesResponse): List<Device> {
        // The sort compares the role names as strings, so the order is alphabetical and not by
        // enum ordinal. An empty device list gives an empty result.
        return pairedDevicesResponse.devicesList.map { device ->
            Device(
                deviceName = device.deviceAlias,
                deviceSki = device.deviceReference.toByteArray(),
                userRole = device.deviceRole.name
            )
        }
            .sortedBy { device -> device.userRole }
    }
}
