package com.galrebex.torravan.datadisplay.card

/**
 * The declaration order fixes each entry's ordinal and the order of entries.
 */
public enum class VolvoCardStatus {
    /**
     * Warning status card
     */
    Warning,

    /**
     * Error status card
     */
    Error,

    /**
     * Information status card
     */
    Information,

    /**
     * No status: the card shows no status pulse
     */
    None,
}
