/*
 * Draws a thin bar centered across the available width: an outer full-width box holds a 44 by 2 dp
 * bar filled with the theme's primary background color and rounded corners.
 */
package com.galrebex.fenritix.ui.promotions.add

import app.ui.theme.VolvoTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DragAnchor(modifier: Modifier = Modifier) {
    // The caller's modifier applies to the outer box only, so padding or offsets move the whole
    // row while the bar keeps its fixed size.
    Box(modifier = modifier.fillMaxWidth()) {
        // A fresh Modifier is used here so caller settings do not resize the inner bar.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    VolvoTheme.colors.background.primary,
                    shape = RoundedCornerShape(10.dp)
                )
                .size(width = 44.dp, height = 2.dp)
        )
    }
}
