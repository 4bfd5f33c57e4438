package se.evtanor.vcc.servicebooking

/**
 * Builds an analytics event from its four parts, for the tracker entries whose action or label is
 * only known when the event happens.
 */
object EventFactory {
    fun create(screen: String, category: String, action: String, label: String): AnalyticsEvent2 =
        object : AnalyticsEvent2 {
            override fun screen(): String = screen

            override fun category(): String = category

            override fun action(): String = action

            override fun label(): String = label
        }
}
