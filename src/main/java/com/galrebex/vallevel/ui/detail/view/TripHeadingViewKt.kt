/*
 * Composable that draws the heading row of a trip detail screen, with the formatted trip date at
 * the start and a group of tappable icons at the end. The icons are category, then an optional
 * unmerge icon, then export, then delete. All display data comes from TripHeadingUi, and every
 * icon click is passed to the matching caller-supplied lambda, so the view itself holds no state.
 * Each element carries a test tag that is exposed as a resource id for UI tests.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.icon.icon as IconView
import app.resources2.StringResourceIds
import resources.StringResources
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.mimenex.TripHeadingUi

/**
 * The function is stateless and only reports taps through the four callbacks. The caller must
 * react to them, for example by updating TripHeadingUi, because nothing changes on screen
 * otherwise.
 */
@Composable
fun TripHeadingView(
    tripHeadingUi: TripHeadingUi,
    onTripCategoryIconClick: () -> Unit,
    onUnmergeIconClick: () -> Unit,
    onExportIconClick: () -> Unit,
    onDeleteIconClick: () -> Unit,
) {
    // SpaceBetween puts the date at the start edge and the icon group at the end edge. With
    // CenterVertically, the text and the icons share one centre line.
    Row(
        modifier =
            Modifier
                .withTestTagAsResourceId("tripHeadingView")
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The date string comes from displayDate.format() and is recomputed on each recomposition
        // of this row.
        volvoText(
            modifier = Modifier.withTestTagAsResourceId("trip_date"),
            text = tripHeadingUi.displayDate.format(),
            color = VolvoTheme.colors.content.secondary,
            style = TextStyles.toTextStyle(VolvoTheme.typography.body),
        )

        // The inner Row keeps the icons packed together. The gaps between them come only from the
        // start padding each later icon adds.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The category icon is first, so it has no start padding, and its tint comes from the
            // category rather than the shared primary colour. Its content description joins the
            // category type's enum name and the localized header string with no separator in
            // between.
            IconView(
                modifier =
                    Modifier.clickable(
                        role = Role.Button,
                        onClick = { onTripCategoryIconClick() },
                    ),
                data =
                    IconData(
                        painter =
                            rememberVectorPainter(
                                tripHeadingUi.categoryData.leadingIcon,
                            ),
                        testTag = "trip_detail_category_btn",
                        contentDescriptor = tripHeadingUi.categoryData.type.name + StringResources.get(
                            StringResourceIds.journal_csv_header_category,
                        ),
                    ),
                tint = tripHeadingUi.categoryData.getCategoryColor(),
            )

            // The unmerge icon is drawn only when unmergeIcon is non-null; otherwise export sits
            // directly after category. Padding comes before clickable in the chain, so the spacing
            // gap is not part of the tap area.
            tripHeadingUi.unmergeIcon?.let { unmergeIcon ->
                IconView(
                    modifier =
                        Modifier
                            .padding(start = VolvoTheme.spacing.iconSpacing)
                            .clickable(
                                role = Role.Button,
                                onClick = { onUnmergeIconClick() },
                            ),
                    data =
                        IconData(
                            painter =
                                rememberVectorPainter(
                                    unmergeIcon,
                                ),
                            testTag = "trip_detail_unmerge_btn",
                            contentDescriptor =
                                StringResources.get(
                                    StringResourceIds.journal_edit_trips_action_unmerge,
                                ),
                        ),
                    tint = VolvoTheme.colors.content.primary,
                )
            }

            // The export icon is always shown. As with the other padded icons, only the icon
            // itself, not its leading gap, responds to taps.
            IconView(
                modifier =
                    Modifier
                        .padding(start = VolvoTheme.spacing.iconSpacing)
                        .clickable(
                            role = Role.Button,
                            onClick = { onExportIconClick() },
                        ),
                data =
                    IconData(
                        painter =
                            rememberVectorPainter(
                                tripHeadingUi.exportIcon,
                            ),
                        testTag = "trip_detail_export_btn",
                        contentDescriptor = StringResources.get(
                            StringResourceIds.journal_export_title,
                        ),
                    ),
                tint = VolvoTheme.colors.content.primary,
            )

            // The delete icon is always last in the group and uses the same primary tint as export
            // and unmerge.
            IconView(
                modifier =
                    Modifier
                        .padding(start = VolvoTheme.spacing.iconSpacing)
                        .clickable(
                            role = Role.Button,
                            onClick = { onDeleteIconClick() },
                        ),
                data =
                    IconData(
                        painter =
                            rememberVectorPainter(
                                tripHeadingUi.deleteIcon,
                            ),
                        testTag = "trip_detail_delete_btn",
                        contentDescriptor =
                            StringResources.get(
                                StringResourceIds.journal_delete_button,
                            ),
                    ),
                tint = VolvoTheme.colors.content.primary,
            )
        }
    }
}
