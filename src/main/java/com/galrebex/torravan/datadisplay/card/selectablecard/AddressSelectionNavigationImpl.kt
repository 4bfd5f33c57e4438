/*
 * Sealed set of trailing-content choices for a selectable card, each case carrying only the data
 * that choice needs.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.galrebex.torravan.utils.IconData

// Trailing content variants a selectable card can show.
sealed class AddressSelectionNavigationImpl {
    data class Icon(
        val icon: IconData,
    ) : AddressSelectionNavigationImpl()

    data class Text(
        val text: String,
    ) : AddressSelectionNavigationImpl()

    data class Image(
        val content: @Composable BoxScope.() -> Unit,
    ) : AddressSelectionNavigationImpl()

    /**
     * When no value is given, contentDescription falls back to the fixed key card_progress.
     */
    data class Progress(
        val contentDescription: String = "card_progress",
    ) : AddressSelectionNavigationImpl()

    data class IconWithText(
        val icon: IconData,
        val text: String,
    ) : AddressSelectionNavigationImpl()

    /**
     * Carries no data, so one shared instance serves every use.
     */
    object EmptyContent : AddressSelectionNavigationImpl()
}
