/*
 * Holds a Koin scope and draws the register view from it when a composable calls renderContent.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.account.ui.register.RegisterView
import org.koin.core.scope.Scope

/**
 * Renders the register view for the given scope.
 */
private class RegisterScreenContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderContent() {
        // RegisterView is called with this scope as its receiver, so the view works with that
        // scope.
        scope.RegisterView()
    }
}
