/*
 * Binds the activity's navigateToUriStatisticsView as a no-argument callback that can be passed
 * around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToUriStatisticsViewAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToUriStatisticsView()
    }
}
