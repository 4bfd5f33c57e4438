/*
 * Exposes the analytics on/off decision as a plain FeatureFlag, built from a logger and a remote
 * configuration provider.
 */
package analytics

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.analytics.AnalyticsConfiguration
import app.feature.flag.FeatureFlag
import logging.Logger

fun FeatureFlag.Companion.createAnalyticsSettingsRepository(
    logger: Logger,
    getAnalyticsConfiguration: RemoteConfigurationProvider<AnalyticsConfiguration>,
): FeatureFlag {
    // Callers only ever see the FeatureFlag type, because the implementing class is internal.
    return AnalyticsSettingsRepository(
        logger = logger,
        getAnalyticsConfiguration = getAnalyticsConfiguration,
    )
}
