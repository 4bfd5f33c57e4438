/*
 * Suspending span block that ignores the Span it receives and navigates the activity's
 * destinationNavigator to the session-expired error view.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination
import com.galrebex.observability.traces.domain.span.Span

internal class SignOutSpanBlock(
    private val activity: BottomTabsActivity,
) : suspend (Span) -> Unit {
    override suspend fun invoke(returned: Span) {
        activity.destinationNavigator.navigate(SessionExpiredErrorViewDestination)
    }

}
