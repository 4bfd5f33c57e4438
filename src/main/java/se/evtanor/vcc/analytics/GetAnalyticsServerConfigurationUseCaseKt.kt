/*
 * Creates the provider of the analytics collector endpoint and API key for the selected
 * environment. Mock gets an empty URL and an empty key. Prod and QA append the batch path to the
 * REST base URL and each uses its own key. If the base URL lookup fails, the URL falls back to an
 * empty string while the key is still set.
 */
package se.evtanor.vcc.analytics

import com.galrebex.car.network.cnepmob.StringProvider
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.kmp.analytics.ServerConfiguration

fun buildGetAnalyticsServerConfigurationUseCase(
    getVcaRestBaseUrl: StringProvider,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) = object : AnalyticsServerConfigProvider {
    override suspend fun invoke(): ServerConfiguration {
        val selectedEnvironment = getSelectedEnvironmentUseCase()

        // Local and suspending, so the base URL is fetched only in the branches that need it.
        suspend fun getUrl() =
            getVcaRestBaseUrl.invoke().map { "$it/analytics/analytics-event-backend/batch" }.getOrDefault("")

        val (collectorUrl, xVccApiKey) = when (selectedEnvironment) {
            Environment.Mock -> "" to ""
            Environment.Prod -> getUrl() to "<ANALYTICS_API_KEY_PROD>"
            Environment.QA -> getUrl() to "<ANALYTICS_API_KEY_QA>"
        }

        return ServerConfiguration(collectorUrl, xVccApiKey)
    }
}
