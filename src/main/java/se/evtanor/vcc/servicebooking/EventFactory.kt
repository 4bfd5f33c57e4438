package se.evtanor.vcc.servicebooking

/**
 * Builds an analytics event from its four parts, for the tracker entries whose action or label is
 * only known when the event happens.
 */
object EventFactory {
    fun create(screen: String, category: String, action: String, label: String): AnalyticsEvent =
        object : AnalyticsEvent {
            override fun screen(): String = screen

            override fun category(): String = category

            override fun action(): String = action

            override fun label(): String = label
        }
}

/**
 * A user interaction (press, selection) on the given screen.
 */
fun interactionEvent(screen: String, category: String, action: String, label: String): AnalyticsEvent =
    EventFactory.create(screen, category, action, label)

/**
 * A screen view: the display category, which Tracker sends as a view of the screen.
 */
fun screenViewEvent(screen: String): AnalyticsEvent =
    EventFactory.create(screen, Category.UX_DISPLAY.value, CommonAction.UX_DISPLAY.value, "")
