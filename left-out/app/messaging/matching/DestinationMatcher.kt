/*
 * Contract for testing whether a message belongs to a destination path.
 */
package app.messaging.matching

import app.messaging.Message

interface DestinationMatcher {
    fun matches(path: String?, msg: Message?): Boolean
}
