/*
 * Wraps a Koin scope so that a composable can render the missing-score screen from it.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.teltavan.ui.teltaVanMissingScore.TeltaVanMissingScoreComposeView
import org.koin.core.scope.Scope

private class MissingScoreContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun content() {
        // Called as an extension on the scope, so the view runs with this scope as its receiver.
        scope.TeltaVanMissingScoreComposeView()
    }
}
