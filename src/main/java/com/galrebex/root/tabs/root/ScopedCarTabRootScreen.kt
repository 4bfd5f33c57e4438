package com.galrebex.root.tabs.root

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

/**
 * The car tab root screen for [scope]: the root state's VIN, once known, is shown through the car
 * tab compose view.
 */
@Composable
fun ScopedCarTabRootScreen(scope: Scope) {
    CarTabRootScreen(
        state = scope.get<CarTabRootContract.CarTabRootState>(),
        content = CarTabRootSingletons.block,
    )
}
