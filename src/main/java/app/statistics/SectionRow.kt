/*
 * Describes one row of the statistics lists: a drawable resource id, a string resource id, a
 * content description and a TextData value.
 */
package app.statistics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galrebex.torravan.utils.TextData

data class SectionRow(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val contentDescription: String,
    val data: TextData
)
