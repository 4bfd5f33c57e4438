/*
 * Holds two flat colors, business and private, and only this module can construct it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

data class ValleVelColors internal constructor(
    val business: Color,
    val `private`: Color
)
