package com.galrebex.torravan.datadisplay.card.selectablecard

/**
 * Defines what kind of leadingselection should be shown.
 */
public enum class VolvoLeadingSelection {
    /**
     * Represents no selection indicator.
     */
    Default,

    /**
     * Leading selection indicator.
     */
    SelectionIndicator
}
