/*
 * Holds a Koin scope and an animated visibility scope, and draws the LanreBex compose view in that
 * Koin scope when composed.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexComposeViewInScope
import org.koin.core.scope.Scope

class OnboardingContentLambda(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) {

    @Composable
    fun renderOnboarding() {
        // Must be called from inside a composition, where it adds the view to the caller's tree.
        LanreBexComposeViewInScope(scope)
    }
}
