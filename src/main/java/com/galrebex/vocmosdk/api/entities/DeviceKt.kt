/*
 * Converts a paired-devices protobuf response into SDK Device objects. It makes one Device per
 * entry, in the same order, and ownDevice stays at its default of false.
 */
@file:JvmName("DeviceKt")

package com.galrebex.vocmosdk.api.entities

import com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.PairedDevicesResponse

fun PairedDevicesResponse.toDevices(): List<Device> {
    return this.devicesList.map {
        // userRole takes the protobuf role's enum constant name, not its number.
        Device(
            deviceName = it.deviceAlias,
            deviceSki = it.deviceReference.toByteArray(),
            userRole = it.deviceRole.name
        )
    }
}
