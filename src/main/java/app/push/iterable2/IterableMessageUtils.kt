/*
 * Reads action buttons and the ghost-push flag from the message's itbl payload, returning null
 * when that payload is absent.
 */
package app.push.iterable2

import com.galrebex.push.iterable.data.model.ActionButton
import com.galrebex.push.iterable.data.model.IterableRemoteMessage

fun IterableRemoteMessage.findActionButton(identifier: String): ActionButton? {
    // Matches case-insensitively and returns the first hit.
    return itbl?.actionButtons?.find { actionButton ->
        actionButton.identifier.equals(identifier, ignoreCase = true)
    }
}

fun IterableRemoteMessage.getPayloadFlag(): Boolean? {
    return itbl?.isGhostPush
}
