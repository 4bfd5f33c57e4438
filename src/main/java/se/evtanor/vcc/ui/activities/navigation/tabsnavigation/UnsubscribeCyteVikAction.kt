package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

/**
 * Wraps unsubscribeCyteVik as a plain callback bound to the activity.
 */
internal class UnsubscribeCyteVikAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.unsubscribeCyteVik()
    }
}
