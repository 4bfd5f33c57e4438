package com.galrebex.analytics.data

import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.session.StartSession
import events.AnalyticsEvents
import session.StartNewAnalyticsSessionUseCase
import tracker.Tracker
import consent.GetAnalyticsConsentGrantedUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * AnalyticsImpl forwards events from its track method to those available [Tracker]s
 * whose id was requested, but only while the user has granted consent. Events tracked
 * while consent is not granted are not reported. App-open and screen-view events start
 * a new analytics session if none is active.
 */
class AnalyticsImpl(
    private val getAnalyticsConsentGrantedUseCase: GetAnalyticsConsentGrantedUseCase,
    private val startNewAnalyticsSessionUseCase: StartNewAnalyticsSessionUseCase,
    private val availableTrackers: Array<Tracker>,
    private val scope: CoroutineScope,
) : Analytics {

    /**
     * No replay or buffer: a bundle emitted while no consent-gated collector is subscribed is
     * dropped, not queued.
     */
    private val bundles = MutableSharedFlow<TrackEventBundle>()

    init {
        scope.launch {
            // flatMapLatest cancels the bundles subscription as soon as consent turns false.
            getAnalyticsConsentGrantedUseCase()
                .flatMapLatest { isConsentGranted -> if (isConsentGranted) bundles else emptyFlow() }
                .collect { deliverToTrackers(it) }
        }
    }

    override fun trackEvent(
        event: AnalyticsEvent,
        params: Map<ParamKey, Any>,
        trackers: Set<Trackers>,
    ) {
        // The session is started here, before and regardless of consent.
        if (event == AnalyticsEvents.APP_OPEN || event == AnalyticsEvents.SCREEN_VIEW) {
            startNewAnalyticsSessionUseCase(StartSession.OnlyIfNoActive)
        }
        scope.launch {
            if (getAnalyticsConsentGrantedUseCase().first()) {
                bundles.subscriptionCount.first { it > 0 }
                bundles.emit(TrackEventBundle(event, params, trackers))
            }
        }
    }

    private fun deliverToTrackers(bundle: TrackEventBundle) {
        availableTrackers.filter { bundle.trackers.contains(it.id) }.forEach {
            // A throwing tracker must not skip the remaining trackers or end the collecting
            // coroutine.
            runCatching { it.trackEvent(bundle.event, bundle.params) }
        }
    }

    private data class TrackEventBundle(
        val event: AnalyticsEvent,
        val params: Map<ParamKey, Any>,
        val trackers: Set<Trackers>,
    )
}
