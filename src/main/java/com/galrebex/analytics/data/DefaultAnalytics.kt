/*
 * Sends analytics events to the trackers picked on each call, but only when consent is granted.
 * For display and request events, it first starts a session if none is active. It then forwards
 * the event to every configured tracker whose id appears in the requested set.
 */
package com.galrebex.analytics.data

import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.session.StartSession
import app.analytics4.AnalyticsEvent
import analytics2.SessionStartListener
import app.analytics5.AnalyticsTracker
import app.analytics6.FlagProvider

class DefaultAnalytics(
    private val getAnalyticsConsentGrantedUseCase: FlagProvider,
    private val startNewAnalyticsSessionUseCase: SessionStartListener,
    vararg availableTrackers: AnalyticsTracker,
) : Analytics {
    private val availableTrackers: Array<out AnalyticsTracker> = availableTrackers

    override fun trackEvent(
        event: Analytics.AnalyticsEvent,
        params: Map<Analytics.AnalyticsParam, Any>,
        trackers: Set<Analytics.Trackers>,
    ) {
        // When consent is withheld, the event is dropped entirely, and no session is started
        // either.
        if (!getAnalyticsConsentGrantedUseCase()) {
            return
        }

        with(AnalyticsEvent.Companion) {
            when (event) {
                display, request -> startNewAnalyticsSessionUseCase.onSessionStart(StartSession.OnlyIfNoActive)
            }
        }

        // An empty trackers set sends the event nowhere, and any requested id with no matching
        // configured tracker is silently ignored.
        availableTrackers
            .toList()
            .filter { it.getId() in trackers }
            .forEach { tracker ->
                // A failing tracker must not stop the remaining ones
                runCatching {
                    // The Result is discarded, so a tracker failure is neither logged nor
                    // rethrown.
                    tracker.track(event, params)
                }
            }
    }
}
