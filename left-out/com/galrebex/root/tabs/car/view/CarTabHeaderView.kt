/*
 * Draws the car tab's header as a fixed-height surface box with a banner image anchored to its
 * bottom end, and a column of title, subtitle and a tappable car-switch icon over it. The banner
 * comes from a remote URL when the header model supplies one, otherwise from a bundled drawable. A
 * failed remote load falls back to that same bundled drawable.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import carheader.CarHeaderUi
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.VolvoSemantics
import se.evtanor.vcc.plugins.voctheme.R

@Composable
internal fun CarTabHeaderView(carHeaderUi: CarHeaderUi, onCarSwitchClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(VolvoTheme.sizes.headerHeight)
        .background(VolvoTheme.colors.background.surface.primary),
        contentAlignment = Alignment.TopStart) {
        // The banner is emitted before the column, so the text and icon declared afterwards are
        // painted over it.
        CarBanner(carHeaderUi.bannerUrl,
            carHeaderUi.bannerContentDescription)
        Column(modifier = Modifier
            .fillMaxHeight()
            .padding(start = VolvoTheme.sizes.pageMargin, top = VolvoTheme.sizes.headerTopPadding),
            verticalArrangement = Arrangement.Top) {
            VolvoText(text = carHeaderUi.title,
                color = VolvoTheme.colors.foreground.inverted,
                style = VolvoTheme.typography.title)
            VolvoText(text = carHeaderUi.subtitle,
                modifier = Modifier.padding(top = VolvoTheme.sizes.spacingXs),
                color = VolvoTheme.colors.foreground.inverted,
                style = VolvoTheme.typography.body.emphasise())
            // Only this icon is clickable, so onCarSwitchClick fires for taps on the icon and not
            // for taps elsewhere in the header.
            VolvoImage(source = Source.ShowPlaceholder(painterResource(R.drawable.ic_car_switchcar)),
                contentDescription = carHeaderUi.carSwitchContentDescription,
                modifier = Modifier
                    .padding(top = VolvoTheme.sizes.spacingS)
                    .clickable(onClick = onCarSwitchClick))
        }
    }
}

@Composable
private fun BoxScope.CarBanner(url: String?, contentDescription: String) {
    // A null URL selects the bundled banner straight away, while any non-null string goes to the
    // remote loader and relies on its onFailure path.
    when (url) {
        null -> DefaultBanner(contentDescription)
        else -> AsyncBanner(url, contentDescription)
    }
}

/**
 * Not private, unlike its siblings, and also invoked from AsyncBanner's failure callback with the
 * same content description.
 */
@Composable
fun BoxScope.DefaultBanner(contentDescription: String) {
    VolvoImage(source = Source.ShowPlaceholder(painterResource(R.drawable.img_car_banner_s60)),
        contentDescription = contentDescription,
        modifier = Modifier.align(Alignment.BottomEnd).fillMaxWidth().semantics {
            // Records the drawable's resource id in this node's semantics through VolvoSemantics,
            // alongside the content description.
            VolvoSemantics.setDrawableResource(this, R.drawable.img_car_banner_s60)
        },
        contentScale = ContentScale.Crop)
}

/**
 * Uses fillMaxSize, whereas the bundled banner only fills the width, so the remote image and its
 * fallback can be laid out differently within the header box.
 */
@Composable
private fun BoxScope.AsyncBanner(url: String,
                                 contentDescription: String,
) {
    // Falls back to the bundled banner when the remote image cannot be loaded
    VolvoImage(source = Source.Remote(url = url, onFailure = { DefaultBanner(contentDescription) }),
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = Modifier.align(Alignment.BottomEnd).fillMaxSize())
}
