package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.syderel.ui.view.injectSydeRelView
import org.koin.core.scope.Scope

/** Screen content showing the trip export view for [scope]. */
private class SydeRelContent(
    private val scope: Scope,
    private val visibilityScope: AnimatedVisibilityScope,
) {
    /**
     * Composable, so it may only be invoked from another composable function.
     */
    @Composable
    operator fun invoke() {
        injectSydeRelView(scope)
    }
}
