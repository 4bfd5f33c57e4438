package se.evtanor.vcc.servicebooking

/**
 * One service booking analytics event, as Tracker sends it: the screen it happens on, its
 * category, its action and its label.
 */
interface AnalyticsEvent {
    fun screen(): String

    fun category(): String

    fun action(): String

    fun label(): String
}
