package com.galrebex.vallevel.ui

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.detail.view.TripDetailRoute
import org.koin.core.scope.Scope

public class ValleVelTripDetailContent(
    private val scope: Scope,
    private val animatedScope: b_2,
) {
    /**
     * Renders the trip detail route against the scope given at construction on every
     * recomposition.
     */
    @Composable
    public fun composeContent() {
        TripDetailRoute(scope)
    }
}
