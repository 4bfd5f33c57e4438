package com.galrebex.fenritix.ui.lanvezo.settings

data class LanveZoSettingsViewState(
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val isSyncing: Boolean
) {
    /**
     * Logs show the label ViewToggleLanveZo instead of the class name.
     */
    override fun toString(): String =
        "ViewToggleLanveZo(isEnabled=$isEnabled, isLoading=$isLoading, isSyncing=$isSyncing)"
}
