/*
 * Holds composable lambdas that are created once in an object, so the same instances are passed
 * every time. One renders an intro page item and the other renders the close icon.
 */
package com.galrebex.fenritix.ui.intro

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import fenritix.AppDrawables

internal object IntroScreenSingletons {
    val introScreenItemContent: @Composable (IntroScreenItem) -> Unit = {
        IntroScreenItemComposeView(item = it)
    }

    /**
     * Tint Unspecified keeps the drawable's own colors, and the close string is the icon's
     * accessibility label.
     */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = AppDrawables.ic_close_button),
            contentDescription = stringResource(id = StringResourceIds.hmiCore_close),
            tint = Color.Unspecified,
        )
    }
}
