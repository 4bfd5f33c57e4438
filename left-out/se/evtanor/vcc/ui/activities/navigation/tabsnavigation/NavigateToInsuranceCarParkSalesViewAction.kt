/*
 * Binds the activity's navigateToInsuranceCarParkSalesView as a no-argument callback that can be
 * passed around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToInsuranceCarParkSalesViewAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToInsuranceCarParkSalesView()
    }
}
