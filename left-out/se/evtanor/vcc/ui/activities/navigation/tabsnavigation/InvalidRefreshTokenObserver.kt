/*
 * Handles refresh-token validity updates by recording each flag on the activity; when the flag is
 * true, it also hides the tab bar and navigates to the session-expired screen inside a traced
 * span.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination
import com.galrebex.observability.traces.domain.span.withSpan

internal class InvalidRefreshTokenObserver(
    private val activity: BottomTabsActivity,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasInvalidRefreshToken: Boolean) {
        // The flag is stored before the check, so a false value also overwrites the activity's
        // field.
        activity.hasInvalidRefreshToken = hasInvalidRefreshToken
        if (hasInvalidRefreshToken) {
            activity.tabBar?.hide()
            withSpan(name = "Sign out user on invalid refresh token") {
                activity.destinationNavigator.navigate(SessionExpiredErrorViewDestination)
            }
        }
    }
}
