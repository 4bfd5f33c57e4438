/*
 * Holds the demo app-mode color, and only this module can construct it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

data class AppModeColors internal constructor(
    val demo: Color
)
