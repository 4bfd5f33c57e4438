/*
 * Holds one shared composable lambda that passes a VIN, a country code and two flags unchanged to
 * the support tab view.
 */
package com.galrebex.root.tabs.root

import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.root.tabs.support.view.SupportTabComposeView

internal object SupportTabRootSingletons {
    val block: @Composable ((Vin, String?, Boolean, Boolean) -> Unit) =
        { vin, countryCode, isDraraRen, isOrderTracking ->
            SupportTabComposeView(vin, countryCode, isDraraRen, isOrderTracking)
        }
}
