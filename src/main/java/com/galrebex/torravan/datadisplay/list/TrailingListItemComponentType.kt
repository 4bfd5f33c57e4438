/*
 * Defines the trailing-slot variants a list item can carry: an icon with optional split text,
 * colour and click handler, an empty slot, a switch with checked state and callback, and a
 * progress indicator, each non-empty variant defaulting its content description.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

sealed interface TrailingListItemComponentType {
    data class Icon(
        val contentDescription: String = "Icon",
        val icon: Painter? = null,
        val splitText: String = "",
        val splitTextColor: Color? = null,
        val splitTextOnClick: (() -> Unit)? = null
    ) : TrailingListItemComponentType

    object Empty : TrailingListItemComponentType

    /**
     * isChecked has no default, so callers must supply the state, while onChecked defaults to a
     * no-op that ignores toggles.
     */
    data class Switch(
        val contentDescription: String = "Switch",
        val isChecked: Boolean,
        val onChecked: (Boolean) -> Unit = {}
    ) : TrailingListItemComponentType

    data class Progress(
        val contentDescription: String = "Progress indicator",
    ) : TrailingListItemComponentType
}
