package se.evtanor.vcc.plugins.voccommon.analytics

/**
 * The app's analytics tracker; [AnalyticsFactory.getTracker] hands out the one instance,
 * [AnalyticsTrackerImpl], which turns each call into an event for the registered services.
 *
 * The abstract members are the ones the implementation gives; the others are the forms the
 * screens call, each handed to one of them.
 */
interface AnalyticsTracker {
    fun startSession()

    fun endSession()

    fun trackAuthState(forAuthStateAction: AuthStateAction)

    fun setUserId(id: String)

    /** Hands in the signed-in user's token; a tracker that sends nothing on the user's behalf ignores it. */
    fun updateJwt(jwt: String) {}

    /** Tracks the identifiers joined with "|", lower-cased, as the action of one event. */
    fun trackIdentifiers(category: String, identifiers: List<String>, label: String?)

    fun trackEventArray(category: String, identifiers: Array<String>, label: String?)

    /** Null identifiers are not sent. */
    fun trackEventValues(category: String, identifier1: String?, identifier2: String?, identifier3: String?)

    fun trackView(view: String?)

    fun trackTiming(category: String, duration: Long, name: String, label: String)

    fun trackActionValue(category: String, action: String, label: String?, value: Int)

    fun trackCustom(name: String, withParams: Map<String, Any>)

    fun trackEventWithLabel(category: String, action: String, label: String?) =
        trackActionValue(category, action, label, 0)

    fun trackEventList(category: String, identifiers: List<String?>) =
        trackIdentifiers(category, identifiers.filterNotNull(), null)

    fun trackEvent(category: String, action: String) = trackEventWithLabel(category, action, null)

    fun trackEvent(category: String, action: String, label: String?) = trackEventWithLabel(category, action, label)

    fun trackEvent(name: String, params: Map<String, Any>) = trackCustom(name, params)

    fun trackEvent(name: String) = trackCustom(name, emptyMap())

    /** The screen is already the prefix of the action, so it is not sent again. */
    fun trackEvent(screen: String, category: String, action: String, label: String?) =
        trackEventWithLabel(category, action, label)

    fun track(category: String, action: String) = trackEventWithLabel(category, action, null)

    fun track(category: String, action: String, label: String?) = trackEventWithLabel(category, action, label)

    fun track(category: String, params: List<String>) = trackIdentifiers(category, params, null)

    fun track(name: String, params: Map<String, Any>) = trackCustom(name, params)

    fun trackLabeledEvent(category: String, action: String, label: String?) = trackEventWithLabel(category, action, label)

    fun logEvent(category: String, action: String, label: String?) = trackEventWithLabel(category, action, label)

    fun trackInteraction(category: String, identifiers: Array<String>) = trackEventArray(category, identifiers, null)

    fun trackInteraction(category: String, identifier1: String?, identifier2: String?, identifier3: String?) =
        trackEventValues(category, identifier1, identifier2, identifier3)

    fun trackScreen(view: String?) = trackView(view)

    fun sendView(screen: String) = trackView(screen)

    fun sendEvent(screenName: String, category: String, action: String, label: String?, value: Int) =
        trackActionValue(category, action, label, value)
}
