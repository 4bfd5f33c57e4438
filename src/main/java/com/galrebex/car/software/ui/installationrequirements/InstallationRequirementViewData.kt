/*
 * Holds the display data for one installation requirement row: a title, a leading icon and an
 * optional trailing status. Equality and hashing use all three fields, so rows with the same
 * content compare equal.
 */
package com.galrebex.car.software.ui.installationrequirements

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.TextData

internal class InstallationRequirementViewData(
    val title: TextData,
    val leadingIcon: ImageVector,
    // null means nothing in trailing space
    val trailingIcon: TrailingIconStatus?,
) {
    /**
     * Two rows are equal only when title, leading icon and trailing status all match; two null
     * trailing statuses count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationRequirementViewData) return false
        if (title != other.title) return false
        if (leadingIcon != other.leadingIcon) return false
        if (trailingIcon != other.trailingIcon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + leadingIcon.hashCode()
        // A null trailing status adds 0, so it hashes the same way each time.
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "InstallationRequirement(" +
            "title=$title, " +
            "leadingIcon=$leadingIcon, " +
            "trailingIcon=$trailingIcon" +
            ")"
}
