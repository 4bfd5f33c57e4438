/*
 * Holds a Koin scope so that a composable render call draws the IDD consent view through that
 * scope.
 */
package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.carparksales.consentview.IDDConsentComposeView
import org.koin.core.scope.Scope

internal class IddConsentContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.IDDConsentComposeView()
    }
}
