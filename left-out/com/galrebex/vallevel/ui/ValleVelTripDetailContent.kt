/*
 * Holds a Koin scope and, when composeContent runs inside composition, renders TripDetailRoute
 * bound to that scope.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.detail.view.TripDetailRoute
import org.koin.core.scope.Scope

public class ValleVelTripDetailContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) {
    @Composable
    public fun composeContent() {
        TripDetailRoute(scope)
    }
}
