/*
 * Holds a Koin scope so that a composable caller can render the session-expired error view from
 * it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorKoinView
import org.koin.core.scope.Scope

class ScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun content() {
        // Called as an extension on the stored scope, so the view draws from that scope.
        scope.SessionExpiredErrorKoinView()
    }
}
