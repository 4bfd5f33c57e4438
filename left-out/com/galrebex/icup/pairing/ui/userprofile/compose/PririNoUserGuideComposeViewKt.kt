/*
 * Builds a composable content block for a column that shows the pairing animation. The animation
 * uses the ic_pairing_black_line drawable inside a large circle view. It is padded by the theme's
 * content padding at the start, centred horizontally, and tagged "pairing_animation" so UI tests
 * can find it.
 */
package com.galrebex.icup.pairing.ui.userprofile.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galrebex.icup.pairing.ui.pairing.compose.AnimationCircleSize
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoAnimation
import com.galrebex.icup.pairing.ui.pairing.compose.PairingAnimationView
import com.galrebex.icup.pairing.ui.pairing.compose.circleViewFor
import com.galrebex.volvoappui.theme.VolvoTheme

import se.evtanor.vcc.plugins.voctheme.R

object PririNoUserGuideComposeViewKt {
    /**
     * The lambda has a ColumnScope receiver, so it can only be called inside a Column-like layout;
     * that receiver is what makes align(Alignment.CenterHorizontally) available.
     */
    val guideView: @Composable ColumnScope.() -> Unit = {
        PririNoAnimation(
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.contentPadding)
                .align(Alignment.CenterHorizontally)
                .testTag("pairing_animation"),
            animationView = PairingAnimationView(
                R.drawable.ic_pairing_black_line,
                circleViewFor(AnimationCircleSize.LARGE),
            ),
        )
    }
}
