package com.galrebex.vocmosdk.api.entities

/**
 * MAC address held as a string.
 * @param value of the MAC Address
 */
data class MacAddress(
    val value: String
)
