/*
 * Renders the car tab from the VIN state; the Scope overload takes that state from its Koin scope.
 */
package com.galrebex.root.tabs.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.core.scope.Scope

@Composable
fun CarTabRootScreen(
    state: CarTabRootContract.CarTabRootState,
    content: @Composable (String) -> Unit
) {
    val vin by state.vin.collectAsState()
    // A null VIN renders nothing; content gets only the VIN's string value.
    vin?.let {
        content(it.value)
    }
}

@Composable
fun Scope.CarTabRootScreen() {
    CarTabRootScreen(state = get<CarTabRootContract.CarTabRootState>()) {
    }
}
