/*
 * Single-method callback for one inbox message of subtype T, so it can be written as a lambda.
 */
package messaging

import inbox.InboxMessage

fun interface MessageHandler<T : InboxMessage> {

    fun onMessage(message: T)

    companion object
}
