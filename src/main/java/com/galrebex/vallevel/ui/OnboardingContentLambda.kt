package com.galrebex.vallevel.ui

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexComposeViewInScope
import org.koin.core.scope.Scope

class OnboardingContentLambda(
    private val scope: Scope,
    private val animatedScope: b_2,
) {

    /**
     * Composes the trips onboarding view, passing along the scope given at construction.
     */
    @Composable
    fun renderOnboarding() {
        LanreBexComposeViewInScope(scope)
    }
}
