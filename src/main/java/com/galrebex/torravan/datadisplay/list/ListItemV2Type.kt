package com.galrebex.torravan.datadisplay.list

/**
 * List item variants
 */
public enum class ListItemV2Type {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering changes comparisons between
     * variants.
     */
    Compact,
    Comfortable,
}
