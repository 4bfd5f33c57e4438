/*
 * Count of merged trips and its badge text; EMPTY starts both at zero.
 */
package app.ralmenia.ui

import com.galrebex.torravan.utils.TextData

data class MergedTripCountUi(
    val mergedTripNumber: Int,
    val mergedTripBadgeText: TextData
) {
    companion object {
        val EMPTY = MergedTripCountUi(0, TextData.of("0"))
    }
}
