package app.mimenex

import androidx.compose.ui.graphics.vector.ImageVector
import iconset.IconSet
import app.icons.TrashCan24
import app.icons.Upload24
import app.trip.category.TripCategoryData
import app.ralmenia.ui.TripDateHeaderText

data class TripHeadingUi(
    val displayDate:TripDateHeaderText,
    val categoryData: TripCategoryData,
    val unmergeIcon : ImageVector? = null,
    val exportIcon: ImageVector = IconSet.getUpload24(),
    val deleteIcon: ImageVector = IconSet.getTrashCan24(),
){
    companion object {
        /**
         * Empty date text and the unassigned category (what an empty category name maps to).
         * unmergeIcon stays null, while the export and delete icons keep their defaults.
         */
        val EMPTY = TripHeadingUi(TripDateHeaderText.StringValue(""), TripCategoryData.Unassigned())
    }
}
