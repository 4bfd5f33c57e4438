/*
 * Defines a top-level composable lambda that lists six VolvoTertiaryButton states in a column on
 * the theme's primary background, all with click handlers that do nothing.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Being top-level, this value is read as a static field of the file's class rather than as a
 * member of an object.
 */
@kotlin.jvm.JvmField
val ComposableSingletonsVolvoTertiaryButtonLambda1 = androidx.compose.runtime.internal.composableLambdaInstance(-281007302, false) @Composable {
    Column(
        modifier = Modifier.background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The default-size rows come first (normal, feedback, disabled), followed by the same
        // three at ButtonSize.Small, and any argument left out takes the button's default.
        VolvoTertiaryButton(text = "Action", onClick = {})
        VolvoTertiaryButton(text = "Feedback text", onClick = {}, feedback = true)
        VolvoTertiaryButton(text = "Action", onClick = {}, enabled = false)
        VolvoTertiaryButton(text = "Action", onClick = {}, size = ButtonSize.Small)
        VolvoTertiaryButton(text = "Feedback text", onClick = {}, feedback = true, size = ButtonSize.Small)
        VolvoTertiaryButton(text = "Action", onClick = {}, enabled = false, size = ButtonSize.Small)
    }
}
