/*
 * Display data for one add-on row, with its selection flag and an optional icon.
 */
package insurance.ui

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.TextData

data class AddonUi(
    val id: String,
    val title: String,
    val description: String,
    val price: TextData,
    val isSelected: Boolean,
    val icon: ImageVector?
)
