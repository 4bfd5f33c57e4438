/*
 * Holds two composable lambdas that draw VolvoNavigationBar on the theme's high surface colour:
 * one with just a back button on the left, one with just a close button on the right.
 */
package com.galrebex.torravan.navigation.navigationbars

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

internal object VolvoNavigationBarPreviewSingletons {
    /**
     * The handlers are empty, so tapping either button does nothing.
     */
    val lambda1: @Composable () -> Unit = {
        VolvoNavigationBar(
            modifier = Modifier.background(VolvoTheme.colors.ui.surfaceHigh),
            leftButton = VolvoNavigationBarButton.back {},
        )
    }
    val lambda2: @Composable () -> Unit = {
        VolvoNavigationBar(
            modifier = Modifier.background(VolvoTheme.colors.ui.surfaceHigh),
            rightButtons = listOf(VolvoNavigationBarButton.close {}),
        )
    }
}
