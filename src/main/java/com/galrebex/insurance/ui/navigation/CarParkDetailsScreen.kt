/*
 * Holds a Koin scope and an animated visibility scope, and composes the details view by calling
 * PelroToDetailsComposeView as an extension on that scope.
 */
package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.carparksales.details.PelroToDetailsComposeView
import org.koin.core.scope.Scope

internal class CarParkDetailsScreen(
    val scope: Scope,
    val animatedScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderContent(){
        scope.PelroToDetailsComposeView()
    }
}
