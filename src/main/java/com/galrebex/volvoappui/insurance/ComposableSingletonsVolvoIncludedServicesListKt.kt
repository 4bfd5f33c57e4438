package com.galrebex.volvoappui.insurance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme

internal object ComposableSingletonsVolvoIncludedServicesListKt {
    /**
     * Typed with a ColumnScope receiver so it can be passed as expandedContent below.
     */
    val includedServicesLambda1: @Composable ColumnScope.() -> Unit = {
        VolvoAccordion(
            title = "Label",
            description = "Lorem ipsum dolor sit amet consectetur. Feugiat tortor habitant vestibulum massa morbi tristique posuere nisl.",
            expanded = true,
            painter = painterResource(DrawableIds.ic_privacy),
            onExpandClicked = {}
        )
    }

    /**
     * expanded is fixed at true with a no-op onExpandClicked, so nothing here changes it.
     */
    val includedServicesLambda2: @Composable () -> Unit = {
        VolvoIncludedServicesList(
            title = "Label",
            expanded = true,
            onExpandClicked = {},
            expandedContent = includedServicesLambda1
        )
    }

    /**
     * Same Surface wrapping as the accordion, on the primary background.
     */
    val includedServicesLambda3: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = includedServicesLambda2
        )
    }
}
