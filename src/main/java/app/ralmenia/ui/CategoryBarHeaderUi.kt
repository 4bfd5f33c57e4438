/*
 * Header texts for the category bar, with a placeholder instance for the initial state.
 */
package app.ralmenia.ui

import com.galrebex.torravan.utils.TextData

data class CategoryBarHeaderUi(
    val totalDatesText: TextData,
    val totalDistanceText: TextData
) {
    companion object {
        val EMPTY = CategoryBarHeaderUi(TextData.of(""), TextData.of(""))
    }
}
