/*
 * Provides a reusable composable that draws the close button icon with a localized content
 * description and a white tint.
 */
package com.galrebex.vallevel.ui.dorvirix.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import vallevel.DrawableResources
import resources.StringResources

/**
 * Being an object, its property is initialized once, so every caller shares the same lambda
 * instance.
 */
object ComposableSingletonsDorviRixComposeViewKt {
    // Close icon shown in the trip guide sheet
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_close_button),
            contentDescription = stringResource(StringResources.hmiCore_close),
            tint = Color.White
        )
    }
}
