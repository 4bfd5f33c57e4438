package se.evtanor.vcc.carsharing.analytics

/**
 * One car sharing analytics event: the screen it happens on, its category, its action and an
 * optional label.
 */
interface AnalyticsEvent {
    fun screen(): String

    fun category(): String

    fun action(): String

    fun label(): String?
}
