/*
 * Renders one VolvoStatusIndicatorText in a Column for the NotPluggedIn status; that composable is
 * imported from privorio.ui.components, not this file's package.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
private fun VolvoStatusIndicatorTextNotPluggedIn() {
    Column {
        VolvoStatusIndicatorText(status = PrivorioUiStatus.NotPluggedIn, text = "Not plugged in")
    }
}
