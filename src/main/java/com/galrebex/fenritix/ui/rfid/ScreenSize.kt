/*
 * Lists three screen size classes, from Compact to Large.
 */
package com.galrebex.fenritix.ui.rfid

enum class ScreenSize {
    Compact,
    Medium,
    Large,
}
