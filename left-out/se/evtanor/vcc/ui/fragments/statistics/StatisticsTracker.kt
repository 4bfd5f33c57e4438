package se.evtanor.vcc.ui.fragments.statistics

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker as LegacyAnalyticsTracker

/**
 * Analytics of the legacy statistics screen, as StatisticsPresenter calls them. The code names no
 * events; the actions follow the wording of the other legacy screen trackers. The legacy tracker is
 * taken as the screen's module hands it.
 */
class StatisticsTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    @Suppress("UNUSED_PARAMETER") legacyTracker: LegacyAnalyticsTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackDriverScoreError(error: Throwable) {
        trackError(screenName, "driver score", error)
    }

    fun trackJournalStatusUpdate() {
        trackStatus(screenName, "journal status", "")
    }

    fun trackJournalTurnOn() {
        trackInteraction("turn on journal", "")
    }

    fun trackJournalEnableCancelled() {
        trackInteraction("cancel journal", "")
    }

    fun trackJournalTurnOnFailed() {
        trackError(screenName, "turn on journal", "failed")
    }
}
