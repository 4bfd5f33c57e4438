/*
 * Holds one composable lambda that stacks five VolvoRadioButton variants in a column on a yellow
 * background, and Preview renders it as sample content.
 */
package com.galrebex.uicompose.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletonsVolvoRadio {
    // Preview content: one radio button for each combination of states
    val previewContent: @Composable () -> Unit = {
        Column(modifier = Modifier.background(Color.Yellow)) {
            VolvoRadioButton(selected = true)
            VolvoRadioButton()
            VolvoRadioButton(enabled = false)
            VolvoRadioButton(enabled = false, selected = true)
            // Only error is set, so this button keeps the defaults of enabled true and selected
            // false.
            VolvoRadioButton(error = true)
        }
    }
}
