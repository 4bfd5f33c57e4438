/*
 * Draws a themed Material button whose colors, border and inner content depend on a type and a
 * style. VolvoButton resolves colors through colorsForType, which sends Primary to colorsForStyle
 * and Secondary to secondaryColors. A border is built only for Secondary, through secondaryBorder
 * and borderFor. The helpers pick dark or light variants from VolvoColorScheme.isDark. The
 * Feedback style forces the button disabled and shows a spinner beside the text, so its look comes
 * from the disabled color slots.
 */
package com.galrebex.uicompose.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.VolvoColorScheme as ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorBlack
import com.galrebex.uicompose.theme.colorCloud
import com.galrebex.uicompose.theme.colorSilver
import com.galrebex.uicompose.theme.colorWhite

@Suppress("ComposeModifierMissing")
@Composable
fun VolvoButton(
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary,
    style: ButtonStyle = ButtonStyle.Default,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {

    val colors = colorsForType(type = type, style = style)
    val buttonEnabled = isButtonEnabled(style = style, enabled = enabled)
    // The border gets the caller's enabled flag rather than buttonEnabled. A Secondary Feedback
    // button with enabled true therefore gets no border from borderFor, while with enabled false
    // it gets the faded one.
    val border = secondaryBorder(type = type, enabled = enabled, style = style)

    // Pressing drops the elevation from the theme value to zero, and the inner padding comes from
    // the theme's button dimensions.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonEnabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = VolvoTheme.dimensions.buttonElevation,
            pressedElevation = 0.dp
        ),
        colors = colors,
        border = border,
        contentPadding = PaddingValues(
            horizontal = VolvoTheme.dimensions.buttonPaddingHorizontal,
            vertical = VolvoTheme.dimensions.buttonPaddingVertical,
        )
    ) {
        VolvoButtonInnerView(
            style = style,
            text = text
        )
    }

}

// Feedback buttons are never clickable
@Composable
private fun isButtonEnabled(
    style: ButtonStyle,
    enabled: Boolean
): Boolean {
    // Every other style passes the caller's flag through unchanged.
    return if (style == ButtonStyle.Feedback) false else enabled
}

@Composable
private fun VolvoButtonInnerView(
    style: ButtonStyle,
    text: String
) {

    Box {
        Row(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // Progress bar for Feedback Style
            AnimatedVisibility(visible = style == ButtonStyle.Feedback) {

                // End padding, taken from the vertical button padding, separates the 20dp spinner
                // from the text. The test tag lets UI tests find it.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = VolvoTheme.dimensions.buttonPaddingVertical)
                        .align(Alignment.CenterVertically)
                        .size(20.dp)
                        .testTag("volvo_button_progress_test_tag"),
                    color = VolvoTheme.colors.content.primary,
                    strokeWidth = 1.dp
                )
            }

            Text(
                text = text,
                style = VolvoTheme.typography.button,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("volvo_button_text_test_tag")
            )
        }
    }
}


// Colors for each Button Type
@Composable
private fun secondaryColors(
    style: ButtonStyle
): ButtonColors {

    // Both the enabled and disabled background slots get this unspecified color, so a Secondary
    // button's background does not change with its enabled state.
    val secondaryContentColor = Color.Unspecified

    // Styles other than Destructive and Splash, such as Default and Feedback, use the base color.
    // Feedback is always disabled, so it shows the base color at half alpha instead.
    val contentColor = when (style) {
        ButtonStyle.Destructive -> VolvoTheme.colors.status.error
        ButtonStyle.Splash -> VolvoTheme.colors.content.inverse
        else -> baseColor(VolvoTheme.colors)
    }

    return ButtonDefaults.buttonColors(
        backgroundColor = secondaryContentColor,
        contentColor = contentColor,
        disabledBackgroundColor = secondaryContentColor,
        disabledContentColor = baseColor(VolvoTheme.colors).copy(alpha = 0.5f)
    )
}

@Composable
private fun colorsForType(
    type: ButtonType,
    style: ButtonStyle
): ButtonColors {
    return when (type) {
        ButtonType.Primary -> colorsForStyle(style)
        ButtonType.Secondary -> secondaryColors(style = style)
    }
}

@Composable
private fun colorsForStyle(
    style: ButtonStyle
): ButtonColors {

    // Feedback sets the same content color for enabled and disabled, so being forced disabled does
    // not fade its text. Destructive and Splash set only enabled colors, so their disabled colors
    // keep the ButtonDefaults values.
    return when (style) {
        ButtonStyle.Destructive -> {
            ButtonDefaults.buttonColors(
                backgroundColor = VolvoTheme.colors.status.error,
                contentColor = VolvoTheme.colors.content.inverse
            )
        }
        ButtonStyle.Splash -> {
            ButtonDefaults.buttonColors(
                backgroundColor = colorWhite,
                contentColor = colorBlack
            )
        }
        ButtonStyle.Feedback -> {
            ButtonDefaults.buttonColors(
                backgroundColor = Color.Unspecified,
                contentColor = VolvoTheme.colors.content.secondary,
                disabledBackgroundColor = Color.Unspecified,
                disabledContentColor = VolvoTheme.colors.content.secondary
            )
        }
        else -> {
            // Default, and any style not matched above, uses the primary background with disabled
            // colors chosen by theme mode.
            ButtonDefaults.buttonColors(
                backgroundColor = VolvoTheme.colors.background.primary,
                contentColor = VolvoTheme.colors.content.inverse,
                disabledBackgroundColor = disabledBackgroundColor(VolvoTheme.colors),
                disabledContentColor = disabledContentColor(VolvoTheme.colors)
            )
        }
    }
}

@Composable
private fun disabledBackgroundColor(
    colors: ColorMode
): Color {
    // The 0.3 alpha applies to whichever branch is chosen: the primary background in dark mode,
    // colorSilver in light mode.
    return if (colors.isDark) {
        VolvoTheme.colors.background.primary
    } else {
        colorSilver
    }.copy(alpha = 0.3f)
}

@Composable
private fun disabledContentColor(
    colors: ColorMode
): Color {
    return if (colors.isDark) {
        colorWhite
    } else {
        colorBlack
    }
}

@Composable
private fun baseColor(
    colors: ColorMode
): Color {
    // Dark themes use the primary content color and light themes the secondary one. Secondary
    // colors and borders build on this value.
    return if (colors.isDark) {
        VolvoTheme.colors.content.primary
    } else {
        VolvoTheme.colors.content.secondary
    }
}

// Border Styles for each Button Type and Style
@Composable
private fun secondaryBorder(
    type: ButtonType,
    enabled: Boolean,
    style: ButtonStyle
): BorderStroke? {
    // Primary buttons never get a border.
    return if (type == ButtonType.Secondary) {
        borderFor(style = style, enabled = enabled)
    } else {
        null
    }
}

@Composable
private fun borderFor(
    style: ButtonStyle,
    enabled: Boolean
): BorderStroke? {

    // Order matters: a disabled button takes the half-alpha border before its style is checked, so
    // disabled Splash or Destructive buttons lose their own border colors. An enabled Feedback
    // button, or any unmatched style, gets null.
    return when {
        !enabled -> BorderStroke(
            width = 1.dp,
            color = baseColor(VolvoTheme.colors).copy(alpha = 0.5f)
        )

        style == ButtonStyle.Default -> BorderStroke(
            width = 1.dp,
            color = baseColor(VolvoTheme.colors)
        )

        style == ButtonStyle.Splash -> BorderStroke(
            width = 1.dp,
            color = colorWhite
        )
        style == ButtonStyle.Destructive -> BorderStroke(
            width = 1.dp,
            color = colorCloud
        )
        else -> null
    }
}
