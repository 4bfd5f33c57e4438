/*
 * Renders one text button inside a top-start column. Unlike the tertiary column, no background is
 * applied.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Column holding a single text button.
 */
@Suppress("PropertyName", "ktlint:standard:property-naming")
internal val VolvoTextButtonLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the text and an empty click handler are passed, so every other option falls back to
        // its default.
        VolvoTextButton(
            onClick = {},
            text = "Action text",
        )
    }
}
