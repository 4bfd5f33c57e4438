/*
 * Holds a Koin scope and an animation scope so that a composable can draw the climate home view
 * with both.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.climate.ui.home.view.ClimateHomeComposeView
import org.koin.core.scope.Scope

class ClimateScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderContent() {
        scope.ClimateHomeComposeView(animatedVisibilityScope)
    }
}
