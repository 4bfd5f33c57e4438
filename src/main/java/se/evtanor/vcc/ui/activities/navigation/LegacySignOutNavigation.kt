/*
 * Answers every sign-in prompt by signing out through SignOutDialog; the cancel, error and sign-in
 * callbacks are never called.
 */
package se.evtanor.vcc.ui.activities.navigation

import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.SignOutDialog

@Deprecated("Remove this class as soon as possible")
class LegacySignOutNavigation(private val signOutNavigation: SignOutDialog) : SignInHandler {
    override fun showSignInPrompt(
        onCancel: () -> Unit,
        onError: (Exception) -> Unit,
        onSignIn: () -> Unit,
    ) {
        signOutNavigation.signOut()
    }
}
