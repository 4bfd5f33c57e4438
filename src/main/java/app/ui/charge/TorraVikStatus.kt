/*
 * Holds the status text to show and whether it reacts to taps.
 */
package app.ui.charge

import com.galrebex.torravan.utils.TextData

data class TorraVikStatus(
    val torraVik: TextData,
    val isClickable: Boolean
)
