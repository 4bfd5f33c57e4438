/*
 * Shows a trip category icon, centered horizontally, with a small round count badge on its corner
 * when several trips are merged into one entry. The Row and Column both fill the width and center
 * their content. BadgedBox draws the badge over TripItemCategoryComposeView. The badge uses two
 * fields of MergedTripCountUi: mergedTripNumber decides whether it appears, and
 * mergedTripBadgeText gives its label, so the two are expected to agree.
 */
package app.ui.vallevel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tripitem.TripItemCategoryComposeView
import app.ralmenia.ui.MergedTripCountUi
import app.trip.category.TripCategoryData
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.toTextStyle
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
public fun CategoryIconWithCountBadgeView(
    mergedTripCountUi: MergedTripCountUi,
    tripCategoryData: TripCategoryData,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // BadgedBox draws the badge lambda over the content; when that lambda emits nothing,
            // as for a single trip, only the bare icon shows.
            BadgedBox(
                badge = {
                    if (mergedTripCountUi.mergedTripNumber > 1) {
                        // The badge appears only for two or more merged trips: a number of 1 gives
                        // a bare icon, while 3 gives a badge. The negative x and positive y
                        // offsets move the badge left and down toward the icon. The 1 dp onAccent
                        // ring around the accent fill sets it apart from the icon.
                        Badge(
                            modifier = Modifier
                                .withTestTagAsResourceId("tripCategoryBadge")
                                .offset(
                                    x = (-VolvoTheme.dimensions.badgeOffset),
                                    y = VolvoTheme.dimensions.badgeOffset,
                                )
                                .border(
                                    BorderStroke(1.dp, VolvoTheme.colors.foreground.onAccent),
                                    CircleShape,
                                )
                                .size(VolvoTheme.dimensions.badgeSize),
                            backgroundColor = VolvoTheme.colors.background.accent,
                            contentColor = VolvoTheme.colors.foreground.onAccent,
                        ) {
                            // The label is shifted back up by the same badgeOffset. It has no
                            // wrapping, one line and visible overflow, so a long label runs past
                            // the circle rather than being clipped or ellipsized.
                            volvoText(
                                modifier = Modifier.offset(
                                    x = VolvoTheme.dimensions.badgeTextOffset,
                                    y = (-VolvoTheme.dimensions.badgeOffset),
                                ),
                                text = mergedTripCountUi.mergedTripBadgeText.asString(),
                                style = VolvoTheme.typography.caption.toTextStyle().copy(fontSize = 8.sp),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Visible,
                                softWrap = false,
                                maxLines = 1,
                            )
                        }
                    }
                },
                content = {
                    TripItemCategoryComposeView(tripCategoryData = tripCategoryData)
                },
            )
        }
    }
}
