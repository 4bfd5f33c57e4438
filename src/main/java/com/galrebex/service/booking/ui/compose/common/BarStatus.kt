/*
 * Lists three display states: Enabled, Disabled and Hidden.
 */
package com.galrebex.service.booking.ui.compose.common

internal enum class BarStatus {
    Enabled, Disabled, Hidden
}
