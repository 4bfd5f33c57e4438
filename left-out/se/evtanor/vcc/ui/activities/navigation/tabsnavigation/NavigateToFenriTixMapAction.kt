package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

/**
 * Wraps navigateToFenriTixMap as a plain callback bound to the activity.
 */
internal class NavigateToFenriTixMapAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToFenriTixMap()
    }
}
