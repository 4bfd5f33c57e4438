/*
 * Holds composable lambdas that show MileageSelectorField with a fixed "1000 km" value in three
 * states: plain, invalid with helper text, and highlighted. Each state is a Column lambda that the
 * next lambda wraps in a Surface with the theme's primary background. So lambda3, lambda5 and
 * lambda7 are the framed forms of lambda2, lambda4 and lambda6. lambda1 stands apart as icon
 * content.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

internal object `ComposableSingletons$MileageSelectorFieldKt` {
    /**
     * Draws an icon tinted with the theme's error feedback color and labelled "Error". Its
     * receiver is AnimatedVisibilityScope, so it can only be used as content of an
     * animated-visibility block.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = b1.a_2.a(z0.a_2.b_2.a),
            contentDescription = "Error",
            tint = VolvoTheme.colors.foreground.feedback.error,
        )
    }

    val lambda2: @Composable () -> Unit = {
        Column {
            MileageSelectorField(
                textFieldValue = "1000 km",
            )
        }
    }

    val lambda3: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda2,
        )
    }

    val lambda4: @Composable () -> Unit = {
        Column {
            // Setting isInputInvalid together with helperText gives the error variant, with a
            // fixed message.
            MileageSelectorField(
                textFieldValue = "1000 km",
                isInputInvalid = true,
                helperText = "Error message goes here",
            )
        }
    }

    val lambda5: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda4,
        )
    }

    val lambda6: @Composable () -> Unit = {
        Column {
            MileageSelectorField(
                textFieldValue = "1000 km",
                isHighlighted = true,
            )
        }
    }

    val lambda7: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda6,
        )
    }

}
