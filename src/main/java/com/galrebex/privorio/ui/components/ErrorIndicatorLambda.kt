/*
 * Supplies one shared composable lambda that shows the label Error with the Error status, inside a
 * Column.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ErrorIndicatorLambda {
    val errorIndicator: @Composable () -> Unit = {
        Column {
            VolvoStatusIndicatorText(text = "Error", status = PrivorioUiStatus.Error)
        }
    }
}
