/*
 * Renders the trips screen in Compose by passing its held Koin scope to
 * TripsScreenComposeViewFromScope; renderContent is composable, so it can only run during
 * composition.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.trips.view.TripsScreenComposeViewFromScope
import org.koin.core.scope.Scope

internal class TripsScreenContent(
    private val scope: Scope,
    @Suppress("UNUSED_PARAMETER") private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        TripsScreenComposeViewFromScope(scope = scope)
    }
}
