/*
 * Enumerates the two filter chip states, default and selected.
 */
package com.galrebex.torravan.datadisplay.chip

enum class FilterChipType {
    DEFAULT,
    SELECTED,
}
