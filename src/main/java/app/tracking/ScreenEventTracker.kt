/*
 * Builds analytics parameter maps for common screen tracking cases and sends them through one
 * Analytics instance. Each helper fixes an event type, puts screen name, category, action and
 * label entries into a map, appends the caller's extras, and hands the map to sendEvent. sendEvent
 * adds the tracker set from the provider. The provider is invoked on every send, so trackers are
 * looked up per event. The class keeps no state besides its two constructor dependencies.
 */
package app.tracking

import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider

/**
 * Wrap some common tracking scenarios here
 */
class ScreenEventTracker(
    val analytics: Analytics,
    val getSupportedTrackersUseCase: TrackersProvider,
) {

    /**
     * Sends a display event. An omitted eventCategory repeats the screen name, and an omitted
     * label is sent as an empty string rather than left out. For example, trackEvent(screenName =
     * "Home", eventAction = "open") yields Home, Home, open and an empty label. To keep the
     * category default while giving an action, eventAction must be passed by name.
     */
    fun trackEvent(
        screenName: String,
        eventCategory: String = screenName,
        eventAction: String,
        eventLabel: String = "",
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // mapOf keeps the last value for a repeated key, so an extra carrying one of the standard
        // keys replaces the value set above.
        sendEvent(
            event = AnalyticsEvent.display,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }
    /**
     * Sends an interaction event; unlike trackEvent, it requires every standard field.
     */
    fun trackInteractionEvent(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.interaction,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }

    /**
     * Sends an errorInteraction event whose map has no label key at all.
     */
    fun trackEventWithoutLabel(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.errorInteraction,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                *extras,
            ),
        )
    }

    /**
     * This is the common exit for the helpers in this class. The tracker list is fetched from the
     * provider at each call, and the map is passed on as given.
     */
    fun sendEvent(event: AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>) {
        analytics.trackEvent(event, params, getSupportedTrackersUseCase())
    }

    /**
     * Sends the given event with the screen name added to its params, as the other events do.
     */
    fun track(
        screen: String,
        event: Analytics.AnalyticsEvent,
        vararg params: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        // This sends to analytics directly rather than through sendEvent. Because the screen name
        // comes first in mapOf, a screenName pair in params overrides it.
        analytics.trackEvent(event, mapOf(AnalyticsParam.screenName to screen, *params), getSupportedTrackersUseCase())
    }

    /**
     * Sends a request event. As in trackEvent, the category falls back to the screen name, but the
     * label has no default.
     */
    fun trackRequestEvent(
        screenName: String,
        eventCategory: String = screenName,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.request,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }

    /**
     * Sends a lateResponse event with all four standard fields.
     */
    fun trackLateResponseEvent(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.lateResponse,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }

    /**
     * Sends an errorTriggered event with all four standard fields.
     */
    fun trackErrorEvent(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.errorTriggered,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }

    /**
     * Sends a screenView event whose map carries no action key.
     */
    fun trackEventWithoutAction(
        screenName: String,
        eventCategory: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.screenView,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }

    /**
     * Sends a success event with all four standard fields.
     */
    fun trackSuccessEvent(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.success,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }

    /**
     * Sends a status event with all four standard fields.
     */
    fun trackStatusEvent(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        vararg extras: Pair<Analytics.AnalyticsParam, Any>,
    ) {
        sendEvent(
            event = AnalyticsEvent.status,
            params = mapOf(
                AnalyticsParam.screenName to screenName,
                AnalyticsParam.eventCategory to eventCategory,
                AnalyticsParam.eventAction to eventAction,
                AnalyticsParam.eventLabel to eventLabel,
                *extras,
            ),
        )
    }
}
