/*
 * Shows a bottom sheet telling the user that the trip log is paused, with all text taken from a
 * TripLogPausedUi. The text runs top to bottom: a title row with a close button, a description, a
 * numbered list of steps and a footnote. Each UiText is turned into a string with asString while
 * composing. The preview builds a sample TripLogPausedUi from string resources and passes a no-op
 * close handler.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.background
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.vallevel.ui.common.view.CancelView
import com.galrebex.vallevel.ui.trips.entity.TripLogPausedUi
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.listgroup.VolvoNumberedListGroup
import com.galrebex.torravan.utils.UiText
import resources.StringResources

/**
 * Holds no state of its own, so it redraws only from tripLogPausedUi; closing is left to the
 * caller through onClose.
 */
@Composable
fun TripLogPausedBottomSheetView(tripLogPausedUi: TripLogPausedUi, onClose: () -> Unit) {
    // The test tags on this Box and its children let UI tests find each part of the sheet.
    Box(
        modifier = Modifier
            .testTag("tripLogPausedBottomSheetMainContent")
            .background(VolvoTheme.colors.background.surface)
            .padding(
                horizontal = VolvoTheme.spacing.horizontalPadding,
                vertical = VolvoTheme.spacing.contentSpacing
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Arrangement.spacedBy puts one contentSpacing gap between each pair of the four children.
        Column(
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes 80% of the row width, which leaves the other 20% for the close
                // button row beside it.
                VolvoText(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .testTag("bottomSheetTitle"),
                    text = tripLogPausedUi.title.asString(),
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.title.merge(
                        TextStyle(fontWeight = FontWeight.Bold)
                    )
                )
                // This inner row fills only the width the title leaves over, and End pushes the
                // close button to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Tapping the button calls the caller's onClose and does nothing else here.
                    CancelView(
                        modifier = Modifier
                            .testTag("closeButton")
                            .size(VolvoTheme.spacing.iconSize),
                        onClose = onClose
                    )
                }
            }
            VolvoText(
                modifier = Modifier.testTag("bottomSheetDescription"),
                text = tripLogPausedUi.description.asString(),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body
            )
            // The items are turned into strings and spread as varargs, so an empty list gives a
            // group with no entries. The top padding adds to the column's spacing, so the gap
            // above the list is two contentSpacing.
            VolvoNumberedListGroup(
                *tripLogPausedUi.items.map { item ->
                    item.asString()
                }.toTypedArray(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = VolvoTheme.spacing.contentSpacing)
            )
            VolvoText(
                modifier = Modifier.testTag("bottomSheetFootnote"),
                text = tripLogPausedUi.footnote.asString(),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body
            )
        }
    }
}

/**
 * Preview only, shown in the IDE and not used at runtime.
 */
@Preview
@Composable
fun TripLogPausedBottomSheetViewPreview() {
    // The first item is a formatted resource with three resource arguments, which shows nested
    // UiText inside an instruction step.
    TripLogPausedBottomSheetView(
        tripLogPausedUi = TripLogPausedUi(
            title = UiText.fromResource(StringResources.journal_datasharing_tripslogispaused_title),
            description =
            UiText.fromResource(StringResources.journal_datasharing_allowdatasharingmessage),
            items = listOf(
                UiText.fromResourceWithArgs(
                    resId = StringResources.journal_datasharing_newinstructions,
                    UiText.fromResource(StringResources.inCarLanguage_settingsMCA_settings),
                    UiText.fromResource(StringResources.inCarLanguage_settingsSPA_system),
                    UiText.fromResource(StringResources.inCarLanguage_settingsSPA_privacyAndData)
                ),
                UiText.fromResource(StringResources.journal_datasharing_allowsharingusage)
            ),
            footnote = UiText.fromResource(StringResources.journal_datasharing_visiblechanges)
        ),
        onClose = {}
    )
}
