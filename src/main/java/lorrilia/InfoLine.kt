package lorrilia

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A data class used to give information to display in [LorriLiaItem]
 *
 * @param text Information to be displayed
 *
 * @param icon Icon to be displayed at the start of the text
 *
 */
data class InfoLine(
    val text: String,
    val icon: ImageVector
)
