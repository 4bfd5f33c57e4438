package se.evtanor.vcc.plugins.voccommon.analytics.service

import se.evtanor.vcc.plugins.voccommon.analytics.AuthStateAction

/**
 * The events [se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker] dispatches to each
 * [AnalyticsService].
 */
sealed class AnalyticsEvent {
    /** started is true when a session starts, false when it ends. */
    data class SessionEvent(val started: Boolean) : AnalyticsEvent()

    data class AuthStateEvent(val action: AuthStateAction) : AnalyticsEvent()

    data class UserIdEvent(val id: String) : AnalyticsEvent()

    data class ViewEvent(val view: String) : AnalyticsEvent()

    data class TimingEvent(val duration: Long, val category: String, val name: String, val label: String) :
        AnalyticsEvent()

    data class ActionEvent(val category: String, val action: String) : AnalyticsEvent()

    /** value pairs the event's label with its value. */
    data class ActionValueEvent(val category: String, val action: String, val value: Pair<String, Long>) :
        AnalyticsEvent()

    data class CustomEvent(val name: String, val params: Map<String, Any>) : AnalyticsEvent()
}
