/*
 * Pairs a display text with a flag saying whether it can be clicked.
 */
package app.charge2

import com.galrebex.torravan.utils.TextData

data class LanleRelStatus(
    val lanleRel: TextData,
    val isClickable: Boolean
)
