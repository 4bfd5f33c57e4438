/*
 * Describes a debounced clickable modifier to Compose's inspector: an instance is itself a
 * function over InspectorInfo that records the modifier name and its four settings.
 */
package com.galrebex.torravan.utils

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role

/**
 * Inspector info for the debounced clickable modifier.
 */
class ClickableDebouncedInspectorInfo(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit
) : (InspectorInfo) -> Unit {
    /**
     * The nullable label and role are recorded even when null.
     */
    override fun invoke(info: InspectorInfo) {
        info.name = "debounceClickable"
        info.properties["enabled"] = enabled
        info.properties["onClickLabel"] = onClickLabel
        info.properties["role"] = role
        info.properties["onClick"] = onClick
    }
}
