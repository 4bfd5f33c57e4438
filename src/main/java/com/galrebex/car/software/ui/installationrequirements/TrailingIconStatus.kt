/*
 * Trailing icon states for a row, one for each domain requirement status.
 */
package com.galrebex.car.software.ui.installationrequirements

internal enum class TrailingIconStatus {
    VALID,
    INVALID,
    UNKNOWN,
}
