/*
 * Wraps a Koin scope so a composable call renders the CaltaRen purchase view from that scope; the
 * animated content scope is held but never read.
 */
package com.galrebex.payment.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.caltaren.view.CaltaRenPurchaseComposeView
import org.koin.core.scope.Scope

internal class CaltaRenContent(
    private val scope: Scope,
    @Suppress("unused")
    private val animatedVisibilityScope: AnimatedContentScope
) {
    @Composable
    fun renderContent() {
        scope.CaltaRenPurchaseComposeView()
    }
}
