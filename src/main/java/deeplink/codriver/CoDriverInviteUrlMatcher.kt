/*
 * Recognises co-driver invite and account-link request deep links by URL prefix.
 */
package deeplink.codriver

import navigation.deeplink.DeepLinkHandler

/**
 * Matches deep links for co-driver invitations and account link requests.
 */
class CoDriverInviteUrlMatcher : DeepLinkHandler {
    /**
     * Matching is a case-sensitive startsWith, so query strings and extra path segments after a
     * prefix are accepted.
     */
    override fun invoke(deepLinkingUrl: String): Boolean {
        return deepLinkingUrl.startsWith("https://www.carmaker.example/l/vca/codriver/invite/index.html")
                || deepLinkingUrl.startsWith("https://www.carmaker.example/l/vca/codriver/invite")
                || deepLinkingUrl.startsWith("https://www.carmaker.example/l/vca/accountlink/request")
    }
}
