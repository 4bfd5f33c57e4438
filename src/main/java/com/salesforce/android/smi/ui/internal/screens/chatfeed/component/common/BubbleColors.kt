package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Unset colours fall back along a chain: disabled colours and the outline use the normal container
 * and content colours, and the leading outline uses the resolved outline. Only
 * containerOutlineHighlightColor has no default, and both highlight colours copy it.
 */
public data class BubbleColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val containerOutlineColor: Color = containerColor,
    val containerLeadingColor: Color = contentColor,
    val containerLeadingOutlineColor: Color = containerOutlineColor,
    val containerOutlineHighlightColor: Color,
    val contentHighlightColor: Color = containerOutlineHighlightColor,
    val containerHighlightColor: Color = containerOutlineHighlightColor
) {

    public val asButtonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        )
}
