/*
 * Closed set of entry card states: a toggle with its value and callback, progress, or nothing.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

sealed interface EntryCardState {
    data class Switch(
        val isChecked: Boolean,
        val onChecked: (Boolean) -> Unit,
    ) : EntryCardState
    data object Progress : EntryCardState
    data object None : EntryCardState
}
