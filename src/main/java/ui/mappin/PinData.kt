package ui.mappin

import com.galrebex.torravan.utils.IconData

/**
 * The icon of a map pin group and the label shown beside it, if any.
 */
data class PinData(
    val icon: IconData,
    val label: String? = null,
)
