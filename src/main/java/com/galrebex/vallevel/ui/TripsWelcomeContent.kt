package com.galrebex.vallevel.ui

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.tripswelcome.view.TripsWelcomeComposeViewFromScope
import org.koin.core.scope.Scope

/**
 * Holds the scope that the trips welcome view is built from when rendered.
 */
internal class TripsWelcomeContent(
    private val scope: Scope,
    @Suppress("UNUSED_PARAMETER") private val animatedVisibilityScope: b_2,
) {
    @Composable
    fun renderContent() {
        TripsWelcomeComposeViewFromScope(scope = scope)
    }
}
