/*
 * Holds ready-made composable lambdas for MileageSelectorField: an error icon and three preview
 * setups, all with a fixed "1000 km" value. One is plain, one adds an error message, and one sets
 * hasSize inside a Column. Because they are properties of an object, each lambda is built once and
 * shared by every caller.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoTheme
import glyphs.Glyphs
import glyphvectors.Close24

object MileageSelectorFieldSingletons {
    /**
     * The AnimatedVisibilityScope receiver means this can only be invoked as AnimatedVisibility
     * content; it draws the close glyph tinted with the theme's error status colour.
     */
    val errorIconLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = Glyphs.Standard.Close24,
            tint = VolvoTheme.colors.foreground.status.error,
            contentDescription = "Error"
        )
    }

    val previewLambda = @Composable{
        MileageSelectorField(
            value = "1000 km"
        )
    }

    val errorMessagePreviewLambda = @Composable {
        MileageSelectorField(
            value = "1000 km",
            errorMessage = "Error message goes here",
            isError = true
        )
    }

    val sizedPreviewLambda = @Composable {
        Column {
            MileageSelectorField(
                value = "1000 km",
                hasSize = true
            )
        }
    }
}
