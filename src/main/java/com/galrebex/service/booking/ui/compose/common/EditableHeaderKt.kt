/*
 * Draws a titled section header with a divider beneath it. Unless the header is read-only, it also
 * shows a text button at the end of the row whose label switches between the cancel and edit
 * strings, following an optional editing StateFlow. The button takes the accent color only when a
 * click handler is given. Without a handler it still renders, with a do-nothing handler and the
 * primary color.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as StyledText
import kotlinx.coroutines.flow.StateFlow
import app.resources2.StringResourceIds
import app.theme.emphasized
import theme.AppTheme

/**
 * testTag is applied only to the button, so a read-only header gets no test tag from it.
 */
@Composable
fun EditableHeader(
    modifier: Modifier = Modifier,
    title: String,
    isReadOnly: Boolean = false,
    testTag: String = "",
    onClick: (() -> Unit)? = null,
    isEditing: StateFlow<Boolean>? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            StyledText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = AppTheme.spacing.small),
                text = title,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.heading.emphasized()
            )
            if (!isReadOnly) {
                // The weighted spacer takes all the remaining row width, pushing the button to the
                // end.
                Spacer(modifier = Modifier.weight(1f))
                val isEditingState = isEditing?.collectAsState()
                // With no flow the header counts as not editing, so the label shows the edit
                // string.
                val isEditingValue = isEditingState?.value ?: false
                val label = if (isEditingValue) {
                    stringResource(id = StringResourceIds.serviceBooking_cancel)
                } else {
                    stringResource(id = StringResourceIds.createAccount_account_edit)
                }
                CancelEditButton(
                    modifier = Modifier
                        .withTestTagAsResourceId(testTag)
                        .align(Alignment.CenterVertically),
                    text = label,
                    onClick = onClick
                )
            }
        }

        // The divider is inset by the small spacing on both sides, matching the title's start
        // padding.
        Divider(
            modifier = Modifier.padding(
                start = AppTheme.spacing.small,
                end = AppTheme.spacing.small
            ),
            color = AppTheme.colors.divider.primary
        )
    }
}

@Composable
private fun CancelEditButton(
    modifier: Modifier,
    text: String,
    onClick: (() -> Unit)?,
) {
    // A remembered empty lambda stands in for a missing handler, so TextButton always gets a
    // stable non-null onClick across recompositions.
    TextButton(modifier = modifier, onClick = onClick ?: remember { {} }) {
        StyledText(
            text = text,
            color = onClick.solveTextColor(),
            style = AppTheme.typography.button,
        )
    }
}

/**
 * The text color shows whether the button does anything: accent when a handler exists, primary
 * otherwise.
 */
@Composable
private fun (() -> Unit)?.solveTextColor() = if (this != null) {
    AppTheme.colors.text.accent
} else {
    AppTheme.colors.text.primary
}
