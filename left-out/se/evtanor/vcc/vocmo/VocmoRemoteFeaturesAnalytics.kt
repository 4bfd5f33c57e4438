/*
 * Turns the outcomes of remote vehicle commands into analytics events, sending them through the
 * tracking helpers of the screen analytics base class. Each report uses one fixed category, and
 * most derive the action from the feature name. Success and error reports also attach response
 * time, protocol and backend parameters.
 */
package se.evtanor.vcc.vocmo

import analytics.AnalyticsTracker
import analyticsparams.AnalyticsParameter
import com.galrebex.presentation.volvo.ScreenAnalytics

class VocmoRemoteFeaturesAnalytics(baseAnalytics: AnalyticsTracker) :
    ScreenAnalytics(
        screenName = "",
        baseAnalytics = baseAnalytics,
        category = ""
    ) {

    /**
     * Labels token failures as type and message pairs, e.g. an IOException with message "timeout"
     * gives "ErrorType:IOException|ErrorMessage:timeout"; an anonymous class or a null message
     * yields an empty part.
     */
    fun reportTokenError(error: Throwable) {
        val errorType = error::class.simpleName.orEmpty()
        val errorMessage = error.message.orEmpty()

        trackError(
            category = CATEGORY,
            action = AUTHENTICATION_ERROR,
            label = "$ERROR_TYPE:$errorType|$ERROR_MESSAGE:$errorMessage"
        )
    }

    /**
     * responseTime is sent as a Long when it parses, e.g. "120" becomes 120, while values such as
     * "n/a" fall back to an empty string, so the parameter is always present.
     */
    fun reportFeatureError(featureName: String, responseTime: String, errorMessage: String) {
        reportError(
            category = CATEGORY,
            action = featureName.toLowercaseWithSpaces(),
            error = Throwable(errorMessage),
            Pair(AnalyticsParameter("response_time"), responseTime.toLongOrNull() ?: ""),
            Pair(AnalyticsParameter("protocol"), VALUE_MQTT),
            Pair(AnalyticsParameter("backend"), VALUE_BACKEND_ICUP)
        )
    }

    fun reportFeatureResponse(featureName: String, response: String) {
        reportMessageShown(
            category = CATEGORY,
            action = featureName.toLowercaseWithSpaces(),
            label = "$RESPONSE:$response"
        )
    }

    fun reportChannel(featureName: String, channel: String) {
        trackEvent(
            category = CATEGORY,
            action = featureName.toLowercaseWithSpaces(),
            label = "$CHANNEL:$channel"
        )
    }

    fun reportFeatureSuccess(featureName: String, responseTime: String) {
        reportSuccess(
            category = CATEGORY,
            action = featureName.toLowercaseWithSpaces(),
            label = "$RESPONSE:success",
            Pair(AnalyticsParameter("response_time"), responseTime.toLongOrNull() ?: ""),
            Pair(AnalyticsParameter("protocol"), VALUE_MQTT),
            Pair(AnalyticsParameter("backend"), VALUE_BACKEND_ICUP)
        )
    }

    companion object {
        private const val ERROR_TYPE = "ErrorType"
        private const val ERROR_MESSAGE = "ErrorMessage"
        private const val AUTHENTICATION_ERROR = "authentication token issue"
        private const val CATEGORY = "remote feature icup"
        private const val VALUE_MQTT = "mqtt"
        private const val VALUE_BACKEND_ICUP = "vocmo"
        private const val CHANNEL = "channel"
        private const val RESPONSE = "response"

        /**
         * Inserts a space before each capital letter that follows a letter, then lowercases, e.g.
         * "RemoteStartEngine" becomes "remote start engine" and "ABC" becomes "a b c"; a leading
         * capital or one after a digit gets no space.
         */
        private fun String.toLowercaseWithSpaces() = replace("(?<=[a-zA-Z])[A-Z]".toRegex()) { " ${it.value}" }.lowercase()
    }
}
