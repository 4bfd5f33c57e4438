/*
 * Serializable body carrying OCPP backend connection settings plus charge point and EVSE
 * identifiers; property names become the serialized field names by default.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep // R8 による削除・難読化を防ぐ
@Serializable
data class ConnectToOcppRequest(
    val backendUrl: String,
    val backendPort: Int,
    val backendOcppVersion: String,
    val backendTlsEnabled: Boolean,
    val backendUsername: String,
    val backendPassword: String,
    val chargePointId: String,
    val evseId: String
)
