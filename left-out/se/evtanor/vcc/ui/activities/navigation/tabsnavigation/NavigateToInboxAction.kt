/*
 * Binds the activity's navigateToInbox as a no-argument callback that can be passed around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class NavigateToInboxAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToInbox()
    }
}
