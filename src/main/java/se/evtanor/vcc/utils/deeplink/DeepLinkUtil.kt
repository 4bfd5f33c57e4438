/*
 * Maps deep-link URIs onto a fixed set of known paths and pulls a vehicle identifier and query
 * values out of them. UriPaths matches paths exactly, while findUriPath treats each path as a
 * regex with {vin} expanded. resolveUriPath tries that regex match first, then a lowercased exact
 * lookup. isSupportedUri checks an allow-list before calling handleUri, which accepts only the
 * open command.
 */
package se.evtanor.vcc.utils.deeplink

import logging.Logger as Logger2
import android.net.Uri
import org.koin.core.component.KoinComponent

class DeepLinkUtil {
    companion object : KoinComponent {
        private val TAG = DeepLinkUtil::class.java.simpleName

        /**
         * Matches exactly 17 uppercase letters or digits, and findUriPath also splices it into
         * path templates.
         */
        private val vinPattern = Regex("[A-Z0-9]{17}")

        /**
         * Searches the whole URI string, not only the path, so host or query text can match; group
         * 0 is the full match, and null means no such run exists.
         */
        fun extractVin(uri: Uri) = vinPattern.find(uri.toString())?.groups?.firstOrNull()?.value

        /**
         * Entries are tried in declaration order and the first full-path match wins; e.g.
         * "/car/ABC12345678901234/software/update" gives URI_OTA_NEW_UPDATE_AVAILABLE, and a null
         * path becomes "", which UNDEFINED's empty pattern matches.
         */
        fun findUriPath(uri: Uri): UriPaths? {
            return UriPaths.entries.firstOrNull { urlPath ->
                Regex(urlPath.str.replace("{vin}", vinPattern.pattern))
                    .matches(uri.path ?: "")
            }
        }
        fun getCarName(uri: Uri) = uri.getQueryParameter("carName")
        fun getVin(uri: Uri) = uri.getQueryParameter("vin")

        /**
         * Never null: the fallback lets differently cased exact paths resolve, and anything else
         * gives UNDEFINED.
         */
        fun resolveUriPath(uri:Uri):UriPaths{
            return findUriPath(uri) ?: UriPaths.fromValue(uri.path?.lowercase() ?: "")
        }
        fun handleUri(uri: Uri): Boolean {
            Logger2.e(TAG, "Handling uri: $uri")
            // This is only an exact lowercase lookup, so templated paths such as the {vin} one
            // resolve to UNDEFINED here.
            return when (UriPaths.fromValue(uri.path?.lowercase() ?: "")) {
                UriPaths.URI_CMD_OPEN -> {
                    true
                }
                else -> {
                    Logger2.e(TAG, "Could not find handler for uri: $uri")
                    // Every path other than /cmd/open ends here and yields false.
                    return false
                }
            }
        }

        fun isSupportedUri(uri: Uri): Boolean {
            // Short-circuits, so handleUri and its logging run only for listed paths, and a null
            // path never matches; since handleUri accepts only URI_CMD_OPEN, only /cmd/open
            // returns true.
            return supportedLinks.contains(uri.path?.lowercase()) && handleUri(uri)
        }

        /**
         * Compared with the lowercased path by plain string equality, with no regex or {vin}
         * expansion.
         */
        private val supportedLinks = arrayListOf(
            UriPaths.URI_CMD_OPEN.str,
            UriPaths.URI_SERVICE_BOOKING.str,
            UriPaths.URI_IN_APP_FEEDBACK.str,
            UriPaths.URI_IN_APP_FEEDBACK_PRIVACY_POLICY.str,
            UriPaths.URI_STATISTICS.str,
            UriPaths.URI_CHARGE.str,
            UriPaths.URI_GOOGLE_ASSISTANT.str,
            UriPaths.URI_IN_APP_FEEDBACK_OPEN.str,
            UriPaths.URI_LEARN_AND_SHOP.str,
            UriPaths.URI_PRODUCT_LIST.str,
            UriPaths.URI_APP_RATING.str,
            UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE.str,
            UriPaths.URI_CAR_MANAGE_DRIVERS.str,
            UriPaths.URI_CAR_LINKED.str,
            UriPaths.URI_CAR_REMOVED.str,
            UriPaths.URI_MESSAGES_INBOX.str,
            UriPaths.URI_CAR_SHARE_INVITE.str
        )
    }

    enum class UriPaths(val str: String) {
        URI_CMD_OPEN("/cmd/open"),
        URI_SERVICE_BOOKING("/appointment/new"),
        URI_IN_APP_FEEDBACK("/unsubscribe/update"),
        URI_IN_APP_FEEDBACK_PRIVACY_POLICY("/privacy-policy"),
        URI_IN_APP_FEEDBACK_OPEN("/open"),
        URI_GOOGLE_ASSISTANT("/connect-car"),
        URI_STATISTICS("/statistics"),
        URI_CHARGE("/charge"),
        URI_LEARN_AND_SHOP("/shop"),
        URI_PRODUCT_LIST("/explore-new-cars"),
        URI_APP_RATING("/rate"),
        URI_OTA_NEW_UPDATE_AVAILABLE("/car/{vin}/software/update"),
        URI_TAB_HOME("/home"),
        URI_TAB_MAP("/map"),
        URI_TAB_CAR("/car"),
        URI_TAB_SUPPORT("/support"),
        URI_TAB_PROFILE("/profile"),
        URI_SMART_CHARGING_ACCOUNT_LINKING("/l/vca/tormevik/accountlinking"),
        URI_INVITE_ACCOUNT_LINKING("/l/vca/codriver/invite"),
        URI_TAB_PROFILE_UNIVERSAL_LINK("/l/vca/tabs/profile"),
        URI_TAB_MAP_UNIVERSAL_LINK("/l/vca/tabs/map"),
        URI_CAR_MANAGE_DRIVERS("/drivers"),
        URI_CAR_LINKED("/linked"),
        URI_CAR_REMOVED("/removed"),
        URI_MESSAGES_INBOX("/inbox"),
        URI_PUBLIC_CHARGING_FIND_UNIVERSAL_LINK("/l/vca/public-charging/find"),
        URI_PUBLIC_CHARGING_REGISTRATION_INTRO_UNIVERSAL_LINK("/l/vca/public-charging/registration/intro"),
        URI_SMART_CHARGING_ACCOUNT_LINKING_RESULT("/l/vca/smart-charging/account-linking-result"),
        URI_CAR_SHARE_INVITE("/share-invite"),
        UNDEFINED("");

        companion object {
            /**
             * Keys are the raw path strings, so lookup is exact and case-sensitive.
             */
            private val map = UriPaths.entries.associateBy(UriPaths::str)
            /**
             * Unknown values, "" included, give UNDEFINED rather than null.
             */
            fun fromValue(value: String) = map[value] ?: UNDEFINED
        }
    }
}
