package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.teltavan.ui.safetycoachtripdetail.view.TeltaVanTripDetailComposeView
import org.koin.core.scope.Scope

internal class TripDetailContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        // Rendering takes everything from the injected scope, and nothing else is passed to
        // the compose view.
        scope.TeltaVanTripDetailComposeView()
    }
}
