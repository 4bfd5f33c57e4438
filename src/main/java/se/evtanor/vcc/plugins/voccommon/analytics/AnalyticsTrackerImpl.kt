/*
 * Fans each tracking call out to every registered analytics service: each tracking method turns
 * its arguments into an AnalyticsEvent and passes it to dispatchEvent, which hands it to each
 * service in the set. Services must be added through registerService before events reach anywhere,
 * since events sent earlier are only logged and not queued. The token stored by updateJwt is kept
 * here but not dispatched.
 */
package se.evtanor.vcc.plugins.voccommon.analytics

import logging.Logger
import se.evtanor.vcc.plugins.voccommon.analytics.service.AnalyticsEvent
import se.evtanor.vcc.plugins.voccommon.analytics.service.AnalyticsService
import java.util.Locale

/**
 * Default implementation of [AnalyticsTracker].
 */
internal class AnalyticsTrackerImpl(val logger: Logger) : AnalyticsTracker {
    /**
     * Being a HashSet, it drops duplicates by the services' equals and hashCode, and gives no
     * fixed order in which services receive an event.
     */
    val services = HashSet<AnalyticsService>()
    override fun startSession() {
        dispatchEvent(AnalyticsEvent.SessionEvent(true))
    }

    override fun trackAuthState(forAuthStateAction: AuthStateAction) {
        dispatchEvent(AnalyticsEvent.AuthStateEvent(forAuthStateAction))
    }

    /** The signed-in user's token, as last handed in; null until then. Never logged. */
    var jwt: String? = null
        private set

    override fun updateJwt(jwt: String) {
        this.jwt = jwt
    }

    override fun setUserId(id: String) {
        dispatchEvent(AnalyticsEvent.UserIdEvent(id))
    }

    override fun trackIdentifiers(category: String, identifiers: List<String>, label: String?) {
        // Identifiers are lowercased with the default locale and joined by "|", so ["Home", "Car"]
        // becomes "home|car".
        trackEventWithLabel(
            category,
            identifiers.joinToString("|") { it.lowercase(Locale.getDefault()) },
            label
        )
    }

    override fun trackEventArray(category: String, identifiers: Array<String>, label: String?) {
        trackIdentifiers(category, identifiers.toList(), label)
    }

    override fun trackEventValues(
        category: String,
        identifier1: String?,
        identifier2: String?,
        identifier3: String?
    ) {
        // The three values, nulls included, go on as one three-item list.
        trackEventList(category, listOf(identifier1, identifier2, identifier3))
    }


    override fun trackView(view: String?) {

        // A null or empty name is dropped with a warning, and any other name is lowercased before
        // dispatch.
        if (view.isNullOrEmpty()) {
            logger.warn("AnalyticsTracker", "View name is invalid. Ignoring event.")
            return
        }
        dispatchEvent(AnalyticsEvent.ViewEvent(view.lowercase(Locale.getDefault())))
    }

    override fun trackTiming(category: String, duration: Long, name: String, label: String) {
        dispatchEvent(AnalyticsEvent.TimingEvent(duration, category, name, label))
    }

    override fun trackActionValue(category: String, action: String, label: String?, value: Int) {
        // A null label picks ActionEvent and discards value; otherwise value is widened to Long
        // and paired with the label, so ("km", 5) becomes Pair("km", 5L).
        dispatchEvent(
            if (label == null) {
                AnalyticsEvent.ActionEvent(category, action)
            } else {
                AnalyticsEvent.ActionValueEvent(category, action, Pair(label, value.toLong()))
            }
        )
    }

    override fun trackCustom(name: String, withParams: Map<String, Any>) {
        dispatchEvent(AnalyticsEvent.CustomEvent(name, withParams))
    }

    override fun endSession() {
        dispatchEvent(AnalyticsEvent.SessionEvent(false))
    }

    /**
     * Registers a new [AnalyticsService].
     *
     * @return True if the service was registered. False if the service already exists.
     */
    fun registerService(analyticsService: AnalyticsService): Boolean {

        // add returns false when an equal service is already present, leaving the set unchanged.
        val registered = services.add(analyticsService)

        if (registered)
            logger.info(
                "AnalyticsTracker",
                "registered new service with id: ${analyticsService.id}"
            )
        else {
            logger.warn(
                "AnalyticsTracker",
                "Unable to register because the service already exists."
            )
        }

        return registered
    }

    fun dispatchEvent(event: AnalyticsEvent) {

        // The empty case only warns and does not return, so the debug line still runs and the loop
        // below does nothing.
        if (services.isEmpty()) {
            logger.warn(
                "AnalyticsTracker", "No Analytics services exist."
            )
        }
        logger.debug(
            "AnalyticsTracker", "Track Event $event"
        )

        services.forEach {
            it.track(event)
        }
    }
}
