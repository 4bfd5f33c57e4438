/*
 * Declares a dispatcher that hands each InboxMessage onward, built through its companion's
 * createMessageRouter.
 */
package app.inbox2

import inbox.InboxMessage

interface MessageRouter {
     fun route(message: InboxMessage)
      companion object
}
