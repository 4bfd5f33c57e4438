/*
 * Renders the description screen by calling its Compose view, with the held Koin scope as the
 * receiver.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.galrebex.teltavan.ui.safetycoachdescription.view.TeltaVanDescriptionComposeView

import org.koin.core.scope.Scope

internal class DescriptionScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable fun renderContent() {
        scope.TeltaVanDescriptionComposeView()
    }
}
