package com.galrebex.torravan.datadisplay.card

import androidx.compose.runtime.Composable

/**
 * The content displayed in a Volvo Card slot.
 */
public sealed interface CardSlot {

    /**
     * If you don't want to display any content, use the [CardSlot.None] as argument to the respective parameter.
     */
    public data object None : CardSlot

    /**
     * If you want to display a custom content composable, use the [CardSlot.Slot] as argument to the respective parameter.
     */
    public data class Slot(
        public val content: @Composable () -> Unit,
    ) : CardSlot

    /**
     * If you want to display a status pin, use the [CardSlot.StatusPin] as argument to the respective parameter.
     */
    public data class StatusPin(
        public val status: VolvoCardStatus,
        public val pulse: Boolean = false,
        public val accessibilityDescription: String? = null,
    ) : CardSlot
}
