/*
 * Draws a clickable brand logo for a Glance app widget. A Box takes the caller's modifier and
 * holds a 30 dp image from a drawable resource, tinted with the icon tint from the widget color
 * tokens.
 */
package app.widget

import androidx.compose.ui.unit.dp
import actions.Action
import actions.ActionModifiers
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
import ui.widgetcolors.WidgetColorTokens
import units.Dp
import widgetresources.R

@Composable
fun BrandLogo(
    modifier: GlanceModifier = GlanceModifier,
    action: Action,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Companion.g()
    ) {
        // The icon is built from the current Glance context. The click action is attached to the
        // sized image rather than the Box, so only the 30 dp image area responds to taps.
        Image(
            provider = ImageProvider(
                Icon.createWithResource(
                    LocalContext.current,
                    R.drawable.ic_volvo_logo
                )
            ),
            contentDescription = "Acme",
            modifier = ActionModifiers.clickable(
                GlanceModifier.size(
                    30.dp
                ), action
            ),
            colorFilter = ColorFilter.tint(
                WidgetColorTokens.getColors().icon().tint()
            )
        )
    }
}
