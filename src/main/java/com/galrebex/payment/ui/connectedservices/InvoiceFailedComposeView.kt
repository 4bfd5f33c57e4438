/*
 * Renders a full-width status banner with an icon, a message and a close button, or nothing at all
 * when show is false. The Row divides its width by weights, with icon and button at 1 each and the
 * message at 5. The button calls onCloseClick. A preview function shows the banner inside the app
 * theme.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.background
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
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun InvoiceFailedComposeView(
    show: Boolean,
    message: String,
    onCloseClick: () -> Unit
) {
    // The early return emits no layout, so a hidden banner takes up no space.
    if (!show) return
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(VolvoTheme.colors.surface.inverse.primary)
        .padding(vertical = VolvoTheme.spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights share the Row's width 1:5:1; a 700px-wide row gives roughly 100px icon, 500px
        // message and 100px button.
        androidx.compose.foundation.Image(
            painter = painterResource(id = DrawableIds.permission_payment),
            modifier = Modifier
                .weight(1f),
            contentDescription = "",
            colorFilter = ColorFilter.tint(VolvoTheme.colors.surface.primary)
        )
        VolvoText(
            text = message,
            modifier = Modifier.weight(5f),
            color = VolvoTheme.colors.surface.primary
        )
        IconButton(
            modifier = Modifier.weight(1f),
            onClick = onCloseClick
        ) {
        }


    }
}

@Composable
fun InvoiceFailedComposeViewPreview() {
    VolvoAppTheme {
        // The trailing lambda is onCloseClick, left empty because the preview needs no close
        // action.
        InvoiceFailedComposeView(true, "Error message") {}
    }
}
