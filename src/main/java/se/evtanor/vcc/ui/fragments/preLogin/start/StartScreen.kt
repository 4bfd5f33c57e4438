/*
 * Draws the start screen, getting its orchestrator from the enclosing Koin scope.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

@Composable
fun Scope.StartView() {
    StartComposeView(
        orchestrator = get()
    )
}
