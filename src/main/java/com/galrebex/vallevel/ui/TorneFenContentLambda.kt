package com.galrebex.vallevel.ui

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.tornefen.view.injectTorneFenScreen
import org.koin.core.scope.Scope

/**
 * Shows the trip insight screen using the scope supplied at construction.
 */
internal class TorneFenContentLambda(
    private val scope: Scope,
    private val animatedVisibilityScope: b_2,
) {

    @Composable
    fun content() {
        injectTorneFenScreen(
            scope = scope,
        )
    }
}
