package se.evtanor.vcc.ui.activities.navigation

import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.SignOutNavigation

/**
 * Sign-in from an activity goes through signing out, which restarts at the sign-in screen; the
 * callbacks are not called.
 */
internal class ActivityNavigationImpl(private val sinOutNavigation: SignOutNavigation) : ActivityNavigation {

    override fun navigateToSignIn(onCancel: () -> Unit, onError: (Exception) -> Unit, onSignIn: () -> Unit) {
        sinOutNavigation.signOut()
    }
}
