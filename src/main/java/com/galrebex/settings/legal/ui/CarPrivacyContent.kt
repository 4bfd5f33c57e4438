/*
 * Renders the car privacy settings screen as a composable function object whose dependencies come
 * from a Koin scope.
 */
package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.galrebex.settings.legal.ui.privacy.car.CarPrivacySettingsComposeView

import org.koin.core.scope.Scope

internal class CarPrivacyContent(
    private val scope: Scope,
    private val animationScope: AnimatedContentScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each scope.get() is resolved by the parameter type it is passed into, so both come from
        // the same scope.
        CarPrivacySettingsComposeView(orchestrator = scope.get(), viewData = scope.get())
    }
}
