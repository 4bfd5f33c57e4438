package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.teltavan.ui.safetycoachscoreoverview.view.InjectTeltaVanScoreOverviewComposeView
import org.koin.core.scope.Scope

internal class ScoreOverviewContent(
    val scope: Scope,
    val animatedVisibilityScope: b_2
) {
    /**
     * Renders the score overview view, handing it this class's scope to inject from.
     */
    @Composable
    fun renderScoreOverview() {
        InjectTeltaVanScoreOverviewComposeView(scope)
    }
}
