/*
 * Provides a composable lambda, created once, that draws a close icon from a drawable resource
 * with a localized content description and a tint.
 */
package com.galrebex.fenritix.ui.lanvezo.intro

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import drawables.DrawableResources
import resources.StringResources

/**
 * Keeping the lambda in an object field lets callers reuse one instance.
 */
internal object ComposableSingletonsLanveZoIntroViewComposeViewKt {

    // Close icon of the plug and charge intro view.
    val closeIcon: @Composable () -> Unit = {
        val painter = painterResource(DrawableResources.ic_close_button)
        Icon(painter, stringResource(StringResources.hmiCore_close), tint = Color.Companion.i())
    }
}
