/*
 * Enumerates the two text sizes a caller can pick: Medium or Large.
 */
package com.galrebex.volvoappui.card

enum class TextSize {
    Medium,
    Large
}
