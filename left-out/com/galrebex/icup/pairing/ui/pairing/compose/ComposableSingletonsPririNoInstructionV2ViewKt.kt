/*
 * Holds two composable lambdas. The first draws PririNoAnimation pinned to the bottom-end corner
 * of a BoxScope, using the pairing-settings icon on a small circle. The second draws
 * SearchingCarProgressDialog on whatever modifier the ConstraintLayoutScope caller passes in, with
 * a test tag added.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.icup.pairing.ui.composables.SearchingCarProgressDialog
import com.galrebex.volvoappui.theme.VolvoTheme
import app.resources.DrawableResources as VoctthemeResources

object ComposableSingletonsPririNoInstructionV2ViewKt {
    val animationContent: @Composable BoxScope.() -> Unit = {
        val bottom = VolvoTheme.dimens.animationBottomPadding()
        PririNoAnimation(
            modifier = Modifier
                .padding(
                    end = VolvoTheme.dimens.animationEndPadding(),
                    bottom = bottom
                )
                .align(Alignment.BottomEnd)
                .testTag(
                    tag = "pairing_circle_animation"
                ),
            pairingAnimationView = PairingAnimationView(
                iconRes = VoctthemeResources.ic_pairing_settings,
                backgroundRes = AnimationCircleSize.SMALL.circleViewFor()
            )
        )
    }
    val searchingIndicatorContent: @Composable ConstraintLayoutScope.(Modifier) -> Unit = { modifier ->
        SearchingCarProgressDialog(
            modifier = modifier.testTag(tag = "searching_car_progress_indicator")
        )
    }
}
