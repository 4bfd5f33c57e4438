/*
 * Draws a full-width header box on the base background colour, with three children placed by their
 * alignment inside the box. A tinted illustration is centred, a tag showing the new software
 * version sits at the top start, and a close image sits at the top end. Tapping the close image
 * calls onCloseButtonClicked. The view holds no state; its only inputs are the version string and
 * that callback.
 */
package com.galrebex.car.software.ui.calneto.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsOta
import com.galrebex.torravan.theme.VolvoSpacing
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

@Composable
fun CarCalneToHeaderView(
    newSoftwareVersion: String,
    onCloseButtonClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.surface.base.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The illustration is the only child aligned to the centre, and it is padded more below
        // than above. Its content description is a fixed English string, not a string resource.
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsOta,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    top = VolvoSpacing.extraSmall,
                    bottom = VolvoSpacing.large
                ),
            contentDescription = "Cloud icon",
            tint = VolvoTheme.colors.action.onSurface
        )
        // newSoftwareVersion is passed as a format argument to the resource string. The tag's
        // surrounding wording comes from resources, and only the version text is inserted.
        VolvoTag(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = VolvoSpacing.medium, start = VolvoSpacing.large),
            label = stringResource(
                StringResources.ota_installation_software_version,
                newSoftwareVersion
            )
        )
        // clickable comes after padding in the modifier chain, so taps register only on the image
        // itself, not on its padded margin.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = VolvoSpacing.medium, end = VolvoSpacing.large)
                .clickable(onClick = onCloseButtonClicked),
            painter = painterResource(VoctthemeResources.car_software_overlay_close_on_image),
            contentDescription = "Close button",
        )
    }
}
