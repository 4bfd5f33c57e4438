/*
 * Binds the activity's navigateToProfileTab, the same call NavigateToProfileTabAction makes, as a
 * no-argument callback.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToProfileTabAltAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToProfileTab()
    }
}
