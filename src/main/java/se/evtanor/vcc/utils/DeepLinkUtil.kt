/*
 * Sorts incoming deep-link URIs by their path. UriPaths holds the known paths. resolvePath first
 * tries each path as a pattern, where "{vin}" stands for a VIN, and then falls back to an exact
 * lowercase lookup. isSupported needs the lowercase path to be in supportedLinks and to pass
 * canHandle. extractVin takes a 17-character VIN from anywhere in the URI.
 */
package se.evtanor.vcc.utils

import android.net.Uri
import logging.Logger
import org.koin.core.component.KoinComponent

class DeepLinkUtil {

    companion object : KoinComponent {
        private val TAG = DeepLinkUtil::class.java.simpleName
        private val URI_VIN_REGEX = "[A-Z0-9]{17}".toRegex()
        /**
         * Paths accepted by isSupported; the tab paths and UNDEFINED are left out.
         */
        private val supportedLinks = object : ArrayList<String>() {
            init {
                add(UriPaths.URI_CMD_OPEN.str)
                add(UriPaths.URI_SERVICE_BOOKING.str)
                add(UriPaths.URI_IN_APP_FEEDBACK.str)
                add(UriPaths.URI_IN_APP_FEEDBACK_PRIVACY_POLICY.str)
                add(UriPaths.URI_STATISTICS.str)
                add(UriPaths.URI_CHARGE.str)
                add(UriPaths.URI_GOOGLE_ASSISTANT.str)
                add(UriPaths.URI_IN_APP_FEEDBACK_OPEN.str)
                add(UriPaths.URI_LEARN_AND_SHOP.str)
                add(UriPaths.URI_PRODUCT_LIST.str)
                add(UriPaths.URI_APP_RATING.str)
                add(UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE.str)
            }
        }

        /**
         * Searches the whole URI string, not only the path, and returns the whole first match, or
         * null when no 17-character run of capital letters or digits exists.
         */
        fun extractVin(uri: Uri): String? = URI_VIN_REGEX.find(uri.toString())?.groups?.firstOrNull()?.value

        // Matches the uri against each path, with "{vin}" standing for a VIN pattern
        private fun findMatchingPath(uri: Uri): UriPaths? = UriPaths.values().firstOrNull { uriPath ->
            val pathRegex = uriPath.str.replace("{vin}", URI_VIN_REGEX.pattern).toRegex()
            (uri.path ?: "").matches(pathRegex)
        }

        /**
         * Pattern matching is case-sensitive, so "/Charge" fails it and is found by the lowercase
         * lookup instead, while "/car/{vin}/software/update" is found only through the pattern. An
         * empty or null path ends at UNDEFINED.
         */
        fun resolvePath(uri: Uri): UriPaths = findMatchingPath(uri) ?: UriPaths.fromValue(uri.path?.lowercase() ?: "")

        private fun canHandle(uri: Uri): Boolean {
            Logger.e(TAG, "Handling uri: $uri")
            val uriPath = UriPaths.fromValue(uri.path?.lowercase() ?: "")
            // Only "/cmd/open" passes here, so isSupported is true just for that path, in any
            // letter case.
            return when (uriPath) {
                UriPaths.URI_CMD_OPEN -> true
                else -> {
                    Logger.e(TAG, "Could not find handler for uri: $uri")
                    return false
                }
            }
        }

        /**
         * Short-circuits, so canHandle and its logging run only for paths in supportedLinks.
         */
        fun isSupported(uri: Uri): Boolean = supportedLinks.contains(uri.path?.lowercase()) && canHandle(uri)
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
        URI_PRODUCT_LIST("/explore-new-volvos"),
        URI_APP_RATING("/rate"),
        URI_OTA_NEW_UPDATE_AVAILABLE("/car/{vin}/software/update"),
        URI_TAB_HOME("/home"),
        URI_TAB_MAP("/map"),
        URI_TAB_CAR("/car"),
        URI_TAB_SUPPORT("/support"),
        URI_TAB_PROFILE("/profile"),
        UNDEFINED("");

        companion object {

            private val map: HashMap<String, UriPaths> = HashMap()

            init {
                for (env in values())
                    map[env.str] = env
            }

            /**
             * Exact, case-sensitive lookup; any unknown string gives UNDEFINED.
             */
            fun fromValue(value: String): UriPaths {
                return map[value] ?: UNDEFINED
            }
        }
    }
}
