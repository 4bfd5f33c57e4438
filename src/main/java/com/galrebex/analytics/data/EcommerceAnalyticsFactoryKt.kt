/*
 * Builds the ecommerce tracker by wrapping its collaborators in EcommerceAnalyticsImpl, so callers
 * depend only on EcommerceTracker. The in-app messages dependency is an aliased AnalyticsTracker
 * from a separate package, not one of the trackers used by Analytics.
 */
package com.galrebex.analytics.data

import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.analytics7.AnalyticsTracker as InAppMessagesAnalytics

fun EcommerceTracker.Companion.createEcommerceAnalytics(
    analytics: Analytics,
    getAnalyticsGlobalParameterUseCase: suspend (AnalyticsGlobalParameters) -> Result<String?>,
    supportsEcommerceTracking: HasConfigurationChecker,
    inAppMessagesAnalytics: InAppMessagesAnalytics,
): EcommerceTracker =
    EcommerceAnalyticsImpl(
        analytics,
        getAnalyticsGlobalParameterUseCase,
        supportsEcommerceTracking,
        inAppMessagesAnalytics,
    )
