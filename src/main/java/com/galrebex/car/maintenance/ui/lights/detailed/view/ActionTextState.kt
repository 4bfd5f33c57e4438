package com.galrebex.car.maintenance.ui.lights.detailed.view

/**
 * Current state of the light status action text
 */
internal enum class ActionTextState {
    /**
     * Exactly one of these three states applies to the action text.
     */
    Enabled, Disabled, Progress
}
