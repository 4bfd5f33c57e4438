/*
 * Bundles the settings for one Volvo button into a single value, with defaults: empty text,
 * default style, primary type, enabled, and a click handler that does nothing.
 */
package com.galrebex.uicompose.button

import androidx.compose.ui.Modifier

data class VolvoButtonParameters(
    val text: String = "",
    val style: ButtonStyle = ButtonStyle.Default,
    val type: ButtonType = ButtonType.Primary,
    val enabled: Boolean = true,
    val testTag: String = "",
    val modifier: Modifier = Modifier,
    val onClick: () -> Unit = {},
)
