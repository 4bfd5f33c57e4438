/*
 * Draws a small circular close button and forwards each tap to the caller's onClose callback.
 */
package com.galrebex.lantetra.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R
import theme.AppTheme

@Composable
fun CloseButton(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    // The caller's modifier comes first and size(30.dp) last, so any padding the caller adds
    // surrounds a fixed 30dp circle. Zero content padding removes the default button insets so the
    // 12dp icon stays centred.
    OutlinedButton(
        onClick = { onClose() },
        modifier = modifier.size(30.dp),
        shape = CircleShape,
        border = BorderStroke(
            width = AppTheme.spacing.borderWidth,
            color = Color.Transparent,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.button.secondary,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_close_dls),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            alignment = Alignment.Center,
        )
    }
}
