/*
 * Declares the internal device-management contract: suspend calls that list paired devices for a
 * role, remove chosen devices, remove the current device and end ownership, each returning a
 * VocmoResult holding either a value or a DeviceManagementError. It also holds a settable,
 * nullable IncomingMessageHandler.
 */
package com.galrebex.vocmosdk.business.devicemanagement

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Device
import com.galrebex.vocmosdk.api.entities.DeviceRole
import com.galrebex.vocmosdk.api.entities.error.DeviceManagementError
import com.galrebex.vocmosdk.api.entities.parameters.RemoveDevicesParameters
import com.galrebex.vocmosdk.common.IncomingMessageHandler

internal interface DeviceManagementRepository {

    var incomingRemovalNotificatioHandler: IncomingMessageHandler?

    suspend fun requestPairedDevices(
        deviceRole: DeviceRole,
    ): VocmoResult<List<Device>, DeviceManagementError>

    /**
     * Success carries Unit, so callers learn only whether removal worked or which
     * DeviceManagementError occurred.
     */
    suspend fun requestRemoveDevices(
        removeDevicesParameters: RemoveDevicesParameters
    ): VocmoResult<Unit, DeviceManagementError>

    suspend fun requestRemoveDeviceSelf(): VocmoResult<Unit, DeviceManagementError>

    suspend fun endOwnership(): VocmoResult<Unit, DeviceManagementError>
}
