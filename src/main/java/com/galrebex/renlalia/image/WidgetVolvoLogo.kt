/*
 * Draws a 30 dp tinted logo icon pinned to the end of a Glance box, and attaches the caller's
 * click action to the icon alone.
 */
package com.galrebex.renlalia.image

import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.size
import androidx.compose.ui.unit.dp
import se.evtanor.vcc.R
import theme.WidgetTheme
import androidx.glance.action.Action
import androidx.glance.action.clickable

@Composable
fun VolvoLogo(
    modifier: GlanceModifier = GlanceModifier,
    action: Action,
) {
    // CenterEnd pushes the icon to the trailing edge, so when a caller passes fillMaxWidth, as the
    // login row does, the icon sits at the far end.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        val resourceId = R.drawable.ic_volvo_logo
        val volvoImage = ImageProvider(Icon.createWithResource(LocalContext.current, resourceId))
        // The tint is read from the widget theme on each composition, so the icon takes the
        // theme's primary icon color instead of the drawable's own colors.
        val color = ColorFilter.tint(WidgetTheme.instance().colors().primaryIcon())
        // The click action is set on the 30 dp image rather than on the box, so only the icon area
        // responds to taps.
        Image(
            provider = volvoImage,
            contentDescription = "Volvo",
            modifier =
                GlanceModifier
                    .size(30.dp)
                    .clickable(action),
            colorFilter = color,
        )
    }
}
