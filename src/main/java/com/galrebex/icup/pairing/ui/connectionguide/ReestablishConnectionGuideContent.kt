/*
 * Draws the guide's illustration with PririNoAnimation, using the pairing settings drawable inside
 * a small circle. Because it is a BoxScope extension, it can only be called inside a Box, and the
 * align modifier depends on that.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.icup.pairing.ui.pairing.compose.AnimationCircleSize
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoAnimation
import com.galrebex.icup.pairing.ui.pairing.compose.AnimationView
import com.galrebex.icup.pairing.ui.pairing.compose.circleView
import com.galrebex.volvoappui.theme.VolvoTheme
import androidx.compose.ui.Alignment
import app.resources.DrawableResources as VoctthemeResources

// Illustration of the guide: the pairing animation, aligned inside the guide's container.
@Composable
internal fun BoxScope.ReestablishConnectionGuideContent() {
    // Padding comes before align, so the image sits inset from the bottom-end corner by the
    // theme's vertical and horizontal spacing; the test tag lets UI tests find it.
    PririNoAnimation(
        modifier = Modifier
            .padding(bottom = VolvoTheme.spacing.vertical, end = VolvoTheme.spacing.horizontal)
            .align(Alignment.BottomEnd)
            .testTag("pairing_animation"),
        animationView = AnimationView(
            drawableResourceId = VoctthemeResources.ic_pairing_settings,
            animationCircle = circleView(AnimationCircleSize.SMALL),
        ),
    )
}
