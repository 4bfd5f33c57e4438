/*
 * Binds the activity's navigateToProductListView as a no-argument callback that can be passed
 * around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToProductListViewAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToProductListView()
    }
}
