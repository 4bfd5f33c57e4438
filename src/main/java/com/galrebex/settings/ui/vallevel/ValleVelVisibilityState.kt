/*
 * Either hidden, or visible with the VIN string to show.
 */
package com.galrebex.settings.ui.vallevel

sealed class ValleVelVisibilityState {

    object Hidden : ValleVelVisibilityState()

    data class Visible(
        val vin: String,
    ) : ValleVelVisibilityState()
}
