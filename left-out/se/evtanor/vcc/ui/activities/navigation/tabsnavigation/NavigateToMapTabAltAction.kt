/*
 * Binds the activity's navigateToMapTab, the same call NavigateToMapTabAction makes, as a
 * no-argument callback.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToMapTabAltAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToMapTab()
    }
}
