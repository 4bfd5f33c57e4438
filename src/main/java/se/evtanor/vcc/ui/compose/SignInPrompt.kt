/*
 * Satisfies SignInHandler by calling signOut on the injected SignOutDialog whenever a sign-in
 * prompt is requested.
 */
package se.evtanor.vcc.ui.compose

import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.SignOutDialog

internal class SignInPrompt(private val signOutDialog: SignOutDialog) : SignInHandler {
    override fun showSignInPrompt(onCancel: () -> Unit, onError: (Exception) -> Unit, onSignIn: () -> Unit) {
        signOutDialog.signOut()
    }
}
