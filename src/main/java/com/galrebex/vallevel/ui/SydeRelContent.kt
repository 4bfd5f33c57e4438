package com.galrebex.vallevel.ui

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.syderel.ui.view.injectSydeRelView
import org.koin.core.scope.Scope

/** Screen content showing the trip export view for [scope]. */
private class SydeRelContent(
    private val scope: Scope,
    private val visibilityScope: b_2,
) {
    /**
     * Composable, so it may only be invoked from another composable function.
     */
    @Composable
    operator fun invoke() {
        injectSydeRelView(scope)
    }
}
