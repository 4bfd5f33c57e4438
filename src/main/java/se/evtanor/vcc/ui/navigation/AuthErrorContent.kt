/*
 * Holds a Koin scope and renders the auth error view from it inside a composition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.autherror.AuthErrorView
import org.koin.core.scope.Scope

internal class AuthErrorContent(val scope: Scope) {
    @Composable
    fun renderContent() {
        scope.AuthErrorView()
    }
}
