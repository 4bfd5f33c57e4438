/*
 * Binds the activity's navigateToMapTab as a no-argument callback that can be passed around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToMapTabAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToMapTab()
    }
}
