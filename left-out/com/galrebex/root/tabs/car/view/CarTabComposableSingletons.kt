/*
 * Composable Koin-scope lambda rendering the car tab card layout with the scope's VinProvider.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import vin2.VinTypes.VinProvider

internal object CarTabComposableSingletons {
    val lambda: @Composable Scope.() -> Unit =
        { carTabCardLayout(get<VinProvider>()) }
}
