/*
 * Supplies the visuals the map clustering code draws: a white circle with centred bold black text
 * for cluster counts, and two vector pin icons for the selected and unselected single items.
 * Callers set the size through the modifier.
 */
package com.galrebex.service.booking.ui.compose.common.map

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.DrawableResources

@Composable
fun CircleContent(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The 1dp border is white like the fill, so it adds no visible outline against the surface.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = Color.White,
        border = BorderStroke(1.dp, Color.White),
    ) {
        // The Box centres the count text inside the circle, whatever size the caller's modifier
        // gives it.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun CustomActiveMarker(
    modifier: Modifier = Modifier,
) = Icon(
    imageVector = ImageVector.vectorResource(DrawableResources.ic_map_pin_active_generic),
    contentDescription = null,
    modifier = modifier,
    tint = Color.Unspecified,
)

@Composable
fun CustomMarker(
    modifier: Modifier = Modifier,
) = Icon(
    imageVector = ImageVector.vectorResource(DrawableResources.ic_map_pin_default_generic),
    contentDescription = null,
    modifier = modifier,
    tint = Color.Unspecified,
)
