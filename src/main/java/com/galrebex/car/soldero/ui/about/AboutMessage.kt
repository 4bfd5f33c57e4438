/*
 * Renders one block of the about screen: a title and a message in a full-width column, with an
 * optional inset divider between them. AboutMessage looks up both string resource ids and lays out
 * title, divider and message from top to bottom. It uses the private AboutDivider for the divider,
 * so the divider's insets and theme color are set in one place.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * The divider is inset by medium spacing on both sides, matching the text's side padding, and its
 * large bottom padding makes the gap before the message.
 */
@Composable
private fun AboutDivider() {
    Divider(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium,
            bottom = VolvoTheme.spacing.large
        ),
        color = VolvoTheme.colors.divider.primary
    )
}

/**
 * Title and message are string resource ids resolved with stringResource; the suppression silences
 * the inspection that flags a parameter given the same argument at every call site.
 */
@Suppress("SameParameterValue")
@Composable
internal fun AboutMessage(
    title: Int,
    message: Int,
    background: Color = Color.Transparent,
    showDivider: Boolean = true
) {
    // Background comes before padding in the chain, so the color also fills the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(
                top = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.extraSmall
            ),
            text = stringResource(title),
            color = VolvoTheme.colors.text.accent,
            style = VolvoTheme.typography.body.emphasized()
        )
        // With showDivider false, only the title's extraSmall bottom padding separates the title
        // from the message.
        if (showDivider) {
            AboutDivider()
        }
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            ),
            text = stringResource(message)
        )
    }
}
