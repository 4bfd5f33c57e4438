/*
 * Holds one shared composable lambda that renders the car tab view for a VIN string.
 */
package com.galrebex.root.tabs.root

import androidx.compose.runtime.Composable
import com.galrebex.root.tabs.car.view.CarTabComposeView

internal object CarTabRootSingletons {
    val block: @Composable ((String) -> Unit) = { vin ->
        CarTabComposeView(vin)
    }
}
