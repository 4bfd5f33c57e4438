/*
 * Single-method callback that receives a whole list of inbox message views in one call, so it can
 * be written as a lambda.
 */
package messaging

import inbox.InboxMessageView

fun interface MessageListener {

    fun onMessages(messages: List<InboxMessageView>)

    companion object
}
