package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

/**
 * Wraps navigateToCyteVikPrivacyPolicyView as a callback bound to the activity.
 */
internal class NavigateToCyteVikPrivacyPolicyViewAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToCyteVikPrivacyPolicyView()
    }
}
