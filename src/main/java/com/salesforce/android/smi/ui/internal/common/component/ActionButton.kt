package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.shape.RoundedCornerShape

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Text based [androidx.compose.material3.ElevatedButton]
 *
 * @param modifier the [Modifier] to be applied to the button.
 * @param text content text
 * @param onClick the callback to be invoked when this button is clicked
 * @param color Backing color of the button
 * @param textColor color of the [text]
 * @param shape the Shape of the button's container
 * @param border the border to draw around the button
 * @param enabled whether the button is enabled
 * @param contentPadding The spacing values to apply internally between button's edge and [text]
 */
@Composable
internal fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color,
    textColor: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp8),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(SMIDimens.Padding.dp4)
) {
    // contentPadding is deliberately not passed here, so the button keeps its own default inner
    // padding and the text padding below adds to it.
    ElevatedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor),
        shape = shape,
        border = border,
        enabled = enabled
    ) {
        // The padding wraps only the text, and the theme style is copied with just the font weight
        // replaced, so other text attributes follow the theme.
        Text(
            text = text,
            modifier = Modifier
                .padding(contentPadding),
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}
