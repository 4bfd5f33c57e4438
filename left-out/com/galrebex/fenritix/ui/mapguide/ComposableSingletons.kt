/*
 * Keeps one close-icon composable in a stored lambda, so every caller reuses the same instance.
 */
package com.galrebex.fenritix.ui.mapguide

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import icons.Drawables
import resources.StringResources

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {
    /**
     * The icon draws the close drawable with a localized content description.
     */
    object MapGuideComposeViewKt {
        // Close icon content used by MapGuideComposeView
        val `lambda-1`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(Drawables.ic_close_button),
                contentDescription = stringResource(StringResources.hmiCore_close),
                tint = Color.i(),
            )
        }
    }
}
