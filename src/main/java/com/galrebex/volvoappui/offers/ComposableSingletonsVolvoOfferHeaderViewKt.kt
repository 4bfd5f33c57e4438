/*
 * Keeps two reusable composable lambdas: a close icon drawn from a drawable resource, and a header
 * preview on the primary background.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoOfferHeaderViewKt {
    /**
     * The content description gives screen readers a label for this image-only icon.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableIds.car_software_overlay_close_on_image),
            contentDescription = "Close icon",
        )
    }

    val headerPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
        ) {
            // Its empty trailing lambda does nothing in the preview.
            VolvoOfferHeaderView(
                imageId = DrawableIds.volvo_ironmark,
            ) {}
        }
    }
}
