package app.messaging.matching

import app.messaging.Message

internal class DestinationMatcherImpl : DestinationMatcher {
    // True only when the message carries a "destination" header equal to the given path.
    override fun matches(path: String?, msg: Message?): Boolean {
        return msg?.let {
            // A missing header returns false early, so a null path never matches an absent header.
            val destination = it.get("destination") ?: return false
            path == destination
        } ?: false
    }
}
