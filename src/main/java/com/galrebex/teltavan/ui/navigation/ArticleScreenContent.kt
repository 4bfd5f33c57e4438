/*
 * Renders the article screen by calling its Compose view with the held Koin scope as the receiver.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.galrebex.teltavan.ui.safetycoacharticle.view.TeltaVanArticleComposeView

import org.koin.core.scope.Scope

internal class ArticleScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable fun renderContent() {
        scope.TeltaVanArticleComposeView()
    }
}
