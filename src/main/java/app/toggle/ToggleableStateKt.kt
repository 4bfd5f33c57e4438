/*
 * Maps true to ToggleableState.On and false to Off, never to Indeterminate.
 */
package app.toggle

import androidx.compose.ui.state.ToggleableState

internal fun Boolean.toToggleableState(): ToggleableState {
    return if (this) ToggleableState.On else ToggleableState.Off
}
