/*
 * Renders optional body-text descriptions and skips null or blank text entirely.
 * ExpandableDescription holds a saveable expanded flag. It clips the text to one line with an
 * ellipsis until the flag is set, and puts a divider and a full-width toggle button below the
 * text. The button flips the flag and gets its label from getButtonLabel. SimpleDescription shows
 * the whole text with the same padding and colours but has no toggle.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import resources.StringResources

@Composable
internal fun ExpandableDescription(descriptionContent: String?, modifier: Modifier) {
    // The flag starts collapsed and is kept across recomposition and saved-state restores such as
    // rotation.
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }
    // Null, empty or whitespace-only text draws nothing, not even the divider or button.
    if (!descriptionContent.isNullOrBlank()) {
        // The caller's modifier is applied first, then full width and wrapped height.
        Column(
            modifier =
            modifier
                .then(Modifier.fillMaxWidth().wrapContentHeight()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Zero top padding and regular bottom padding place the text directly above the
            // divider.
            VolvoText(
                bodyText = descriptionContent,
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.regular,
                        top = 0.dp,
                        end = VolvoTheme.spacing.regular,
                        bottom = VolvoTheme.spacing.regular,
                    ),
                contentTypographyStyle = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.body,
                overflow = TextOverflow.Ellipsis,
                // Collapsed descriptions show a single line only
                maxLines = if (expanded) {
                    // Int.MAX_VALUE removes the line limit so the whole text shows.
                    Int.MAX_VALUE
                } else {
                    1
                },
            )
            Divider(
                modifier = Modifier.semantics {
                    // Gives the divider a fixed accessibility label.
                    contentDescription = "Divider"
                },
                color = VolvoTheme.colors.line.divider,
            )
            // Flipping the state recomposes this block, which updates both maxLines and the button
            // label.
            ExpandButton(expanded = expanded, onClick = { expanded = !expanded })
        }
    }
}

@Composable
internal fun SimpleDescription(description: String?, modifier: Modifier = Modifier) {
    // takeIf lets only non-blank text through; otherwise let is skipped and nothing is drawn.
    description.takeIf { !it.isNullOrBlank() }?.let {
        // No maxLines or overflow is set here, so the full text always shows.
        VolvoText(
            bodyText = it,
            modifier = modifier.then(
                Modifier.padding(
                    start = VolvoTheme.spacing.regular,
                    top = 0.dp,
                    end = VolvoTheme.spacing.regular,
                    bottom = VolvoTheme.spacing.regular,
                ),
            ),
            color = VolvoTheme.colors.text.body,
            contentTypographyStyle = VolvoTheme.typography.body,
        )
    }
}

@Composable
private fun ExpandButton(expanded: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(
            text = getButtonLabel(expanded),
            style = VolvoTheme.typography.button,
            color = VolvoTheme.colors.text.button,
        )
    }
}

/**
 * stringResource can only run inside a composition, so this helper is composable. True gives the
 * read-less label and false gives read-more.
 */
@Composable
private fun getButtonLabel(expanded: Boolean): String =
    if (expanded) {
        stringResource(
            StringResources.serviceBooking_read_less,
        )
    } else {
        stringResource(
            StringResources.serviceBooking_read_more,
        )
    }
