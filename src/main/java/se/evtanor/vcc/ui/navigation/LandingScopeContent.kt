/*
 * Composable function object that draws the post-sign-in view, using the held Koin scope as the
 * receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.signin.postsignin.PostSignInView

private class LandingScopeContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = composeContent()

    @Composable
    private fun composeContent() {
        // PostSignInView is called as an extension on the stored Scope.
        this.scope.PostSignInView()
    }
}
