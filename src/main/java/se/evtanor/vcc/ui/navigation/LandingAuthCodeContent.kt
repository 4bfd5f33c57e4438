/*
 * Holds a Koin scope and an AnimatedVisibilityScope; its composable renderContent emits
 * AuthCodeExchangeComposeView without passing either of them.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.authcodeexchange.AuthCodeExchangeComposeView
import org.koin.core.scope.Scope

private class LandingAuthCodeContent(private val scope: Scope, private val animatedScope: AnimatedVisibilityScope) {
    @Composable
    fun renderContent() {
        AuthCodeExchangeComposeView()
    }
}
