/*
 * Binds the activity's navigateToHomeTab as a no-argument callback that can be passed around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToHomeTabAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToHomeTab()
    }
}
