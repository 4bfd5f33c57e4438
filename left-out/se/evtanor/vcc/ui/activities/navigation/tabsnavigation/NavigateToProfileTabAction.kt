/*
 * Binds the activity's navigateToProfileTab as a no-argument callback that can be passed around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToProfileTabAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToProfileTab()
    }
}
