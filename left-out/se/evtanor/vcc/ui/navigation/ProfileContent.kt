/*
 * Composable holder that renders ProfileViewFromScope for the Koin scope it was given; the
 * animated visibility scope is only stored.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import profile.ProfileViewFromScope

import org.koin.core.scope.Scope

@Suppress("UNUSED")
class ProfileContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope?
) {

    @Composable
    fun Content() {
        ProfileViewFromScope(scope)
    }
}
