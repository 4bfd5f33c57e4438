/*
 * Status is either connected with a connection type, or disconnected with a reason.
 */
package com.galrebex.vocmosdk.api.entities

sealed class ConnectionStatus {
    data class Connected(val connectionType: ConnectionType) : ConnectionStatus()
    data class Disconnected(val reason: DisconnectedReason) : ConnectionStatus()
}
