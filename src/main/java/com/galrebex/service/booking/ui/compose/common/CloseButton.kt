/*
 * Two close-icon composables that draw a local drawable through VolvoImage and forward taps to the
 * caller's onClick. They differ in icon and test tag, and in how the tappable area is shaped: a
 * fixed 18dp box versus a circle clip.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.servicebooking2.DrawableIds as AppDls
import app.resources.DrawableResources as CommonDls
import app.ui.theme.VolvoTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val source = Source.Local(painterResource(CommonDls.ic_close_dls))
    // Modifier order matters here: the padding sits outside the 18dp box, and clickable comes
    // after size, so only the 18dp icon area responds to taps, not the padding around it.
    VolvoImage(
        modifier = modifier.withTestTagAsResourceId("close_button")
            .padding(
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            )
            .size(18.dp)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        source = source,
        testTag = "close_button"
    )
}

@Composable
fun CloseOverlayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val source = Source.Local(painterResource(AppDls.ic_close_overlay))
    // remember(onClick) keeps the same click lambda across recompositions until a different
    // onClick is passed. The clip comes before clickable so the press indication stays inside the
    // circle.
    VolvoImage(
        modifier = modifier.withTestTagAsResourceId("close_button_overlay")
            .padding(
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            )
            .clip(CircleShape)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        source = source,
        testTag = "close_button_overlay"
    )
}
