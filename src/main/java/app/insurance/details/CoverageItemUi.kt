/*
 * Describes one coverage row for display, with an expanded flag kept in Compose state so views
 * reading it recompose when it changes.
 */
package app.insurance.details

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.TextData

data class CoverageItemUi(
    val title: String,
    val description: String,
    val deductible: TextData,
    val icon: ImageVector,
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it, and each copy starts
     * collapsed.
     */
    private val expanded = mutableStateOf(false)
    var isExpanded: Boolean
        get() = expanded.value
        set(value) {
            expanded.value = value
        }
}
