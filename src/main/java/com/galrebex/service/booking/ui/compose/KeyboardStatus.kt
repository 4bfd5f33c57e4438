/*
 * Two-value flag for whether the keyboard is open or closed.
 */
package com.galrebex.service.booking.ui.compose

enum class KeyboardStatus {
    Open,
    Closed
}
