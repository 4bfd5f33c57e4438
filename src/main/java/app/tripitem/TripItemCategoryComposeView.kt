/*
 * Shows a trip item's category as a single icon drawn from the category's leading vector image,
 * passed to ComposeSpacers.IconWithDot with the category's own color as the dot color.
 */
package app.tripitem

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.spacers.ComposeSpacers
import app.trip.category.TripCategoryData
import com.galrebex.torravan.utils.IconData

@Composable
fun TripItemCategoryComposeView(
    tripCategoryData: TripCategoryData,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier,
    ) {
        // The category type's name doubles as the content description, and the fixed test tag lets
        // UI tests find this icon.
        ComposeSpacers.IconWithDot(
            iconData = IconData(
                painter = rememberVectorPainter(
                    image = tripCategoryData.leadingIcon,
                ),
                contentDescriptor = tripCategoryData.type.name,
                testTag = "trip_category_btn",
            ),
            dotColor = tripCategoryData.getCategoryColor(),
        )
    }
}
