/*
 * Holds two stored composable lambdas: one draws an always-expanded VolvoAccordion with fixed
 * sample text and the privacy icon, and the other places that accordion on a Surface using the
 * theme's primary background color.
 */
package com.galrebex.volvoappui.insurance

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme

internal object ComposableSingletonsVolvoAccordionKt {
    /**
     * Clicking does nothing here, because onExpandClicked is a no-op and expanded stays true.
     */
    val accordionLambda1: @Composable () -> Unit = {
        VolvoAccordion(
            title = "Label",
            description = "Lorem ipsum dolor sit amet consectetur. Feugiat tortor habitant vestibulum massa morbi tristique posuere nisl.",
            expanded = true,
            painter = painterResource(DrawableIds.ic_privacy),
            onExpandClicked = {}
        )
    }

    /**
     * Surface gets accordionLambda1 by reference, so that field must be declared above this one,
     * since object properties initialize in declaration order.
     */
    val accordionLambda2: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = accordionLambda1
        )
    }
}
