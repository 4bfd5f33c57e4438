/*
 * Factory on the deep link handler companion that returns a new CoDriverInviteUrlMatcher.
 */
package deeplink.codriver

import navigation.deeplink.DeepLinkHandler

fun DeepLinkHandler.Companion.createMatcher(): DeepLinkHandler {
    return CoDriverInviteUrlMatcher()
}
