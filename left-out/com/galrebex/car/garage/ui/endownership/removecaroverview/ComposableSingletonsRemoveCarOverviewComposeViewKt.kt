/*
 * Stores one composable that renders the remove-car overview content with the text "EX90" and
 * three empty callbacks.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.compose.runtime.Composable

object ComposableSingletonsRemoveCarOverviewComposeViewKt {
    val lambda1: @Composable () -> Unit = {
        RemoveCarOverviewComposeViewContent("EX90", {}, {}, {})
    }
}
