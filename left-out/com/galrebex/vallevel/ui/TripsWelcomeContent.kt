/*
 * Renders the trips welcome screen in Compose by handing its held Koin scope to
 * TripsWelcomeComposeViewFromScope; renderContent is composable and can only be called during
 * composition.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.tripswelcome.view.TripsWelcomeComposeViewFromScope
import org.koin.core.scope.Scope

internal class TripsWelcomeContent(
    private val scope: Scope,
    @Suppress("UNUSED_PARAMETER") private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        TripsWelcomeComposeViewFromScope(scope = scope)
    }
}
