/*
 * Builds an elevated action panel with rounded top corners. It holds a row of three equal-width
 * buttons for categorise, merge or unmerge, and delete, and an optional hint line below them. One
 * private helper draws each button as an icon stacked over a one-line label inside an outlined,
 * clickable box. The caller supplies every click handler and the merge button's label, so the
 * panel keeps no state of its own.
 */
package com.galrebex.vallevel.ui.edit.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import app.icons.Hangtag24
import app.icons.Linked24
import app.icons.TrashCan24
import icon.Icon
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is applied before the border. Because clickable comes after padding, the
 * tappable area is the region inside the extraSmall padding, not the whole outlined box.
 */
@Composable
private fun EditActionButtonView(
    modifier: Modifier,
    @StringRes text: Int,
    vector: ImageVector,
    onClick: () -> Unit,
) = Box(modifier
    .border(BorderStroke(1.dp, VolvoTheme.colors.border.outline), RoundedCornerShape(VolvoTheme.spacing.small))
    .padding(
        horizontal = VolvoTheme.spacing.extraSmall,
        vertical = VolvoTheme.spacing.extraSmall,
    )
    .clickable { onClick() },
    contentAlignment = Alignment.Center,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon reuses the large spacing token as its width and height.
        Icon(
            imageVector = vector,
            modifier = Modifier.size(VolvoTheme.spacing.large),
        )
        // With softWrap set to false, a long label stays on one line instead of wrapping and
        // making its button taller than the other two.
        volvoText(
            text = stringResource(text),
            style = VolvoTheme.typography.label,
            color = VolvoTheme.colors.text.primary,
            softWrap = false,
        )
    }
}

/**
 * A null hintRes removes the hint and its spacer entirely. mergeUnmergeTextRes lets the caller
 * change the middle button's wording while its icon and position stay fixed.
 */
@Composable
internal fun SymeLioActionsComposeView(
    @StringRes hintRes: Int?,
    @StringRes mergeUnmergeTextRes: Int,
    onMergeUnmergeActionClick: () -> Unit,
    onDeleteActionClick: () -> Unit,
    onCategoriseActionClick: () -> Unit,
) {
    val volvoSpacing = VolvoTheme.spacing
    // Only the top corners are rounded
    val shape = RoundedCornerShape(topStart = volvoSpacing.medium, topEnd = volvoSpacing.medium)
    // The shadow is applied before the background and uses the same shape, so the elevation
    // follows the rounded top corners rather than a plain rectangle.
    Box(Modifier
        .shadow(elevation = volvoSpacing.medium, shape = shape)
        .background(color = VolvoTheme.colors.background.surface, shape = shape),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = volvoSpacing.large,
                    end = volvoSpacing.large,
                    top = volvoSpacing.large,
                    bottom = volvoSpacing.large
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // spacedBy puts medium gaps between the buttons, and weight(1f) on each splits the
            // remaining width equally. For example, a 300 dp row with 16 dp gaps gives each button
            // (300 − 32) / 3 ≈ 89.3 dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(volvoSpacing.medium),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                EditActionButtonView(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .withTestTagAsResourceId("edit_trip_category_btn"),
                    text = StringResourceIds.journal_edit_trips_action_categorise,
                    vector = IconSet.Hangtag24,
                    onClick = onCategoriseActionClick,
                )
                // Only this button takes its label from a parameter; the categorise and delete
                // labels are fixed.
                EditActionButtonView(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .withTestTagAsResourceId("edit_trip_merge_unmerge_btn"),
                    text = mergeUnmergeTextRes,
                    vector = IconSet.Linked24,
                    onClick = onMergeUnmergeActionClick,
                )
                EditActionButtonView(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .withTestTagAsResourceId("edit_trip_delete_btn"),
                    text = StringResourceIds.journal_edit_trips_action_delete,
                    vector = IconSet.TrashCan24,
                    onClick = onDeleteActionClick,
                )
            }
            // When hintRes is null, neither the spacer nor the text is composed, and the panel
            // holds only the button row.
            if (hintRes != null) {
                Spacer(Modifier.size(volvoSpacing.medium))
                // The hint is a full-width strip with a secondary background and centred text. Its
                // padding comes after the background, so the padded area is also shaded.
                volvoText(
                    modifier = Modifier
                        .withTestTagAsResourceId("hintText")
                        .fillMaxWidth()
                        .background(VolvoTheme.colors.background.secondary)
                        .padding(
                            start = volvoSpacing.standard,
                            end = volvoSpacing.standard,
                            top = volvoSpacing.small,
                            bottom = volvoSpacing.small,
                        ),
                    text = stringResource(hintRes),
                    style = VolvoTheme.typography.label,
                    color = VolvoTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
