/*
 * Holds top-level composable lambdas for the order tracking timeline: a loading spinner and two
 * theme-tinted icons.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import se.evtanor.vcc.plugins.voctheme.R

/**
 * As a top-level val, this lambda is created once and shared by every caller.
 */
internal val progressIndicatorLambda: @Composable () -> Unit = {
    CircularProgressIndicator()
}
/**
 * Tints the pin drawable with the current VolvoTheme primary icon color, so it follows the active
 * theme.
 */
internal val pinIconLambda: @Composable (String) -> Unit = {
    VolvoImage(
        Source.PainterSource(painterResource(id = R.drawable.ic_pin)),
        "pin_icon",
        colorFilter = ColorFilter.tint(
            VolvoTheme.colors.icon.primary
        ),
    )
}

/**
 * Built the same way as the pin icon; only the drawable and the "phone_icon" string differ.
 */
internal val phoneIconLambda: @Composable (String) -> Unit = {
    VolvoImage(
        Source.PainterSource(painterResource(id = R.drawable.ic_phone)),
        "phone_icon",
        colorFilter = ColorFilter.tint(
            VolvoTheme.colors.icon.primary
        ),
    )
}
