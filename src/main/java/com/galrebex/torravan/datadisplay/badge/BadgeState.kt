/*
 * Names the three badge states: unread, warning and error.
 */
package com.galrebex.torravan.datadisplay.badge

enum class BadgeState {
    Unread,
    Warning,
    Error,
}
