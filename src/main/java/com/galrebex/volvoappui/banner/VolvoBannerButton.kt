/*
 * Wraps VolvoButton as a primary banner button. It passes style, text, enabled, feedback and size
 * through from the caller and fixes the type and content padding (small horizontal, medium
 * vertical theme spacing).
 */
package com.galrebex.volvoappui.banner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton

@Composable
fun VolvoBannerButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Accent,
    text: String,
    enabled: Boolean = true,
    feedback: Boolean = false,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) {
    VolvoButton(
        modifier = modifier.then(
            when (size) {
                // Small keeps its natural width, while Medium fills the parent width. The result
                // is chained after the caller's modifier. Since this when is an expression, every
                // ButtonSize needs its own branch here.
                ButtonSize.Small -> Modifier
                ButtonSize.Medium -> Modifier.fillMaxWidth()
            },
        ),
        type = ButtonType.Primary,
        style = style,
        text = text,
        enabled = enabled,
        feedback = feedback,
        size = size,
        contentPadding = PaddingValues(
            horizontal = VolvoTheme.spacing.s(),
            vertical = VolvoTheme.spacing.m(),
        ),
        onClick = onClick,
    )
}
