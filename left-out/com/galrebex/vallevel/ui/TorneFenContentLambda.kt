/*
 * Renders the TorneFen screen in Compose by passing the held Koin scope to injectTorneFenScreen.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.tornefen.view.injectTorneFenScreen
import org.koin.core.scope.Scope

internal class TorneFenContentLambda(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun content() {
        injectTorneFenScreen(
            scope = scope,
        )
    }
}
