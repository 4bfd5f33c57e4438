/*
 * A composable wrapper that renders the consent view by calling it as an extension on the held
 * Koin scope.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.teltavan.ui.safetycoachconsent.view.TeltaVanConsentComposeView
import org.koin.core.scope.Scope

class ConsentComposeContent(
    val scope: Scope,
    val animatedScope: AnimatedVisibilityScope,
) {
    @Composable
    fun Content() {
        scope.TeltaVanConsentComposeView()
    }
}
