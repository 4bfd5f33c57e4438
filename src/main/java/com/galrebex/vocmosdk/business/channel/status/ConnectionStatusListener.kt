package com.galrebex.vocmosdk.business.channel.status

import com.galrebex.vocmosdk.api.entities.ConnectionType

/**
 * Listens the connection status of a channel
 */
fun interface ConnectionStatusListener {
    /**
     * Called on the main dispatcher with the type of the changed channel.
     */
    fun onConnectionStatusChanged(connectionType: ConnectionType)
}
