/*
 * Carries what HomeMenuAdapter binds into a row: the icon, texts, progress and divider visibility,
 * the content-description string ids, and the highlight id that hasHighlight matches.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the home tab's menu, as HomeViewModel builds it.
 */
data class HomeMenuItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String,
    private val category: HomeMenuCategory,
    val isProgressVisible: Boolean,
    val addDivider: Boolean,
    @StringRes val iconContentDescription: Int,
    @StringRes val statusContentDescription: Int,
    val highlightId: String?,
    val isTextVisible: Boolean = true
) {
    /**
     * Gives read access to the private category.
     */
    fun getCategory(): HomeMenuCategory = category
}
