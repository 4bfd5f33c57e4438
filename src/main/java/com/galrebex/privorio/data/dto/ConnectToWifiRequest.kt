/*
 * Serializable body holding the Wi-Fi network name and password to join.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep // R8 による削除・難読化を防ぐ
@Serializable
data class ConnectToWifiRequest(
    val ssid: String,
    val password: String
)
