/*
 * Binds the activity's showAppRatingPrompt as a no-argument callback that can be passed around.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

internal class ShowAppRatingPromptAction(
    private val receiver: BottomTabsActivity
) : () -> Unit {
    override fun invoke() {
        receiver.showAppRatingPrompt()
    }
}
