/*
 * Enumerates the two action chip variants, Default and Accent.
 */
package com.galrebex.torravan.datadisplay.chip

enum class ActionChipType {
    Default,
    Accent,
}
