/*
 * Shows optional description text in two forms, and both draw nothing when the text is null or
 * blank. The expandable form starts as one ellipsized line and keeps an open/closed flag in
 * saveable state. It passes that flag to ExpandButton, whose click callback flips it, so the line
 * limit and the button label change together on the next recomposition. Both forms use the same
 * side and bottom padding, secondary color and paragraph style.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.text2.VolvoText as volvoText
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme

@Composable
internal fun ExpandableDescription(
    description: String?,
    modifier: Modifier,
) {
    // The flag is remembered before the blank check, so its state slot exists on every
    // composition; rememberSaveable keeps it across activity recreation, and it starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // A null or blank description emits no column, divider or button at all.
    if (description.isNullOrBlank()) return

    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When collapsed, maxLines is 1 and the overflow is ellipsized; when expanded,
        // Integer.MAX_VALUE removes the limit so the whole text shows.
        volvoText(
            text = description,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium,
            ),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.paragraph,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Integer.MAX_VALUE else 1,
        )
        Divider(
            modifier = Modifier.withTestTagAsResourceId("Divider"),
            color = VolvoTheme.colors.border.subtle,
        )
        // Flipping false to true here recomposes the text without its line limit and switches the
        // label from read-more to read-less.
        ExpandButton(isExpanded = isExpanded) {
            isExpanded = !isExpanded
        }
    }
}

@Composable
internal fun SimpleDescription(
    description: String? = null,
    modifier: Modifier = Modifier,
) {
    val descriptionText = description.orEmpty()
    // descriptionText is only read after this guard, so it always holds the non-blank description.
    if (description.isNullOrBlank()) return

    volvoText(
        text = descriptionText,
        modifier = modifier.then(
            Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium,
            )
        ),
        color = VolvoTheme.colors.text.secondary,
        style = VolvoTheme.typography.paragraph,
    )
}

/**
 * The button holds no state of its own; it only picks its label from isExpanded and leaves the
 * toggling to onClick.
 */
@Composable
internal fun ExpandButton(
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = TextButton(
    onClick = onClick,
    modifier = modifier.fillMaxWidth(),
) {
    volvoText(
        text = when (isExpanded) {
            true -> stringResource(id = StringResourceIds.serviceBooking_read_less)
            false -> stringResource(id = StringResourceIds.serviceBooking_read_more)
        },
        color = VolvoTheme.colors.text.accent,
        style = VolvoTheme.typography.label,
    )
}
