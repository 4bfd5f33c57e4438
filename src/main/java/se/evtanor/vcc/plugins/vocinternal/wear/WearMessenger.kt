package se.evtanor.vcc.plugins.vocinternal.wear

import android.content.Context
import com.google.android.gms.wearable.Wearable

/**
 * Sends a command from the watch to the phone over the Wearable Data Layer: the message path is the
 * command (the phone's PhoneNotificationService reads it), with no payload, to every connected node.
 */
class WearMessenger(context: Context) {
    private val nodeClient = Wearable.getNodeClient(context)
    private val messageClient = Wearable.getMessageClient(context)

    fun sendMessage(path: String) {
        nodeClient.connectedNodes.addOnSuccessListener { nodes ->
            nodes.forEach { node -> messageClient.sendMessage(node.id, path, null) }
        }
    }

    /**
     * Asks the phone for data (e.g. "/supported/features"); the phone answers with a data item.
     */
    fun sendRequest(path: String) = sendMessage(path)
}
