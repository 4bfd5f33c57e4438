/*
 * Renders the content of a bottom sheet for picking a trip category: a header row with a title and
 * a close control, above a TripCategoryBar. The composable keeps no state of its own. The category
 * list, the header text and both callbacks come from the caller, and user actions are passed
 * straight back to those callbacks.
 */
package app.ui.vallevel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.vallevel.ui.common.view.CancelView
import app.trip.category.TripCategoryBar
import app.trip.category.TripCategoryData
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun TripCategoryBottomSheet(
    tripCategories: List<TripCategoryData>,
    onTripCategoryClick: (String, Boolean) -> Unit,
    onClose: () -> Unit,
    header: String,
) {
    // The theme's medium spacing pads all four sides of the sheet content, and the container is
    // aligned to the top start.
    Box(
        modifier = Modifier
            .withTestTagAsResourceId("tripCategoryBottomSheetMainContent")
            .padding(all = VolvoTheme.spacing.medium),
        contentAlignment = Alignment.TopStart,
    ) {
        // Medium spacing separates the header row from the category bar, and both are aligned to
        // the start edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(space = VolvoTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Because the row fills the width and uses SpaceBetween, the title sits at the start
            // and the close control at the far end, both centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                volvoText(
                    modifier = Modifier.withTestTagAsResourceId("assignCategoryText"),
                    text = header,
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.title,
                )
                // onClose is handed over unchanged, so dismissing the sheet is left entirely to
                // the caller.
                CancelView(
                    modifier = Modifier.withTestTagAsResourceId("trip_category_bottom_sheet_close_btn"),
                    onClose = onClose,
                )
            }
            // Selections reach onTripCategoryClick with the String and Boolean that
            // TripCategoryBar supplies, and this composable neither filters nor changes them.
            TripCategoryBar(
                categoryList = tripCategories,
                onCategorySelected = onTripCategoryClick,
            )
        }
    }
}
