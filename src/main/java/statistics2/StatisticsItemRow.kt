/*
 * Data class holding an Int title, a TextData value and a test tag, with equality over all three.
 */
package statistics2

import com.galrebex.torravan.utils.TextData

data class StatisticsItemRow(val title: Int, val value: TextData, val testTag: String)
