/*
 * Holds composable lambdas, each stored once in this object, that draw the co-driver remove-car
 * card, preview, sheet, loading box and dialog with fixed sample arguments and callbacks that do
 * nothing.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        CodriverRemoveCarCard("EX90", true, {}, {})
    }

    val lambda2: @Composable () -> Unit = { CodriverRemoveCarPreview() }

    val lambda3: @Composable () -> Unit = { CodriverRemoveCarSheet("EX90", "", {}, { }) }

    /**
     * While something loads, a large progress indicator sits centered in a full-width box of fixed
     * 186 dp height.
     */
    val lambda4: @Composable () -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(186.dp),
            contentAlignment = Alignment.Center,
        ) {
            VolvoProgress(size = ProgressSize.Large)
        }
    }

    /**
     * Both dialog callbacks are empty, so taps change nothing.
     */
    val lambda5: @Composable () -> Unit = { CodriverRemoveCarDialog({}, {}) }
}
