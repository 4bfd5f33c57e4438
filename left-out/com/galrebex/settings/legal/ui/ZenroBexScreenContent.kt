/*
 * Holds a Koin scope and an AnimatedVisibilityScope; invoking it as a composable emits
 * ZenroBexComposeView and passes it only the Koin scope.
 */
package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.settings.legal.ui.privacy.zenrobex.ZenroBexComposeView
import org.koin.core.scope.Scope

private class ZenroBexScreenContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope
) {
    @Composable
    operator fun invoke() {
        ZenroBexComposeView(scope)
    }
}
