/*
 * Holds a single composable lambda that draws a close icon with a localized accessibility
 * description.
 */
package com.galrebex.braderel.ui.remotechargingguide

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hmicore.R as HmiCoreR
import icons.R as IconsR

object ComposableSingletonsBradeRelGuideComposeViewKt {
    /**
     * Kept as one shared val, so callers reuse the same lambda rather than creating one per
     * recomposition.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconsR.drawable.ic_close_button),
            contentDescription = stringResource(HmiCoreR.string.hmiCore_close),
            tint = Color.i(),
        )
    }
}
