/*
 * Holds navigation bar settings: an optional title, back and divider flags, and action buttons,
 * each off or empty by default.
 */
package app.navigation5

import com.galrebex.torravan.navigation.navigationbars.NavigationButton

data class NavigationOptions(
    val title: String? = null,
    val hasBack: Boolean = false,
    val hasDivider: Boolean = false,
    val actionButtons: List<NavigationButton> = emptyList()
)
