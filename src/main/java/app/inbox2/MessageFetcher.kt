/*
 * Declares a suspending callable yielding an InboxCounter, built through its companion's
 * createMessageFetcher.
 */
package app.inbox2

import inbox.InboxCounter

interface MessageFetcher {
    suspend operator fun invoke(): InboxCounter
    companion object
}
