/*
 * Stores one composable lambda that draws the close icon tinted white; because it lives in an
 * object, callers reuse the same lambda instance.
 */
package com.galrebex.vallevel.ui.lanrebex.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.StringResources
import drawables.DrawableResources
import androidx.compose.ui.graphics.Color

object ComposableSingletons {
    object LanreBexComposeViewKt {
        /**
         * The painter and the localized description are looked up on each composition, not once.
         */
        val closeIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(DrawableResources.ic_close_button),
                contentDescription = stringResource(StringResources.hmiCore_close),
                tint = Color.White,
            )
        }
    }
}
