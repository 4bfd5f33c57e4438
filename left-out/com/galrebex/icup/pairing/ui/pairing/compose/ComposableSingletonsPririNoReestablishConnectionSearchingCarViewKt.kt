/*
 * Holds two composable lambdas shaped like the instruction view's. One draws PririNoAnimation at
 * the bottom centre of a BoxScope, with start and bottom padding from VolvoTheme dimens. The other
 * draws the same tagged SearchingCarProgressDialog on a caller-supplied modifier.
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

object ComposableSingletonsPririNoReestablishConnectionSearchingCarViewKt {
    val animationContent: @Composable BoxScope.() -> Unit = {
        PririNoAnimation(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimens.animationStartPadding(),
                    bottom = VolvoTheme.dimens.searchingAnimationBottomPadding()
                )
                .align(Alignment.BottomCenter)
                .testTag(
                    tag = "pairing_circle_animation"
                ),
            pairingAnimationView = PairingAnimationView(
                iconRes = null,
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
