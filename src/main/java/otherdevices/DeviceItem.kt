package otherdevices

import com.galrebex.devicemanager.ui.devicemanager.PairedDevice

/**
 * One row of the device manager: the paired device, the tag of its disconnect button and whether
 * its removal is running.
 */
class DeviceItem {
    var device: PairedDevice? = null
    var disconnectButtonTag: String? = null
    var loading: Boolean = false
}
