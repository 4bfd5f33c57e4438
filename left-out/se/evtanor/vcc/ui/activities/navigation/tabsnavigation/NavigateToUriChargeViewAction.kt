/*
 * Binds the activity's navigateToUriChargeView as a no-argument callback that can be passed
 * around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToUriChargeViewAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToUriChargeView()
    }
}
