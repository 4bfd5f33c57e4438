/*
 * Holds a primary text with an optional secondary text; the companion extension wraps a plain
 * String as primary text.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

internal data class SMIStringResource(
    val primaryText: String,
    val secondaryText: String? = null
) {
    companion object {
        val String.toStringResource: SMIStringResource
            get() = SMIStringResource(primaryText = this)
    }
}
