/*
 * Renders the promotions list by calling PromotionsListComposeView with the Koin scope given at
 * construction.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.promotions.list.PromotionsListComposeView
import org.koin.core.scope.Scope

/**
 * Class that renders the [PromotionsListComposeView] composable
 */
class PromotionsListContent(val scope: Scope, val animatedScope: AnimatedVisibilityScope) {
    @Composable
    fun composeContent() {
        PromotionsListComposeView(scope)
    }
}
