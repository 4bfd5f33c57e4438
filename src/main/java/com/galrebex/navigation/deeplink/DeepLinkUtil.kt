/*
 * Maps deep-link URIs to a fixed set of path constants and pulls values such as a VIN or car name
 * out of them. Resolution first tests each constant as an anchored regex against the whole URI
 * string, with any {vin} placeholder widened to a 17-character pattern. Only if none matches does
 * it fall back to an exact lookup of the lowercased path. The lookup table is built once when the
 * nested companion loads, and every helper is a stateless function taking an Android Uri.
 */
package com.galrebex.navigation.deeplink

import android.net.Uri
import org.koin.core.component.KoinComponent
import java.util.HashMap

class DeepLinkUtil {
    /**
     * Each constant's text is used both as the key for exact lookup and as the body of the regex
     * built in findMatchingPath.
     */
    enum class UriPaths(val str: String) {
        URI_CMD_OPEN("/cmd/open"),
        URI_SERVICE_BOOKING_NEW("/appointment/new"),
        URI_SERVICE_BOOKING_DETAILS("/appointment/details"),
        URI_IN_APP_FEEDBACK("/unsubscribe/update"),
        URI_IN_APP_FEEDBACK_PRIVACY_POLICY("/privacy-policy"),
        URI_IN_APP_FEEDBACK_OPEN("/open"),
        URI_GOOGLE_ASSISTANT("/connect-car"),
        URI_STATISTICS("/statistics"),
        URI_CHARGE("/charge"),
        URI_LEARN_AND_SHOP("/shop"),
        URI_SAFETY_COACH_DESCRIPTION("/description"),
        URI_SAFETY_COACH_SCORE_OVERVIEW("/score-overview"),
        URI_INSURANCE_POLICY_CONSENT("/policy-consent"),
        URI_INSURANCE_CARPARK_SALES("/carpark-sales"),
        URI_PRODUCT_LIST("/explore-new-volvos"),
        URI_APP_RATING("/rate"),
        /**
         * The {vin} segment is only substituted in findMatchingPath; exact lookup sees it as
         * literal text, so a real VIN in the path resolves through the regex alone.
         */
        URI_OTA_NEW_UPDATE_AVAILABLE("/car/{vin}/software/update"),
        URI_TAB_HOME("/home"),
        URI_TAB_MAP("/map"),
        URI_TAB_CAR("/car"),
        URI_TAB_SUPPORT("/support"),
        URI_TAB_PROFILE("/profile"),
        URI_SMART_CHARGING_ACCOUNT_LINKING("/l/vca/tormevik/accountlinking"),
        URI_CAR_LEFT_UNLOCKED("/l/vca/CarLeftUnlockedUpdate/{vin}"),
        URI_INVITE_ACCOUNT_LINKING("/l/vca/codriver/invite/index.html"),
        URI_INVITE_ACCOUNT_LINKING_LEGACY("/l/vca/codriver/invite"),
        URI_OWNER_ACCOUNT_LINKING("/l/vca/accountlink/request"),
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
        URI_WEB_SIGN_IN("/l/vca/oauth/callback"),
        URI_EDUCATIONAL_CONTENT_GUIDE_UNIVERSAL_LINK("/l/vca/education/guide"),
        URI_SHOP_UNIVERSAL_LINK("/l/vca/learn-and-shop/shop"),
        UNDEFINED("");

        companion object {
            /**
             * Keys are the constants' path strings, so lookups are case-sensitive and need the
             * path in its exact stored spelling.
             */
            private val map = HashMap<String, UriPaths>()
            init {
                UriPaths.entries.forEach { map[it.str] = it }
            }

            /**
             * A path not among the keys yields UNDEFINED rather than null.
             */
            fun fromPath(value: String) = map[value] ?: UNDEFINED
        }
    }

    companion object : KoinComponent {
        private val TAG = DeepLinkUtil::class.java.simpleName
        /**
         * Matches exactly 17 uppercase letters or digits; lowercase letters do not count.
         */
        private val VIN_PATTERN = Regex("[A-Z0-9]{17}")
        private val SCHEME_HOST_REGEX = Regex("^(\\w+://[^/]+)?")
        private val SUPPORTED_LINKS =
            arrayListOf(
                UriPaths.URI_CMD_OPEN.str,
                UriPaths.URI_SERVICE_BOOKING_NEW.str,
                UriPaths.URI_SERVICE_BOOKING_DETAILS.str,
                UriPaths.URI_IN_APP_FEEDBACK.str,
                UriPaths.URI_IN_APP_FEEDBACK_PRIVACY_POLICY.str,
                UriPaths.URI_STATISTICS.str,
                UriPaths.URI_CHARGE.str,
                UriPaths.URI_GOOGLE_ASSISTANT.str,
                UriPaths.URI_IN_APP_FEEDBACK_OPEN.str,
                UriPaths.URI_LEARN_AND_SHOP.str,
                UriPaths.URI_SAFETY_COACH_DESCRIPTION.str,
                UriPaths.URI_SAFETY_COACH_SCORE_OVERVIEW.str,
                UriPaths.URI_INSURANCE_POLICY_CONSENT.str,
                UriPaths.URI_INSURANCE_CARPARK_SALES.str,
                UriPaths.URI_PRODUCT_LIST.str,
                UriPaths.URI_APP_RATING.str,
                UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE.str,
                UriPaths.URI_CAR_MANAGE_DRIVERS.str,
                UriPaths.URI_CAR_LINKED.str,
                UriPaths.URI_CAR_REMOVED.str,
                UriPaths.URI_MESSAGES_INBOX.str,
                UriPaths.URI_CAR_SHARE_INVITE.str,
                UriPaths.URI_WEB_SIGN_IN.str
            )

        // Returns the first VIN-like match found anywhere in the URI.
        fun getSchemeAndHost(uri: Uri): String? {
            // find scans left to right, so in a longer run of qualifying characters the first 17
            // are returned; group 0 is the whole match, and null comes back when no run exists.
            return VIN_PATTERN.find(uri.toString())?.groups?.firstOrNull()?.value
        }

        private fun findMatchingPath(uri: Uri): UriPaths? {
            return UriPaths.entries.firstOrNull { path ->
                val pattern = Regex(SCHEME_HOST_REGEX.toString() + path.str.replace("{vin}", VIN_PATTERN.pattern) + "$")
                uri.toString().matches(pattern)
            }
        }

        fun getCarName(uri: Uri): String? {
            // Hyphens become spaces, so carName=My-XC40 gives "My XC40"; null when the parameter
            // is absent.
            return uri.getQueryParameter("carName")?.replace("-", " ")
        }

        fun getVin(uri: Uri): String? {
            return uri.getQueryParameter("vin")
        }

        fun resolveUriPath(uri: Uri): UriPaths {
            // The pattern pass keeps case and covers the {vin} entries; the fallback lowercases
            // the path, so an entry stored with uppercase letters, such as the car-left-unlocked
            // one, is reachable only through the pattern pass.
            return findMatchingPath(uri) ?: UriPaths.fromPath(uri.path?.lowercase() ?: "")
        }

        private fun isCmdOpenLink(uri: Uri): Boolean {
            // A null path never resolves to URI_CMD_OPEN, so it gives false.
            return when (UriPaths.fromPath(uri.path?.lowercase() ?: "")) {
                UriPaths.URI_CMD_OPEN -> true
                else -> false
            }
        }

        fun isSupportedLink(uri: Uri): Boolean {
            // Both conditions must hold, and only URI_CMD_OPEN satisfies the second, so this is
            // true only for the lowercased path /cmd/open; other listed paths return false.
            return SUPPORTED_LINKS.contains(uri.path?.lowercase()) && isCmdOpenLink(uri)
        }

        /**
         * A supported link needs no screen to be opened for it, so the caller starts none; true
         * when [uri] is one.
         */
        fun handleDeepLink(uri: Uri): Boolean = isSupportedLink(uri)
    }
}
