package se.evtanor.vcc.analytics

import app.analytics6.AnalyticsEnabledProvider
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * Creates a trackers provider which gets enabled trackers used to push data to analytics providers.
 *
 * @param supportsVolvoAnalytics Supports Volvo analytics.
 * @param getAnalyticsCollectionEnabledUseCase Analytic collection enabled or not.
 *
 * @return The trackers provider for given supportsVolvoAnalytics and analyticsCollection.
 */
fun TrackersProvider.Companion.createTrackersProvider(
    supportsVolvoAnalytics: HasConfigurationChecker,
    getAnalyticsCollectionEnabledUseCase: AnalyticsEnabledProvider,
): TrackersProvider = object : TrackersProvider {
    // With collection disabled the set is empty, so no tracker receives events whatever the Volvo
    // support flag says.
    override fun invoke(): Set<Analytics.Trackers> =
    if (getAnalyticsCollectionEnabledUseCase()) buildSet<Analytics.Trackers> {
        // Example: enabled and supported gives {Volvo, Firebase}; enabled but unsupported gives
        // {Firebase}.
        if (supportsVolvoAnalytics()) {
            add(Analytics.Trackers.Volvo)
        }
        add(Analytics.Trackers.Firebase)
    }
    else emptySet()
}
