package app.toggle

import androidx.compose.ui.state.ToggleableState

/**
 * Maps true to On and false to Off; never yields Indeterminate.
 */
internal fun Boolean.toToggleableState(): ToggleableState {
    val state: ToggleableState = if (this) ToggleableState.On else ToggleableState.Off
    return state
}
