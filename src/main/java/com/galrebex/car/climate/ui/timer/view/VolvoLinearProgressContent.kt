/*
 * Stores a parameterless composable lambda that only calls VolvoLinearProgress.
 */
package com.galrebex.car.climate.ui.timer.view

import androidx.compose.runtime.Composable

val VolvoLinearProgressContent: @Composable () -> Unit = {
    VolvoLinearProgress()
}
