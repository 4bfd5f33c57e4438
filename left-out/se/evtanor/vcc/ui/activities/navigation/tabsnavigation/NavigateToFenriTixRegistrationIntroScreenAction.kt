package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

/**
 * Wraps navigateToFenriTixRegistrationIntroScreen as a callback bound to the activity.
 */
internal class NavigateToFenriTixRegistrationIntroScreenAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToFenriTixRegistrationIntroScreen()
    }
}
