/*
 * Reports remote feature request, success, error and correctness events under the fixed category
 * "remote feature classic". The action is the camel-case feature name split into lowercase words.
 * Each method forwards to an inherited ScreenAnalytics method, and the base is built with an empty
 * chapter and screen name.
 */
package se.evtanor.vcc.servicelayer.tsp.services.analytics

import app.tracking.ScreenEventTracker as AnalyticsTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import tracking.ParameterKey

class BaseServiceAnalytics(baseAnalytics: AnalyticsTracker) :
    ScreenAnalytics(
        chapter = "",
        analyticsTracker = baseAnalytics,
        screenName = "",
    ) {
    /**
     * A null message becomes a Throwable with "-", and a null response time becomes an empty
     * parameter value.
     */
    fun recordError(
        featureName: String,
        responseTime: Long?,
        errorMessage: String?,
    ) = this.n(
        categoryName = "remote feature classic",
        actionName = featureName.toLowercaseWithSpaces(),
        error = Throwable(errorMessage ?: "-"),
        ParameterKey("response_time") to responseTime?.toString().orEmpty(),
    )

    fun recordCorrectness(
        featureName: String,
        isCorrect: Boolean,
    ) = g(
        category = "remote feature classic",
        action = featureName.toLowercaseWithSpaces(),
        label = "response:${isCorrect.describeCorrectness()}",
    )

    fun recordRequest(featureName: String) =
        h(
            category = "remote feature classic",
            action = featureName.toLowercaseWithSpaces(),
            label = "",
        )

    fun recordSuccess(
        featureName: String,
        responseTime: Long?,
    ) = g(
        category = "remote feature classic",
        action = featureName.toLowercaseWithSpaces(),
        label = "response:success",
        ParameterKey("response_time") to responseTime?.toString().orEmpty(),
    )

    /**
     * The lookbehind needs a letter before the capital, so "remoteStartEngine" becomes "remote
     * start engine", but a capital after a digit, as in "climate2Start", stays joined.
     */
    companion object {
        // Splits camel case into space-separated lowercase words
        private fun String.toLowercaseWithSpaces(): String =
            this.replace("(?<=[a-zA-Z])[A-Z]".toRegex()) { " ${it.value}" }
                .lowercase()

        private fun Boolean.describeCorrectness(): String = if (this) "late correct" else "late wrong"
    }
}
