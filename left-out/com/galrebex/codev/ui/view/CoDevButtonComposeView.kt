/*
 * Draws a full-width-content button with a title, an optional caption and a trailing "next" icon.
 * Its colors, padding, elevation and one-dp border all come from the `AppThemeTokens` theme
 * object. `CoDevButton` builds the Material `Button` from the private style helpers and hands its
 * content to `CoDevButtonInnerView`. That view places the text column at the start and the icon at
 * the end of a row.
 */
package com.galrebex.codev.ui.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoTheme as AppThemeTokens
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import icons.AppIcons
import painters.painter

/**
 * The modifier goes onto the `Button` itself, not the inner row. Passing null `subtext` leaves the
 * caption out, so the button shows only the title.
 */
@Composable
fun CoDevButton(
    modifier: Modifier = Modifier,
    text: String,
    subtext: String? = null,
     onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = buttonContentPadding(),
        colors = buttonColors(),
        elevation = buttonElevation(),
        border = BorderStroke(1.dp, AppThemeTokens.colors.border.button)
    ) {
        CoDevButtonInnerView(text = text, subtext = subtext)
    }
}

@Composable
private fun buttonColors(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = AppThemeTokens.colors.background.button,
        contentColor = AppThemeTokens.colors.foreground.text
    )

@Composable
private fun buttonContentPadding(): PaddingValues =
    PaddingValues(
        horizontal = AppThemeTokens.dimensions.horizontalSpacing,
        vertical = AppThemeTokens.dimensions.verticalSpacing
    )

/**
 * Default and pressed elevation share one token, so the button does not rise or sink when pressed.
 * Other states keep the `ButtonDefaults` values.
 */
@Composable
private fun buttonElevation(): ButtonElevation = ButtonDefaults.run {
    elevation(
        defaultElevation = AppThemeTokens.dimensions.elevation,
        pressedElevation = AppThemeTokens.dimensions.elevation
    )
}

@Composable
private fun CoDevButtonInnerView(text: String, subtext: String?) {

    // `fillMaxWidth` together with `SpaceBetween` pushes the icon to the far end of the button.
    // Without the full width, the row would wrap its content and the icon would sit right after
    // the text. Both children override the row's `Top` alignment with `CenterVertically`.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The test tag lets UI tests find the title text node.
            VolvoText(
                modifier = Modifier.testTag("codev_button_test_tag"),
                text = text,
                style = emphasise(AppThemeTokens.typography.body),
                color = AppThemeTokens.colors.foreground.text,
                textAlign = TextAlign.Start,
            )
            // The caption line exists only when a subtext is passed, so one-line buttons keep a
            // single text row.
            if(subtext != null) {
                VolvoText(
                    text = subtext,
                    style = AppThemeTokens.typography.caption
                )
            }
        }
        TrailingIcon(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
        )
    }
}

@Composable
private fun TrailingIcon(modifier: Modifier) {
    // The "Next" description is what accessibility services announce for the icon.
    Icon(
        painter = painter(icon = AppIcons.next),
        contentDescription = "Next",
        modifier =
        modifier
            .size(AppThemeTokens.dimensions.iconSize),
        tint = AppThemeTokens.colors.foreground.icon
    )
}

/**
 * The preview passes no subtext, so it shows the one-line layout inside the app theme.
 */
@Preview
@Composable
fun CoDevButtonPreview() {
    AppTheme {
        CoDevButton(
            onClick = {},
            text = "Co Development portal"
        )
    }
}
