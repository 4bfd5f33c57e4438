/*
 * Carries the connected Wi-Fi network's addressing, DHCP, hostname and DNS details, decoded via
 * kotlinx serialization.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so decoding needs every key present.
 */
@Keep
@Serializable
data class GetConnectedWifiResponse(
    val ssid: String,
    val ipV4: String,
    val ipV4Subnetmask: String,
    val ipV4GatewayAddress: String,
    val ipV6: String,
    val ipV6PrefixLength: String,
    val ipV6GatewayAddress: String,
    val dhcpActive: Boolean,
    val hostname: String,
    val dnsServerAddress: String,
)
