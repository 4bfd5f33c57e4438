/*
 * Reports analytics events to an older tracker, which is fetched lazily from AnalyticsFactory the
 * first time an event is tracked. Every event becomes one trackEvent call with a category, a
 * "screen|event" action and a label built from the remaining params. Each of these strings first
 * passes through a sanitizer built on the default privacy filter. Screen-view events also send
 * trackScreen before that call.
 */
package se.evtanor.vcc.application

import analyticscommon.CommonEvent
import analyticscommon.CommonParam
import analyticsprivacy.PrivacyFilter
import analyticsprivacy.Sanitizer
import analyticstrackers.Tracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.privacyfilter.createDefault
import com.galrebex.analytics.privacyfilter.withFilter
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory

internal object LegacyAnalytics : Tracker {

    private val analyticsTracker by lazy { AnalyticsFactory.getTracker() }

    override fun track(
        event: Analytics.Event,
        params: Map<Analytics.Param, Any?>,
    ) {
        // Screen views are reported twice, once as a screen and then as an ordinary event below.
        if (CommonEvent.screenView() == event) {
            tracker.trackScreen(sanitizer(params.screenName()))
        }
        // For example, params {screenName: "home", category: "nav", id: 3} with an event named
        // "tap" give category "nav", action "home|tap" and label "id:3".
        tracker.trackEvent(
            sanitizer(params.category()),
            sanitizer(
                params.screenName() +
                    "|" +
                    event.name,
            ),
            sanitizer(params.label()),
        )
    }

    override fun getId(): Analytics.Trackers = Analytics.Trackers.Universal

    private val tracker
        get() = analyticsTracker

    /**
     * This must stay above sanitizer, because object properties initialize in order and the
     * sanitizer reads it.
     */
    private val privacyFilter: PrivacyFilter = PrivacyFilter.createDefault()

    private val sanitizer: Sanitizer = Sanitizer.withFilter(
        privacyFilter,
    )

    /**
     * A missing or null category falls back to "none".
     */
    private fun Map<Analytics.Param, Any?>.category() =
        this[CommonParam.category()]?.toString() ?: "none"

    // All params except screen name and category, as "key:value" pairs joined by "|"
    private fun Map<Analytics.Param, Any?>.label() =
        this.filterNot {
            // With no other params the label is an empty string.
            it.key in listOf(
                CommonParam.screenName(),
                CommonParam.category(),
            )
        }.map { "${it.key.name}:${it.value}" }
            .joinToString(separator = "|")

    /**
     * A missing or null screen name gives "none", so the action then starts with "none|".
     */
    private fun Map<Analytics.Param, Any?>.screenName() =
        this[CommonParam.screenName()]?.toString() ?: "none"
}
