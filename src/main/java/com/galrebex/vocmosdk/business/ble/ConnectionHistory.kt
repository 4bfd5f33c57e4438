package com.galrebex.vocmosdk.business.ble

/**
 * Known devices form a set, so adding an address twice records it once.
 */
internal interface ConnectionHistory {
    /**
     * Add [deviceAddress] to the set of known devices
     *
     * @param deviceAddress Address of the device to be added
     */
    fun add(deviceAddress: String)

    /**
     * Get the set of devices previously known to have been connected to
     *
     * @return The devices, identified by their address
     */
    fun getKnownAddresses(): Set<String>
}
