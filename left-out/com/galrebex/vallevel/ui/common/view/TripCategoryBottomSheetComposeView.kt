/*
 * Renders the body of a bottom sheet for choosing a trip category: a header row with a title and a
 * close control sits above a row of toggle buttons, one for each category. The caller owns the
 * selection. `currentTripItemCategory` decides which button shows as selected, and each toggle
 * reports its new state and category through `onTripCategorySelected` without changing anything
 * here, so the sheet only updates when the caller passes a new value.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

/**
 * `header` is a string resource id resolved with `stringResource`, so callers can swap the title
 * text while the layout stays the same.
 */
@Composable
fun TripCategoryBottomSheetComposeView(
    tripCategories: List<TripCategory>,
    onTripCategorySelected: (selected: Boolean, item: TripCategory) -> Unit,
    currentTripItemCategory: TripCategory?,
    onClose: () -> Unit,
    header: Int = StringResources.journal_contextMenu_role
) {
    Box(
        modifier = Modifier
            .testTag("tripCategoryBottomSheetMainContent")
            .padding(VolvoTheme.spacing.large),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `SpaceBetween` pushes the title to the start edge and the close control to the end
            // edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                VolvoText(
                    text = stringResource(header),
                    modifier = Modifier.testTag("assignCategoryText"),
                    color = VolvoTheme.colors.primary.onSurface,
                    style = VolvoTheme.typography.body.emphasise().copy(fontWeight = FontWeight.Bold)
                )
                CancelView(
                    modifier = Modifier
                        .testTag("closeButton")
                        .size(VolvoTheme.spacing.extraLarge),
                    onClose = onClose
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
                verticalAlignment = Alignment.Top
            ) {
                // Selection is decided by equality. A null current category leaves every button
                // unselected, and two equal entries in the list would both show as selected.
                tripCategories.forEach { tripCategory ->
                    val selected = currentTripItemCategory == tripCategory
                    // `weight(1f, true)` splits the row width left after spacing evenly, so with
                    // three categories each button gets one third.
                    TripCategoryToggleButtonView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, true),
                        tripCategory = tripCategory,
                        selected = selected,
                        onSelected = { selected ->
                            onTripCategorySelected(
                                selected,
                                tripCategory
                            )
                        }
                    )
                }
            }
        }
    }
}
