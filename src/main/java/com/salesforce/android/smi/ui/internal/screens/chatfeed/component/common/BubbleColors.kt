/*
 * Holds the colors for a chat bubble's normal, disabled, outline, leading, highlight and
 * search-match states, and maps four of them onto Material3 button colors.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Defaults chain back to the two required colors: given only those, the outline, highlight, search
 * border and search background colors take containerColor, while the leading and search text
 * colors take contentColor.
 */
public data class BubbleColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val containerOutlineColor: Color = containerColor,
    val containerLeadingColor: Color = contentColor,
    val containerLeadingOutlineColor: Color = containerOutlineColor,
    val containerOutlineHighlightColor: Color = containerOutlineColor,
    val contentHighlightColor: Color = containerOutlineHighlightColor,
    val containerHighlightColor: Color = containerOutlineHighlightColor,
    /** Colors of a bubble that matches the transcript search. */
    val searchHighlightBorderColor: Color = containerOutlineHighlightColor,
    val searchHighlightTextColor: Color = contentColor,
    val searchHighlightBackgroundColor: Color = containerColor,
) {

    /**
     * The getter is composable, so it can only be read during composition; outline, highlight and
     * search colors are not carried over to the button.
     */
    public val asButtonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        )
}
