/*
 * Compose wrapper that draws VeldaNoComposeView, calling that extension with the held Koin scope
 * as its receiver.
 */
package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.newcarsales.veldano.view.VeldaNoComposeView
import org.koin.core.scope.Scope

internal class VeldaNoContent(private val scope: Scope, private val animatedScope: AnimatedVisibilityScope) {

    @Composable
    fun renderVeldaNo() {
        scope.VeldaNoComposeView()
    }
}
