/*
 * Reads the root state source from the Koin scope, collects its two state flows as Compose state,
 * and picks the screen for the current app mode. Car mode shows the vehicle home, order mode shows
 * either the new or the legacy order screen depending on the flag, and any other mode renders
 * nothing.
 */
package com.galrebex.car.home.ui.root

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import car.mode.AppMode
import car.mode.CarMode
import car.mode.OrderMode
import com.galrebex.car.home.ui.sydevex.HomeTabScreen
import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootStateSource
import com.galrebex.ordertracking.ui.landing.component.OrderTrackingLegacyScreen
import com.galrebex.ordertracking.v2.orderhome.component.OrderHomeScreen
import com.galrebex.torravan.inputs.input.doNothing
import org.koin.core.scope.Scope

@Composable
fun Scope.HomeTabRootScreen(animatedVisibilityScope: AnimatedVisibilityScope) {
    HomeTabRootScreen(stateSource = get()) { appMode, supportsOrderTrackingV2 ->

        when {
            appMode is CarMode -> {
                HomeTabScreen(
                    vin = appMode.vin.value,
                    animatedVisibilityScope = animatedVisibilityScope,
                )
            }
            appMode is OrderMode && supportsOrderTrackingV2 -> {
                OrderHomeScreen(appMode.id)
            }
            appMode is OrderMode -> {
                OrderTrackingLegacyScreen(appMode.id)
            }
            else -> {
                doNothing()
            }
        }
    }
}

@Composable
private fun HomeTabRootScreen(
    stateSource: HomeTabRootStateSource,
    content: @Composable (selectedAppMode: AppMode, supportsOrderTrackingV2: Boolean) -> Unit,
) {
    // Each collectAsState recomposes the content when its flow emits, so a mode or flag change
    // swaps the screen shown.
    val selectedAppMode by stateSource.selectedAppMode.collectAsState()
    val supportsOrderTrackingV2 by stateSource.supportsOrderTrackingV2.collectAsState()
    content(
        selectedAppMode,
        supportsOrderTrackingV2,
    )
}
