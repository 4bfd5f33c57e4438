/*
 * Stacks range rows in a column and cross-fades them by a progress value from 0 to 1. When the
 * combined range is shown, it fades out as progress rises while the fuel and electric rows fade
 * in. Progress defaults to 1, so the combined row is hidden and the others are fully visible.
 */
package com.galrebex.car.home.ui.sydevex.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import theme.AppTheme

@Composable
fun CarRangeLayout(
    modifier: Modifier = Modifier,
    progress: Progress = { defaultProgress() },
    showCombinedRange: Boolean,
    showElectricRange: Boolean,
    fuelRange: @Composable () -> Unit,
    electricRange: @Composable () -> Unit,
    combinedRange: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        if (showCombinedRange) {
            // At progress 0.25 the combined row has alpha 0.75 and the fuel row 0.25.
            Box(modifier = Modifier.alpha(1 - progress())) {
                combinedRange()
            }
            Box(
                modifier = Modifier.alpha(progress()).padding(top = AppTheme.spacing.small),
            ) {
                fuelRange()
            }
        }
        if (showElectricRange) {
            Box(
                modifier = Modifier
                    .alpha(if (showCombinedRange) progress() else 1f)
                    .padding(top = AppTheme.spacing.medium),
            ) {
                electricRange()
            }
        }
    }
}

private typealias Progress = () -> Float
private fun defaultProgress() = 1f
