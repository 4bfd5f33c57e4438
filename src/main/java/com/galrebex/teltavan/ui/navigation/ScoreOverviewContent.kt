/*
 * Holds a Koin scope and an animated-visibility scope. It renders the TeltaVan score overview
 * composable with the held Koin scope as its receiver.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.teltavan.ui.safetycoachscoreoverview.view.TeltaVanScoreOverviewComposeView
import org.koin.core.scope.Scope

internal class ScoreOverviewContent(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderScoreOverview() {
        scope.TeltaVanScoreOverviewComposeView()
    }
}
