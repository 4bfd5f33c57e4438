/*
 * Builds the default session manager from an analytics instance and a coroutine scope, where the
 * manager runs its flush and pause-timeout coroutines.
 */
package com.galrebex.analytics.data.session

import analytics2.SessionTracker as AnalyticsSessionManager
import com.galrebex.kmp.analytics.Analytics
import kotlinx.coroutines.CoroutineScope

/**
 * Create an implementation for [AnalyticsSessionManager].
 */
fun AnalyticsSessionManager.Companion.createSessionManager(
    analytics: Analytics,
    scope: CoroutineScope,
): AnalyticsSessionManager {
    return AnalyticsSessionManagerImpl(
        analytics = analytics,
        scope = scope,
    )
}
