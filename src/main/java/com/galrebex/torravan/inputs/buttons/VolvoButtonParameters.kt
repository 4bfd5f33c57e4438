/*
 * Bundles the inputs a button needs into one value.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.ui.Modifier

/**
 * Every field has a default, so an empty constructor yields an enabled Accent Primary button with
 * empty text and a no-op click.
 */
data class VolvoButtonParameters(
    val text: String = "",
    val style: ButtonStyle = ButtonStyle.Accent,
    val type: ButtonType = ButtonType.Primary,
    val enabled: Boolean = true,
    val feedback: Boolean = false,
    val testTag: String = "",
    val modifier: Modifier = Modifier,
    val onClick: () -> Unit = {},
)
