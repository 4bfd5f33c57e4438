/*
 * Holds two composable lambdas as singletons. The first renders the in-progress content with fixed
 * sample values: a version text, half progress, full-screen and not downloading. The second, run
 * inside a BoxWithConstraints, draws a centered image and animated cogs layered over it. The cogs
 * are tinted with the theme's primary color, and their secondary color is that same color at 30%
 * alpha.
 */
package com.galrebex.car.software.ui.ota.inprogress

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.progress.ota.AnimatedCogs
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.TextData
import kotlin.math.min
import app.resources.DrawableResources
import app.ui.theme.VolvoTheme

object HomeOtaInProgressComposableSingletons {
    val versionTextLambda: @Composable () -> Unit = {
        homeOtaInProgressContent(
            modifier = Modifier,
            versionText = TextData.of("Version 1.2.3"),
            downloadedText = "",
            isDownloading = false,
            isFullScreen = true,
            progress = 0.5f,
        )
    }

    /**
     * The cogs sit 10dp left of and 28dp above center, and shrink with the box width as min(1,
     * maxWidth/214). A 107dp box gives a scale of 0.5, while a 300dp box is clamped to 1.
     */
    val boxWithConstraintsLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        VolvoImage(
            modifier = Modifier.align(Alignment.Center),
            source = Source.Local(painterResource(DrawableResources.img_ota_fallback)),
            contentDesc = "Car ICU",
        )
        val primaryColor = VolvoTheme.colors.primary
        AnimatedCogs(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(x = (-10).dp, y = (-28).dp)
                .scale(min(1f, maxWidth.value / 214)),
            color = primaryColor,
            secondaryColor = primaryColor.copy(alpha = 0.3f),
        )
    }
}
