package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Equality and hashCode use only entryId, so copy() starts with all three flags false.
 */
internal data class EntryFocusState(
    val entryId: String? = null,
) {
    var isFocused: Boolean = false
        private set

    var isAnimated: Boolean = false
        private set

    var isScrolled: Boolean = false
        private set

    /**
     * Changes the value of [isAnimated] if it has not been changed yet.
     */
    fun setAnimated(value: Boolean) {
        // Latching: once true, the flag never goes back to false for this instance.
        if (!isAnimated) isAnimated = value
    }

    /**
     * Changes the value of [isFocused] if it has not been changed yet.
     */
    fun setFocused(value: Boolean) {
        if (!isFocused) isFocused = value
    }

    /**
     * Changes the value of [isScrolled] if it has not been changed yet.
     */
    fun setScrolled(value: Boolean) {
        if (!isScrolled) isScrolled = value
    }

    @Composable
    fun rememberFocusedState(id: String) = remember {
        // True only while this entry has not been focused yet and its id matches entryId.
        derivedStateOf { !isFocused && this.entryId == id }
    }

    @Composable
    fun rememberAnimatedState(id: String) = remember {
        derivedStateOf { !isAnimated && this.entryId == id }
    }
}
