/*
 * Draws a notification-colored banner row for a failed payment, holding a tinted payment icon, the
 * message and a close button that calls the given callback. The message arrives as a finished
 * string, so callers resolve any resource id to text before calling. All colors come from the
 * theme's notification palette, so the icon and text match the background.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

@Composable
internal fun PaymentFailedView(message: String, onCloseClick: () -> Unit) {
    // CenterVertically keeps the icon and the close button centered against a message that wraps
    // onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.notification.background)
            .padding(vertical = VolvoTheme.dimensions.verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1, 5 and 1 split the row width, so the icon and the close button each get one
        // seventh and the text gets five sevenths. The tint recolors the drawable with the
        // notification content color.
        Image(
            painter = painterResource(DrawableIds.permission_payment),
            contentDescription = "",
            modifier = Modifier.weight(1f),
            colorFilter = ColorFilter.tint(VolvoTheme.colors.notification.content)
        )
        VolvoText(
            modifier = Modifier.weight(5f),
            text = message,
            color = VolvoTheme.colors.notification.content
        )
        IconButton(onClick = onCloseClick, modifier = Modifier.weight(1f)) {
            VolvoIconContent(
                iconResId = DrawableIds.close,
                contentDescription = stringResource(id = StringResources.meldaVio_close)
            )
        }
    }
}

@Composable
@Preview
private fun InvoiceFailedViewPreview() {
    // The preview wraps the view in the app theme and follows the system dark setting, so it shows
    // the theme colors for light or dark mode.
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        PaymentFailedView(
            stringResource(StringResources.meldaVio_service_plan_failed_message),
            {}
        )
    }
}
