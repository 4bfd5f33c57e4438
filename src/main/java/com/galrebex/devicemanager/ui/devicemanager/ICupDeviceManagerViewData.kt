/*
 * Observable state for the device manager screen. Setting pairedDevices splits the list into the
 * user's own device, kept in selectedDevice, and the rest, kept in otherDevicesItems. DeviceItem
 * objects are reused by id across updates. Each one gets a disconnect button tag chosen by its
 * role.
 */
package com.galrebex.devicemanager.ui.devicemanager

import app.BR
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.mvpvm.BaseViewData
import otherdevices.DeviceItem

class ICupDeviceManagerViewData : BaseViewData() {

    var connectedCar: ConnectedCar? by bindable(null)

    var pairedDevices: List<PairedDevice> by bindable(BR.pairedDevices, emptyList()) {
        val updatedDevicesById = mutableMapOf<String, DeviceItem>()
        selectedDevice.apply {
            // Null when no device is marked as own. If several are marked, find keeps the first.
            device = pairedDevices.find {
                it.isOwnDevice
            }
        }
        // Users are numbered from 1, the own device first and then the others in list order. For
        // example, an own USER followed by two other USERs gives user1, user2 and user3 tags,
        // while every admin shares one tag.
        var userIndex = 1

        if (isAdminSelected()) {
            selectedDevice.disconnectButtonTag = "admin_disconnect_button"
        } else if (selectedDevice.device?.role == PairedDevice.Role.USER) {
            selectedDevice.disconnectButtonTag = "user${userIndex++} _disconnect_button"
        }

        otherDevicesItems = pairedDevices.filter { pairedDevice ->
            !pairedDevice.isOwnDevice
        }.map { pairedDevice ->
            getOrCreateDeviceItem(pairedDevice.id).apply {
                device = pairedDevice
                updatedDevicesById[pairedDevice.id] = this
                if (device
                        ?.role == PairedDevice.Role.ADMIN
                ) {
                    disconnectButtonTag = "admin_disconnect_button"
                } else if (device
                        ?.role == PairedDevice.Role.USER
                ) {
                    disconnectButtonTag = "user${userIndex++} _disconnect_button"
                }
            }
        }

        // Replacing the map drops items for devices that are no longer listed, so a device that
        // comes back later gets a fresh DeviceItem.
        devicesById = updatedDevicesById
    }

    var selectedDevice: DeviceItem = DeviceItem()
        private set

    var otherDevicesItems: List<DeviceItem> by bindable(BR.otherDevicesItems, emptyList())
        private set

    private var devicesById: Map<String, DeviceItem> = mutableMapOf()

    var loading: Boolean by bindable(true)

    var locked: Boolean by bindable(BR.locked, false)

    val hasActiveCar : Boolean get() = connectedCar?.let {
        it.isEnabled
    } ?: false

    private fun getOrCreateDeviceItem(deviceId: String) = devicesById[deviceId] ?: DeviceItem()

    fun isAdminSelected() = selectedDevice.device?.role == PairedDevice.Role.ADMIN
}
